package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderService;

/** The events' work orders: opened for an event, read (by the event, its code, with their operations), their status changed (each change kept as an operation with its user), listed and deleted. */
@Service
public class EsdcWorkOrderServiceImpl implements EsdcWorkOrderService {
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcWorkOrderDao esdcWorkOrderDao;

    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcWorkOrderOperationDao esdcWorkOrderOperationDao;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService esdcTransactionService;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;

    /** the name of the session's user */
    private String operator(String sessionId) {
        com.quanetia.zkbiosecurity.base.bean.SecuritySubject subject = sessionId == null ? null : authSessionProvider.getSecuritySubject(sessionId);
        return subject == null ? null : subject.getUserName();
    }

    /** a status change of the work order, kept as its operation */
    private void operate(com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model, String before, String after, String description) {
        esdcWorkOrderOperationDao.save(new com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrderOperation().setEsdcWorkOrder(model).setBeforeStatus(before)
            .setAfterStatus(after).setOperator(model.getOperator()).setDescription(description));
    }

    private com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem withOperations(com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem item = toItem(model);
        item.setWorkOrderOperationItemList(esdcWorkOrderOperationDao.findByEsdcWorkOrderIdOrderByCreateTimeAsc(model.getId()).stream()
            .map(operation -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(operation, new com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem())
                .setWorkOrderId(model.getId()))
            .collect(java.util.stream.Collectors.toList()));
        return item;
    }

    private static com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem toItem(com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model) {
        return model == null ? null : com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem arg0) {
        // a new work order of an event is opened (status 0) with its code and first operation; an edit changes its description
        com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcWorkOrderDao.findById(arg0.getId()).orElse(null) : null;
        boolean opened = model == null;
        if (opened) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(arg0.getEventId());
            model = new com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder().setStatus(com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.ESDC_WORK_ORDER_STATIC_0)
                .setCode(java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))).setEventId(arg0.getEventId())
                .setEventCode(event == null ? arg0.getEventCode() : event.getEventCode())
                .setWorkOrderType(org.apache.commons.lang3.StringUtils.defaultIfBlank(arg0.getWorkOrderType(), arg0.getEventType()));
        }
        model.setOperator(operator(arg0.getSessionId())).setDescription(arg0.getDescription());
        esdcWorkOrderDao.save(model);
        if (opened) {
            operate(model, null, model.getStatus(), arg0.getDescription());
        }
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem arg0) {
        return esdcWorkOrderDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem getItemById(java.lang.String arg0) {
        // the work order with its operations
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcWorkOrderDao.findById(arg0).map(this::withOperations).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem getItemByCode(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : toItem(esdcWorkOrderDao.findFirstByCode(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem getItemByEventId(java.lang.String arg0) {
        // an event that no work order was opened for yet has an empty one (no status)
        com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem item = toItem(esdcWorkOrderDao.findFirstByEventId(arg0));
        return item == null ? new com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem() : item;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem getItemDetailByEventId(java.lang.String arg0) {
        // the event's work order (a new one for the event where none was opened) with its operations and the event's pictures
        com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model = esdcWorkOrderDao.findFirstByEventId(arg0);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem item = model == null ? new com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem() : withOperations(model);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(arg0);
        item.setEventId(arg0);
        if (event != null) {
            item.setEventCode(event.getEventCode());
            item.setCaptureImage(event.getCaptureImage());
            item.setFacePic(event.getFacePic());
        }
        return item;
    }

    @Override
    public boolean deleteByEventId(java.lang.String arg0) {
        java.util.Optional.ofNullable(esdcWorkOrderDao.findFirstByEventId(arg0)).ifPresent(model -> deleteByIds(model.getId()));
        return true;
    }

    @Override
    public void modifyStatus(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        // the work order's status changes, and the change is kept as its operation with the user and description
        com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model = esdcWorkOrderDao.findById(arg0)
            .orElseThrow(() -> new com.quanetia.zkbiosecurity.core.exception.ZKBusinessException("common_prompt_dataError"));
        String before = model.getStatus();
        esdcWorkOrderDao.save(model.setStatus(arg1).setOperator(operator(arg2)));
        operate(model, before, arg1, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem> getItemByIds(java.util.Collection<java.lang.String> arg0) {
        return esdcWorkOrderDao.findAllById(arg0).stream().map(EsdcWorkOrderServiceImpl::toItem).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        // a work order goes with its operations
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(id -> {
            esdcWorkOrderOperationDao.deleteAll(esdcWorkOrderOperationDao.findByEsdcWorkOrderIdOrderByCreateTimeAsc(id));
            if (esdcWorkOrderDao.existsById(id)) {
                esdcWorkOrderDao.deleteById(id);
            }
        });
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcWorkOrderDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}

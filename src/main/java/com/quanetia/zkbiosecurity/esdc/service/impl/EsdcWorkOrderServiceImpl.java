/*
 * Opens, edits, reads and deletes the work orders of events, and records every status change as an
 * operation row through the operation DAO. The session user's name is set on the work order and
 * copied from there into each operation. Reads copy models into items; reads by id and the event
 * detail also attach the operations in creation order. The event detail adds the event's code and
 * pictures from the transaction service. Deletion removes the operations before the work order.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcWorkOrderDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcWorkOrderOperationDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrderOperation;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/** The events' work orders: opened for an event, read (by the event, its code, with their operations), their status changed (each change kept as an operation with its user), listed and deleted. */
@Service
public class EsdcWorkOrderServiceImpl implements EsdcWorkOrderService {
    @Autowired
    private EsdcWorkOrderDao esdcWorkOrderDao;

    @Autowired
    private EsdcWorkOrderOperationDao esdcWorkOrderOperationDao;
    @Autowired
    private EsdcTransactionService esdcTransactionService;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /** the name of the session's user */
    private String operator(String sessionId) {
        // A null session id skips the provider, and an unknown session gives a null subject; in
        // both cases the operator name is null.
        SecuritySubject subject = sessionId == null ? null : authSessionProvider.getSecuritySubject(sessionId);
        return subject == null ? null : subject.getUserName();
    }

    /** a status change of the work order, kept as its operation */
    private void operate(EsdcWorkOrder model, String before, String after, String description) {
        // The operator is read from the model, not passed in, so a caller must set it on the model
        // before this call.
        esdcWorkOrderOperationDao.save(new EsdcWorkOrderOperation().setEsdcWorkOrder(model).setBeforeStatus(before)
            .setAfterStatus(after).setOperator(model.getOperator()).setDescription(description));
    }

    private EsdcWorkOrderItem withOperations(EsdcWorkOrder model) {
        EsdcWorkOrderItem item = toItem(model);
        // Operations come sorted oldest first, and each copy gets the work order's id set as
        // workOrderId.
        item.setWorkOrderOperationItemList(esdcWorkOrderOperationDao.findByEsdcWorkOrderIdOrderByCreateTimeAsc(model.getId()).stream()
            .map(operation -> ModelUtil.copyProperties(operation, new EsdcWorkOrderOperationItem())
                .setWorkOrderId(model.getId()))
            .collect(Collectors.toList()));
        return item;
    }

    private static EsdcWorkOrderItem toItem(EsdcWorkOrder model) {
        // A null model gives a null item, which getItemByCode and getItemByEventId rely on.
        return model == null ? null : ModelUtil.copyProperties(model, new EsdcWorkOrderItem());
    }

    @Override
    public EsdcWorkOrderItem saveItem(EsdcWorkOrderItem item) {
        // a new work order of an event is opened (status 0) with its code and first operation; an edit changes its description
        EsdcWorkOrder model = StringUtils.isNotBlank(item.getId())
            ? esdcWorkOrderDao.findById(item.getId()).orElse(null) : null;
        // A blank id and an id with no stored work order both open a new work order instead of
        // failing.
        boolean opened = model == null;
        if (opened) {
            // The event is read only for its code; when it is not found, the item's own event code
            // is used.
            EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(item.getEventId());
            // The code is the current time to the millisecond as 17 digits, year first, so codes
            // sort in opening order; a blank work order type falls back to the item's event type.
            model = new EsdcWorkOrder().setStatus(EsdcConstants.ESDC_WORK_ORDER_STATIC_0)
                .setCode(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))).setEventId(item.getEventId())
                .setEventCode(event == null ? item.getEventCode() : event.getEventCode())
                .setWorkOrderType(StringUtils.defaultIfBlank(item.getWorkOrderType(), item.getEventType()));
        }
        // Opening and editing both overwrite the operator and description; an edit leaves the
        // status, code and event unchanged and records no operation.
        model.setOperator(operator(item.getSessionId())).setDescription(item.getDescription());
        esdcWorkOrderDao.save(model);
        if (opened) {
            // The opening operation goes from a null status to status 0 and is saved after the
            // work order it refers to.
            operate(model, null, model.getStatus(), item.getDescription());
        }
        // The id is read only after save, so the caller learns the id of a newly opened work
        // order.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EsdcWorkOrderItem> getByCondition(EsdcWorkOrderItem condition) {
        return esdcWorkOrderDao.getItemsBySql(EsdcWorkOrderItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public EsdcWorkOrderItem getItemById(String id) {
        // the work order with its operations
        return StringUtils.isBlank(id) ? null : esdcWorkOrderDao.findById(id).map(this::withOperations).orElse(null);
    }

    @Override
    public EsdcWorkOrderItem getItemByCode(String code) {
        // Only the first work order with that code is returned, and it has no operations.
        return StringUtils.isBlank(code) ? null : toItem(esdcWorkOrderDao.findFirstByCode(code));
    }

    @Override
    public EsdcWorkOrderItem getItemByEventId(String eventId) {
        // an event that no work order was opened for yet has an empty one (no status)
        EsdcWorkOrderItem item = toItem(esdcWorkOrderDao.findFirstByEventId(eventId));
        // Never null, so callers can read its fields without a null check.
        return item == null ? new EsdcWorkOrderItem() : item;
    }

    @Override
    public EsdcWorkOrderItem getItemDetailByEventId(String eventId) {
        // the event's work order (a new one for the event where none was opened) with its operations and the event's pictures
        EsdcWorkOrder model = esdcWorkOrderDao.findFirstByEventId(eventId);
        // With no work order, the item has no id or status but still gets the event fields below.
        EsdcWorkOrderItem item = model == null ? new EsdcWorkOrderItem() : withOperations(model);
        EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(eventId);
        item.setEventId(eventId);
        if (event != null) {
            item.setEventCode(event.getEventCode());
            item.setCaptureImage(event.getCaptureImage());
            item.setFacePic(event.getFacePic());
        }
        return item;
    }

    @Override
    public boolean deleteByEventId(String eventId) {
        // Deletion goes through deleteByIds, so the operations are removed too; the result is true
        // even when the event had no work order.
        Optional.ofNullable(esdcWorkOrderDao.findFirstByEventId(eventId)).ifPresent(model -> deleteByIds(model.getId()));
        return true;
    }

    @Override
    public void modifyStatus(String id, String toStatus, String flowCategory, String remark) {
        // the work order's status changes, and the change is kept as its operation with the user and description
        EsdcWorkOrder model = esdcWorkOrderDao.findById(id)
            .orElseThrow(() -> new ZKBusinessException("common_prompt_dataError"));
        // Read before the chained setter overwrites the status on this same model.
        String before = model.getStatus();
        // flowCategory is the value looked up as the session for the operator name; any toStatus
        // is stored, including the current one, and an operation is recorded either way.
        esdcWorkOrderDao.save(model.setStatus(toStatus).setOperator(operator(flowCategory)));
        operate(model, before, toStatus, remark);
    }

    @Override
    public List<EsdcWorkOrderItem> getItemByIds(Collection<String> ids) {
        // Ids with no stored work order are left out, so the list can be shorter than ids.
        return esdcWorkOrderDao.findAllById(ids).stream().map(EsdcWorkOrderServiceImpl::toItem).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a work order goes with its operations
        StrUtil.strToList(ids).forEach(id -> {
            // Operations are removed first, even for an id with no work order, so none is left
            // pointing at a deleted one.
            esdcWorkOrderOperationDao.deleteAll(esdcWorkOrderOperationDao.findByEsdcWorkOrderIdOrderByCreateTimeAsc(id));
            // Only an existing id is passed to deleteById, so an unknown id is skipped.
            if (esdcWorkOrderDao.existsById(id)) {
                esdcWorkOrderDao.deleteById(id);
            }
        });
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the condition's own runtime class, so the condition's type decides
        // the item type of the page.
        return esdcWorkOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderService;

/** An event's work order is read by the event or by its code; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcWorkOrderServiceImpl implements EsdcWorkOrderService {
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcWorkOrderDao esdcWorkOrderDao;

    private static com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem toItem(com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder model) {
        return model == null ? null : com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.getItemById");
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
        throw new UnsupportedOperationException("EsdcWorkOrderService.getItemDetailByEventId");
    }

    @Override
    public boolean deleteByEventId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.deleteByEventId");
    }

    @Override
    public void modifyStatus(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.modifyStatus");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem> getItemByIds(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.getItemByIds");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcWorkOrderService.getItemsByPage");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderOperationService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcWorkOrderOperationServiceImpl implements EsdcWorkOrderOperationService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.getItemById");
    }

    @Override
    public void deleteByWorkOrderId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.deleteByWorkOrderId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcWorkOrderOperationService.getItemsByPage");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAccTransactionService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAccTransactionServiceImpl implements EsdcAccTransactionService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem getLastTransactionByDoorIdAndPin(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.getLastTransactionByDoorIdAndPin");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem getLastTransactionByDoorId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.getLastTransactionByDoorId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcAccTransactionService.getItemsByPage");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTimeSegService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcTimeSegServiceImpl implements EsdcTimeSegService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem arg0) {
        throw new UnsupportedOperationException("EsdcTimeSegService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem arg0) {
        throw new UnsupportedOperationException("EsdcTimeSegService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTimeSegService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem getItemByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTimeSegService.getItemByName");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTimeSegService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTimeSegService.getItemsByPage");
    }
}

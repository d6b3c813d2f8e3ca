package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcTransactionConfigServiceImpl implements EsdcTransactionConfigService {
    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem getItemByType(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemByType");
    }

    @Override
    public java.lang.String getItemsByTypes(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByTypes");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getItemsByTypeList(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByTypeList");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getItemsByIds(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getListByEventType(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getListByEventType");
    }

    @Override
    public void initEventType() {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.initEventType");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByPage");
    }
}

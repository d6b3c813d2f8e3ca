package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcParamsServiceImpl implements EsdcParamsService {
    @Override
    public void saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem arg0) {
        throw new UnsupportedOperationException("EsdcParamsService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem getEsdcParams() {
        throw new UnsupportedOperationException("EsdcParamsService.getEsdcParams");
    }

    @Override
    public boolean completeMailInfo() {
        throw new UnsupportedOperationException("EsdcParamsService.completeMailInfo");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Boolean> getPersPrivacyParam() {
        throw new UnsupportedOperationException("EsdcParamsService.getPersPrivacyParam");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getFilterAreaMap(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcParamsService.getFilterAreaMap");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDealEventQuickLabelService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDealEventQuickLabelServiceImpl implements EsdcDealEventQuickLabelService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem arg0) {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem> findAll() {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.findAll");
    }

    @Override
    public void deleteById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.deleteById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem findByLabelCode(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.findByLabelCode");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.deleteAll");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem arg0) {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem initData(com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem arg0) {
        throw new UnsupportedOperationException("EsdcDealEventQuickLabelService.initData");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcIndustryConfigServiceImpl implements EsdcIndustryConfigService {
    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg changeIndustryConfig(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.changeIndustryConfig");
    }

    @Override
    public java.lang.String getEsdcEventTypes() {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.getEsdcEventTypes");
    }
}

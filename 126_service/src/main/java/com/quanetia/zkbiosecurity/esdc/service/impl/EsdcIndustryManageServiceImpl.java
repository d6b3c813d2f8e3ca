package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcIndustryManageServiceImpl implements EsdcIndustryManageService {
    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem arg0) {
        throw new UnsupportedOperationException("EsdcIndustryManageService.list");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getEventTypeTree() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getEventTypeTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getEventLevelTree() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getEventLevelTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getDeviceTree() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getDeviceTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg changeIndustryConfig(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcIndustryManageService.changeIndustryConfig");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventTypes() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getEsdcEventTypes");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostParamConfigService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostParamConfigServiceImpl implements EsdcLeavePostParamConfigService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getItemById");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem getItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getItemByDeviceId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem> getAllLeavePostConfigs() {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getAllLeavePostConfigs");
    }

    @Override
    public java.lang.String getCurrentStaffOnDutyByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getCurrentStaffOnDutyByDeviceId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getItemsByPage");
    }
}

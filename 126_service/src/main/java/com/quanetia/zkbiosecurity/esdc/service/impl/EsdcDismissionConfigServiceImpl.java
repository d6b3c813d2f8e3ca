package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDismissionConfigService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDismissionConfigServiceImpl implements EsdcDismissionConfigService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getItemById");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem getItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getItemByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem getConfigItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getConfigItemByDeviceId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem> getAllKeyPersonConfigs() {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getAllKeyPersonConfigs");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getItemsByPage");
    }
}

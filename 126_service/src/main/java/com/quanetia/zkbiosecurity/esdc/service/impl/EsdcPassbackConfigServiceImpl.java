package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPassbackConfigService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcPassbackConfigServiceImpl implements EsdcPassbackConfigService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getItemsByIds(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemsByIds");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem getItemByChannelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemByChannelId");
    }

    @Override
    public void setEnable(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.setEnable");
    }

    @Override
    public void setDisable(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.setDisable");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getItemByBindingDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemByBindingDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPsgReaderPage(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getPsgReaderPage");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem> getAllPassBackConfigs() {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getAllPassBackConfigs");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPassbackConfigService.getItemsByPage");
    }
}

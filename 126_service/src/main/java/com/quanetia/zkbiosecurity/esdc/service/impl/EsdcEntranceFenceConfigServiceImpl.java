package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcEntranceFenceConfigService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEntranceFenceConfigServiceImpl implements EsdcEntranceFenceConfigService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem arg0) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getByCondition");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem getItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getItemByDeviceId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem> getAllEntranceFenceConfigs() {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getAllEntranceFenceConfigs");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getItemsByPage");
    }
}

package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.dao.EsdcSceneConfigDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSceneConfigService;

/** The scene settings are listed (a page, by condition) and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcSceneConfigServiceImpl implements EsdcSceneConfigService {
    @Autowired
    private EsdcSceneConfigDao esdcSceneConfigDao;
    @Override
    public void save(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneSaveItem arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.save");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem arg0) {
        return esdcSceneConfigDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem getKeyPersonConfigByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getKeyPersonConfigByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigSaveItem getPassbackConfigByChannelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getPassbackConfigByChannelId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem getEntranceFenceConfigByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getEntranceFenceConfigByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem getLeavePostConfigByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getLeavePostConfigByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoPassBackConfigSelectDoor(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectDoorItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getNoPassBackConfigSelectDoor");
    }

    @Override
    public java.lang.String configIsLengthExceeds(int arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.configIsLengthExceeds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getDeviceItemsByDoorId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSceneConfigService.getDeviceItemsByDoorId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcSceneConfigDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcSceneConfigDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}

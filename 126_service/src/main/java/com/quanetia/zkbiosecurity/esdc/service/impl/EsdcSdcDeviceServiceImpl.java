package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcSdcDeviceService;

/** The SDC cameras (vendor 2 of the device grid) are listed, read, saved and deleted; the commands to a camera go through its maker's SDK, which is outside; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcSdcDeviceServiceImpl implements EsdcSdcDeviceService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        // the device's row; an edit keeps what the form leaves out
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice model = org.apache.commons.lang3.StringUtils.isBlank(arg0.getId()) ? new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice()
            : esdcDeviceDao.findById(arg0.getId()).orElseGet(com.quanetia.zkbiosecurity.esdc.model.EsdcDevice::new);
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0.setVendor("2"), model);
        esdcDeviceDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public void sendAllPersonnelListToDev(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> arg0) {
        // the camera is reached only through its maker's SDK, which is outside: nothing is sent
    }

    @Override
    public boolean checkDeviceStatus(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.checkDeviceStatus");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg1, int arg2, int arg3) {
        // the devices of this kind (the grid's vendor values) in the areas of the session's user
        if (org.apache.commons.lang3.StringUtils.isBlank(arg1.getVendor())) {
            arg1.setInVendor("2");
        }
        arg1.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(arg0));
        return esdcDeviceDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemById(java.lang.String arg0) {
        return esdcDeviceDao.findById(arg0).map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getAllSdcDevices() {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getAllSdcDevices");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.cu.EsdcVcmInfoItem buildSdcVcmInfo(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.buildSdcVcmInfo");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.cu.EsdcVcmInfoItem buildChannelVcmInfo(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.buildChannelVcmInfo");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getParentSelectItem(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getParentSelectItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg videoStorage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.videoStorage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg modifySDKPassword(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcChangePasswordItem arg1) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.modifySDKPassword");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg rebootByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.rebootByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncTime(java.lang.String arg0) {
        // the camera is reached only through its maker's SDK, which is outside: it answers as offline
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_dev_offlinePrompt");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg searchSdcDevice(com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcCameraSearchReqItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.searchSdcDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSearchSdcDevice(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getSearchSdcDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg addAllSdcDevice(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.addAllSdcDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getSdcList() {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getSdcList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncSdcDevice() {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.syncSdcDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delAllPersonnelList(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.delAllPersonnelList");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcDeviceDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getItemsByPage");
    }
}

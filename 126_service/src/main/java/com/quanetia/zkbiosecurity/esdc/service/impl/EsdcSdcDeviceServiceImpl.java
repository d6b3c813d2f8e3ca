package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcSdcDeviceService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcSdcDeviceServiceImpl implements EsdcSdcDeviceService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.saveItem");
    }

    @Override
    public void sendAllPersonnelListToDev(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.sendAllPersonnelListToDev");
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
        throw new UnsupportedOperationException("EsdcSdcDeviceService.pagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getItemById");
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
        throw new UnsupportedOperationException("EsdcSdcDeviceService.syncTime");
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
        throw new UnsupportedOperationException("EsdcSdcDeviceService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcSdcDeviceService.getItemsByPage");
    }
}

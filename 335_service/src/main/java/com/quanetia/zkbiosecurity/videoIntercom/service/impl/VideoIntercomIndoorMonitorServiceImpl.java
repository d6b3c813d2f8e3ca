package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomIndoorMonitorService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VideoIntercomIndoorMonitorServiceImpl implements VideoIntercomIndoorMonitorService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem saveItem(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg del(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.del");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.loadPagerByAuthFilter");
    }

    @Override
    public boolean existByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.existByName");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg checkIndoorStationLicense() {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.checkIndoorStationLicense");
    }

    @Override
    public int getBeforeLicensedCount() {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getBeforeLicensedCount");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistIndoorMonitor(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getNoExistIndoorMonitor");
    }

    @Override
    public java.lang.String getAreaIdsByAuthFilter(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getAreaIdsByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem> getItemsByInOutdoorMonitorIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.getItemsByInOutdoorMonitorIds");
    }

    @Override
    public boolean validAddressOrAccountFromSoftware(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomIndoorMonitorService.validAddressOrAccountFromSoftware");
    }
}

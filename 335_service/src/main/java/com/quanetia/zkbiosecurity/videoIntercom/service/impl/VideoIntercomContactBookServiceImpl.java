package com.quanetia.zkbiosecurity.videoIntercom.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactBookService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VideoIntercomContactBookServiceImpl implements VideoIntercomContactBookService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem saveItem(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem> getByCondition(com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getItemById");
    }

    @Override
    public void immeDelPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelPersonLevel");
    }

    @Override
    public com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem getItemByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getItemByName");
    }

    @Override
    public void immeDelPersonLevel(java.util.Map<java.lang.String, java.lang.String> arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelPersonLevel");
    }

    @Override
    public void immeDelIndoorMonitorLevel(java.util.Map<java.lang.String, java.lang.String> arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelIndoorMonitorLevel");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.loadPagerByAuthFilter");
    }

    @Override
    public java.util.List<java.lang.String> getPersonIdsByLevelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonIdsByLevelId");
    }

    @Override
    public java.util.List<java.lang.String> getDevIdsByLevelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getDevIdsByLevelId");
    }

    @Override
    public void addPerson(java.util.List<java.lang.String> arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.addPerson");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonOptItem> getVideoIntercomOptByIds(java.util.Map<java.lang.String, java.util.List<java.lang.String>> arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getVideoIntercomOptByIds");
    }

    @Override
    public java.util.List<java.lang.String> getAllSelectedDeviceId() {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getAllSelectedDeviceId");
    }

    @Override
    public java.util.List<java.lang.String> getDeviceIdsByContactBookId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getDeviceIdsByContactBookId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonLevelOptByParam");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getPersonLevelOptByParam(java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookPersonItem> arg0, java.util.Map<java.lang.String, com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPersonLevelOptByParam");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPagerFilterAuth(java.lang.String arg0, com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookSelectDeviceItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getPagerFilterAuth");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonLevelOptItem> getInOutdoorMonitorOptByParam(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getInOutdoorMonitorOptByParam");
    }

    @Override
    public void immeDelIndoorMonitorLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelIndoorMonitorLevel");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookMemberItem> getContactBookMemberByPersonId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getContactBookMemberByPersonId");
    }

    @Override
    public void addPersonForDeviceToDB(java.util.List<java.lang.String> arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.addPersonForDeviceToDB");
    }

    @Override
    public void immeDelContactGroupLevel(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.immeDelContactGroupLevel");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delVideoIntercomLevel(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.delVideoIntercomLevel");
    }

    @Override
    public void addLevelByParamIds(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.addLevelByParamIds");
    }

    @Override
    public void delContactBookInfoAndNumberListFromDev(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.delContactBookInfoAndNumberListFromDev");
    }

    @Override
    public void handleLevelAddDevice(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.handleLevelAddDevice");
    }

    @Override
    public void delLevelDoorByParams(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.delLevelDoorByParams");
    }

    @Override
    public void handleLevelDelDevice(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.handleLevelDelDevice");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem> getLevelByPersonId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VideoIntercomContactBookService.getLevelByPersonId");
    }
}

package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbDeviceServiceImpl implements VdbDeviceService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemById");
    }

    @Override
    public boolean isExistIpAddress(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.isExistIpAddress");
    }

    @Override
    public boolean isExistName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.isExistName");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getDeviceTypeByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getDeviceTypeByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem isExistDeviceNo(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.isExistDeviceNo");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem isExistRoomNo(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.isExistRoomNo");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbDeviceService.loadPagerByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> convertDeviceStatus(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.convertDeviceStatus");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelSelectDeviceItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbDeviceService.getSelectPagerByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getExportItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbDeviceService.getExportItemList");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemByIds");
    }

    @Override
    public java.lang.String getAreaIdsByAuthFilter(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getAreaIdsByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager vdbLevelDeviceList(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbDeviceService.vdbLevelDeviceList");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem> getExportLevelDeviceItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbDeviceService.getExportLevelDeviceItemList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectDevPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbDeviceService.getSelectDevPagerByAuthFilter");
    }

    @Override
    public int getIndoorSationCount() {
        throw new UnsupportedOperationException("VdbDeviceService.getIndoorSationCount");
    }

    @Override
    public int getDoorSationCount() {
        throw new UnsupportedOperationException("VdbDeviceService.getDoorSationCount");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getPbxDeviceList() {
        throw new UnsupportedOperationException("VdbDeviceService.getPbxDeviceList");
    }

    @Override
    public java.lang.Boolean supportCloudSip() {
        throw new UnsupportedOperationException("VdbDeviceService.supportCloudSip");
    }

    @Override
    public void addExtensions(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VdbDeviceService.addExtensions");
    }

    @Override
    public void bindExtension(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.bindExtension");
    }

    @Override
    public void setDeviceSipInfoToAcc(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.setDeviceSipInfoToAcc");
    }

    @Override
    public void reboot(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.reboot");
    }

    @Override
    public void syncTime(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.syncTime");
    }

    @Override
    public void syncPersonData(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.syncPersonData");
    }

    @Override
    public void uploadMedias(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VdbDeviceService.uploadMedias");
    }

    @Override
    public void uploadCallRecords(com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.uploadCallRecords");
    }

    @Override
    public void addContacts(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VdbDeviceService.addContacts");
    }

    @Override
    public void addDeviceContacts(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.addDeviceContacts");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSupportFunItem isOpSupportList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.isOpSupportList");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> isSupportList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.isSupportList");
    }

    @Override
    public boolean isSupport(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.isSupport");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> isNotSupportList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.isNotSupportList");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getItemsByNames(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByNames");
    }

    @Override
    public java.lang.String getDeviceWebUrl(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getDeviceWebUrl");
    }

    @Override
    public void diaIvr(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDialIvrItem arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.diaIvr");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getItemsByContactsIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getItemsByContactsIds");
    }

    @Override
    public void delDevContacts(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.delDevContacts");
    }

    @Override
    public void delDevShortKey(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.delDevShortKey");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getDevShortKeyPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceShortKeyItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbDeviceService.getDevShortKeyPagerByAuthFilter");
    }

    @Override
    public void addShortKey(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.addShortKey");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getDeviceStatusByIds(java.lang.String arg0, short arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.getDeviceStatusByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceImportItem> arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbDeviceService.importData");
    }

    @Override
    public void executeVdbUpdateDevice() {
        throw new UnsupportedOperationException("VdbDeviceService.executeVdbUpdateDevice");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem> getAllDevicesInfo() {
        throw new UnsupportedOperationException("VdbDeviceService.getAllDevicesInfo");
    }

    @Override
    public java.lang.String getDeviceStatus(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbDeviceService.getDeviceStatus");
    }
}

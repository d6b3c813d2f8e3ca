package com.quanetia.zkbiosecurity.apartment.port.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentSubDevicePortService;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceCmdResItem;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceReqItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentSubDevicePortServiceImpl implements ApartmentSubDevicePortService {

    @Override
    public ApiResultMessage unbindLock(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.unbindLock");
    }

    @Override
    public ApiResultMessage syncLockTime(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.syncLockTime");
    }

    @Override
    public ApiResultMessage getUnlockRecord(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.getUnlockRecord");
    }

    @Override
    public ApiResultMessage createUpdatePwd(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.createUpdatePwd");
    }

    @Override
    public ApiResultMessage createUpdateCard(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.createUpdateCard");
    }

    @Override
    public ApiResultMessage delCard(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.delCard");
    }

    @Override
    public ApiResultMessage clearAllUserSetting(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.clearAllUserSetting");
    }

    @Override
    public ApiResultMessage clearUserSetting(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.clearUserSetting");
    }

    @Override
    public ApiResultMessage freeze(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.freeze");
    }

    @Override
    public ApiResultMessage unFreeze(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.unFreeze");
    }

    @Override
    public ApiResultMessage keepOpen(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.keepOpen");
    }

    @Override
    public ApiResultMessage cancelOpen(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.cancelOpen");
    }

    @Override
    public ApiResultMessage generateDynamicsPwd(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.generateDynamicsPwd");
    }

    @Override
    public ApiResultMessage emergencyOpen(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.emergencyOpen");
    }

    @Override
    public ApiResultMessage isLockOnlineStatus(List<ApartmentPortSubDeviceReqItem> requestList) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.isLockOnlineStatus");
    }

    @Override
    public ApartmentPortSubDeviceCmdResItem syncTimeByMac(String mac) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.syncTimeByMac");
    }

    @Override
    public void saveDevice(String gatewayMac, JSONObject content) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.saveDevice");
    }

    @Override
    public void sendSubDeviceDisconnectionNetwork(List<String> gatewayMacAddressLst, JSONObject content) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.sendSubDeviceDisconnectionNetwork");
    }

    @Override
    public void updateSubDeviceStateOnline(String mac) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.updateSubDeviceStateOnline");
    }

    @Override
    public void updateSubDeviceStateOffLine(String mac) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.updateSubDeviceStateOffLine");
    }

    @Override
    public void sendUnbindRes(JSONObject body) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.sendUnbindRes");
    }

    @Override
    public void sendEventPost(Map<String, String> body) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.sendEventPost");
    }

    @Override
    public boolean checkApartmentLicensePoints() {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.checkApartmentLicensePoints");
    }
}

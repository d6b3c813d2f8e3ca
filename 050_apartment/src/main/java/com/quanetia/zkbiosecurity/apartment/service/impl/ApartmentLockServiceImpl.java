package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockKeepOpenItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentLockServiceImpl implements ApartmentLockService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentLockService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentLockService.getItemsByPage");
    }

    @Override
    public void saveItemNoPush(ApartmentLockItem lockItem) {
        throw new UnsupportedOperationException("ApartmentLockService.saveItemNoPush");
    }

    @Override
    public ApartmentLockItem saveItem(ApartmentLockItem item) {
        throw new UnsupportedOperationException("ApartmentLockService.saveItem");
    }

    @Override
    public void clearRoom(String roomId) {
        throw new UnsupportedOperationException("ApartmentLockService.clearRoom");
    }

    @Override
    public List<ApartmentLockItem> getByCondition(ApartmentLockItem queryItem) {
        throw new UnsupportedOperationException("ApartmentLockService.getByCondition");
    }

    @Override
    public ApartmentLockItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentLockService.getItemById");
    }

    @Override
    public ApartmentLockItem getItemByMac(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.getItemByMac");
    }

    @Override
    public ApartmentLockItem getItemByCacheMac(String queryItem) {
        throw new UnsupportedOperationException("ApartmentLockService.getItemByCacheMac");
    }

    @Override
    public boolean isNotExistLockName(String name) {
        throw new UnsupportedOperationException("ApartmentLockService.isNotExistLockName");
    }

    @Override
    public List<ApartmentLockItem> enable(String enabledLockIds) {
        throw new UnsupportedOperationException("ApartmentLockService.enable");
    }

    @Override
    public List<ApartmentLockItem> disable(String disabledLockIds) {
        throw new UnsupportedOperationException("ApartmentLockService.disable");
    }

    @Override
    public List<ApartmentLockItem> getLockListAndSave(String roomId) {
        throw new UnsupportedOperationException("ApartmentLockService.getLockListAndSave");
    }

    @Override
    public void syncTime(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.syncTime");
    }

    @Override
    public void retryCmd(String id) {
        throw new UnsupportedOperationException("ApartmentLockService.retryCmd");
    }

    @Override
    public void saveDevice(String lockMac, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ApartmentLockService.saveDevice");
    }

    @Override
    public void deleteByMacs(List<String> lockMacList) {
        throw new UnsupportedOperationException("ApartmentLockService.deleteByMacs");
    }

    @Override
    public String generateDynamicsPwd(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.generateDynamicsPwd");
    }

    @Override
    public void updateLockStateOnline(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.updateLockStateOnline");
    }

    @Override
    public void updateLockStateOffLine(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.updateLockStateOffLine");
    }

    @Override
    public void keepOpen(ApartmentLockKeepOpenItem lockKeepOpen) {
        throw new UnsupportedOperationException("ApartmentLockService.keepOpen");
    }

    @Override
    public void cancelKeepOpen(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.cancelKeepOpen");
    }

    @Override
    public void emergencyOpen(String macAddress, String address, boolean isClick) {
        throw new UnsupportedOperationException("ApartmentLockService.emergencyOpen");
    }

    @Override
    public ZKResultMsg otaUpgradeVersionRequest(String macAddress, String version, Integer type, String fileName) {
        throw new UnsupportedOperationException("ApartmentLockService.otaUpgradeVersionRequest");
    }

    @Override
    public void otaUpgradeFileContent(String macAddress, Long transferBlockOffset, Integer dataSize) {
        throw new UnsupportedOperationException("ApartmentLockService.otaUpgradeFileContent");
    }

    @Override
    public void handleOtaUpgradeResult(String macAddress, Short result) {
        throw new UnsupportedOperationException("ApartmentLockService.handleOtaUpgradeResult");
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.otaUpgradeProgressSocketResult");
    }

    @Override
    public ZKResultMsg isUpgradeByRoomId(String roomId) {
        throw new UnsupportedOperationException("ApartmentLockService.isUpgradeByRoomId");
    }

    @Override
    public ZKResultMsg isUpgradeByPersonIds(String personId) {
        throw new UnsupportedOperationException("ApartmentLockService.isUpgradeByPersonIds");
    }

    @Override
    public ZKResultMsg allIsUpgrade() {
        throw new UnsupportedOperationException("ApartmentLockService.allIsUpgrade");
    }

    @Override
    public ZKResultMsg isUpgrade(String deviceId) {
        throw new UnsupportedOperationException("ApartmentLockService.isUpgrade");
    }

    @Override
    public ZKResultMsg isUpgradeByMac(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.isUpgradeByMac");
    }

    @Override
    public ZKResultMsg batchIsUpgrade(String lockIds) {
        throw new UnsupportedOperationException("ApartmentLockService.batchIsUpgrade");
    }

    @Override
    public void handleAwakeOtaUpgrade(String macAddress, String version) {
        throw new UnsupportedOperationException("ApartmentLockService.handleAwakeOtaUpgrade");
    }

    @Override
    public void continueOtaUpgradeFileContent(String macAddress, String version, short granularity) {
        throw new UnsupportedOperationException("ApartmentLockService.continueOtaUpgradeFileContent");
    }

    @Override
    public ZKResultMsg endOtaUpgrade(String macAddress) {
        throw new UnsupportedOperationException("ApartmentLockService.endOtaUpgrade");
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String macAddress) {
        throw new UnsupportedOperationException("ApartmentLockService.otaUpgradeTimeOut");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        throw new UnsupportedOperationException("ApartmentLockService.getApartmentOtaUpgradeRecordItem");
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String updatePackageId, String updatePackage, String md5NumValue, String md5Text, int length) {
        throw new UnsupportedOperationException("ApartmentLockService.batchOtaUpgrade");
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String md5Value) {
        throw new UnsupportedOperationException("ApartmentLockService.cancelBatchOtaUpgrade");
    }

    @Override
    public void continueOtaUpgrade(String lockMac, String topic, boolean fat75) {
        throw new UnsupportedOperationException("ApartmentLockService.continueOtaUpgrade");
    }

    @Override
    public ZKResultMsg otherLockUpgrade(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.otherLockUpgrade");
    }

    @Override
    public void antiPryingAlarm(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.antiPryingAlarm");
    }

    @Override
    public void multipleValidationAlarms(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.multipleValidationAlarms");
    }

    @Override
    public void initMcuUser(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.initMcuUser");
    }

    @Override
    public void handleTenantChangePwd(String lockMac, String personId, Short type) {
        throw new UnsupportedOperationException("ApartmentLockService.handleTenantChangePwd");
    }

    @Override
    public void handleTenantOpenDoor(String lockMac, String ope, String opeLog) {
        throw new UnsupportedOperationException("ApartmentLockService.handleTenantOpenDoor");
    }

    @Override
    public Map<String, String> handleUserManagement(String lockMac, String password, Short type) {
        throw new UnsupportedOperationException("ApartmentLockService.handleUserManagement");
    }

    @Override
    public void zeroLockCmdSeq(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockService.zeroLockCmdSeq");
    }

    @Override
    public void handleLockReset(String gatewayId) {
        throw new UnsupportedOperationException("ApartmentLockService.handleLockReset");
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String queryItem) {
        throw new UnsupportedOperationException("ApartmentLockService.getOtaUpgradeInfo");
    }

    @Override
    public void checkTenant(String roomId) {
        throw new UnsupportedOperationException("ApartmentLockService.checkTenant");
    }

    @Override
    public void sendIsOnline(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.sendIsOnline");
    }

    @Override
    public ZKResultMsg checkIsKeepOnAndHaveTenant(String roomId, String oldRoomId) {
        throw new UnsupportedOperationException("ApartmentLockService.checkIsKeepOnAndHaveTenant");
    }

    @Override
    public ZKResultMsg checkIsDirtyRoom(String ids) {
        throw new UnsupportedOperationException("ApartmentLockService.checkIsDirtyRoom");
    }

    @Override
    public ZKResultMsg checkIsMaintainRoom(String ids) {
        throw new UnsupportedOperationException("ApartmentLockService.checkIsMaintainRoom");
    }

    @Override
    public ZKResultMsg checkReceptionStopUsingRoom(String keepRoomId) {
        throw new UnsupportedOperationException("ApartmentLockService.checkReceptionStopUsingRoom");
    }

    @Override
    public void syncTimeByMac(String mac) {
        throw new UnsupportedOperationException("ApartmentLockService.syncTimeByMac");
    }

    @Override
    public boolean isInstallMqtt() throws Exception {
        throw new UnsupportedOperationException("ApartmentLockService.isInstallMqtt");
    }
}

package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentGatewayServiceImpl implements ApartmentGatewayService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentGatewayService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getItemsByPage");
    }

    @Override
    public ApartmentGatewayItem saveItem(ApartmentGatewayItem item) {
        throw new UnsupportedOperationException("ApartmentGatewayService.saveItem");
    }

    @Override
    public List<ApartmentGatewayItem> getByCondition(ApartmentGatewayItem queryItem) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getByCondition");
    }

    @Override
    public ZKResultMsg authorizeGateway(ApartmentGatewayItem post) {
        throw new UnsupportedOperationException("ApartmentGatewayService.authorizeGateway");
    }

    @Override
    public void addDevice(JSONObject content) {
        throw new UnsupportedOperationException("ApartmentGatewayService.addDevice");
    }

    @Override
    public ZKResultMsg getSearchGatewayInfo(Long id) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getSearchGatewayInfo");
    }

    @Override
    public void setAuthDeviceFlag(String gatewayMacAddress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.setAuthDeviceFlag");
    }

    @Override
    public boolean isNotExistGatewayName(String name) {
        throw new UnsupportedOperationException("ApartmentGatewayService.isNotExistGatewayName");
    }

    @Override
    public ApartmentGatewayItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getItemById");
    }

    @Override
    public ApartmentGatewayItem getItemByMac(String macAddress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getItemByMac");
    }

    @Override
    public ApartmentApiResult gatewayHeartbeat(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.gatewayHeartbeat");
    }

    @Override
    public ApartmentApiResult gatewayStatusReporting(String mac, String deviceCode) {
        throw new UnsupportedOperationException("ApartmentGatewayService.gatewayStatusReporting");
    }

    @Override
    public void openConnect(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.openConnect");
    }

    @Override
    public void closeConnect(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.closeConnect");
    }

    @Override
    public void syncTime(List<String> mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.syncTime");
    }

    @Override
    public void updateGatewayStateOnline(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.updateGatewayStateOnline");
    }

    @Override
    public void updateGatewayStateOffline(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.updateGatewayStateOffline");
    }

    @Override
    public void handleOtaUpgradeProgress(JSONObject upgradeProgress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.handleOtaUpgradeProgress");
    }

    @Override
    public ZKResultMsg otaUpgrade(String macAddress, String version, int type, String fileName) {
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgrade");
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgradeProgressSocketResult");
    }

    @Override
    public ZKResultMsg isUpgrade(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.isUpgrade");
    }

    @Override
    public ZKResultMsg batchIsUpgrade(String deviceIds) {
        throw new UnsupportedOperationException("ApartmentGatewayService.batchIsUpgrade");
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String macAddress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgradeTimeOut");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        throw new UnsupportedOperationException("ApartmentGatewayService.getApartmentOtaUpgradeRecordItem");
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String ids, String version, String fileName, String mqtt, int boxNum) {
        throw new UnsupportedOperationException("ApartmentGatewayService.batchOtaUpgrade");
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String version) {
        throw new UnsupportedOperationException("ApartmentGatewayService.cancelBatchOtaUpgrade");
    }

    @Override
    public Integer lockLimitNum(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.lockLimitNum");
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String firmwareType) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getOtaUpgradeInfo");
    }

    @Override
    public void viewSyncTime(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.viewSyncTime");
    }
}

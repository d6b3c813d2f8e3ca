package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentZigbeeService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentZigbeeServiceImpl implements ApartmentZigbeeService {

    @Override
    public ZKResultMsg isUpgrade(String gatewayId) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.isUpgrade");
    }

    @Override
    public ZKResultMsg otaUpgrade(String netWayId, String target, int type, String fileSrc) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.otaUpgrade");
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String netWayId) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.otaUpgradeProgressSocketResult");
    }

    @Override
    public void handleOtaUpgradeProgress(JSONObject json) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.handleOtaUpgradeProgress");
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String gatewayId) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.otaUpgradeTimeOut");
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String id, String deviceles, String fileSrc, String version, int type) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.batchOtaUpgrade");
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String gatewayId) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.cancelBatchOtaUpgrade");
    }

    @Override
    public void continueOtaUpgrade(String netWayId,String target) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.continueOtaUpgrade");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        throw new UnsupportedOperationException("ApartmentZigbeeService.getApartmentOtaUpgradeRecordItem");
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String gId) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.getOtaUpgradeInfo");
    }
}

package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyParamsService;
import java.util.Map;
import java.util.Set;
import org.springframework.stereotype.Service;

@Service
public class ParkDoubleVerifyParamsServiceImpl implements ParkDoubleVerifyParamsService {

    @Override
    public void saveItem(Map<String, String> params) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.saveItem");
    }

    @Override
    public void saveDoubleCheckParkParams(Map<String, String> params) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.saveDoubleCheckParkParams");
    }

    @Override
    public Map<String, String> getDoubleCheckParkParams() {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getDoubleCheckParkParams");
    }

    @Override
    public boolean enableDoubleVerify() {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.enableDoubleVerify");
    }

    @Override
    public JSONObject getDoubleCheck(String areaId, String plateNo, long timestamp) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getDoubleCheck");
    }

    @Override
    public boolean getPersonVehicleVerify() {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getPersonVehicleVerify");
    }

    @Override
    public boolean getValidationFailed() {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getValidationFailed");
    }

    @Override
    public String getVerifyTimeout() {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getVerifyTimeout");
    }

    @Override
    public void validationFailedOutClose(boolean isNotVehicleAuth, String cameraNo, String gateNo, String plateNo) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.validationFailedOutClose");
    }

    @Override
    public void transactionRecord(boolean isNotVehicleAuth, String cameraNo, String gateNo, String plate, String category, String operationType) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.transactionRecord");
    }

    @Override
    public boolean isExistDoor(String areaId) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.isExistDoor");
    }

    @Override
    public Set<String> getExistDoor(String doorId) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getExistDoor");
    }
}

package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyParamsService;
import java.util.Map;
import java.util.Set;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.Arrays;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkDoubleVerifyParamsServiceImpl implements ParkDoubleVerifyParamsService {

    private static final List<String> PARAMS = Arrays.asList("park.enableDoubleVerify", "park.doubleVerifyPerVehicle",
        "park.doubleVerifyTimeout", "park.doubleVerifyValidationFailed");

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> params) {
        saveDoubleCheckParkParams(params);
    }

    @Override
    public void saveDoubleCheckParkParams(Map<String, String> params) {
        params.forEach((name, value) -> {
            if (PARAMS.contains(name)) {
                baseSysParamService.saveValueByName(name, value);
            }
        });
    }

    @Override
    public Map<String, String> getDoubleCheckParkParams() {
        return baseSysParamService.getParamsByNames(PARAMS);
    }

    @Override
    public boolean enableDoubleVerify() {
        return "true".equals(baseSysParamService.getValByName("park.enableDoubleVerify"));
    }

    @Override
    public JSONObject getDoubleCheck(String areaId, String plateNo, long timestamp) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getDoubleCheck");
    }

    @Override
    public boolean getPersonVehicleVerify() {
        return "true".equals(baseSysParamService.getValByName("park.doubleVerifyPerVehicle"));
    }

    @Override
    public boolean getValidationFailed() {
        return "true".equals(baseSysParamService.getValByName("park.doubleVerifyValidationFailed"));
    }

    @Override
    public String getVerifyTimeout() {
        return baseSysParamService.getValByName("park.doubleVerifyTimeout");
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

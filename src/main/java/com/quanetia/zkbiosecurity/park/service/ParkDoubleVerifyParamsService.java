/*
 * Declares saving and reading of double-verification settings as String-to-String maps, along with
 * boolean and String getters. It also declares a double-check lookup that returns a JSONObject and
 * calls that take an isNotVehicleAuth flag with camera, gate and plate values. Unlike most park
 * services it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;

public interface ParkDoubleVerifyParamsService {

    void saveItem(Map<String, String> params);

    void saveDoubleCheckParkParams(Map<String, String> params);

    Map<String, String> getDoubleCheckParkParams();

    boolean enableDoubleVerify();

    JSONObject getDoubleCheck(String areaId, String plateNo, long timestamp);

    boolean getPersonVehicleVerify();

    boolean getValidationFailed();

    String getVerifyTimeout();

    void validationFailedOutClose(boolean isNotVehicleAuth, String cameraNo, String gateNo, String plateNo);

    void transactionRecord(boolean isNotVehicleAuth, String cameraNo, String gateNo, String plate, String category, String operationType);

    boolean isExistDoor(String areaId);

    Set<String> getExistDoor(String doorId);
}

/*
 * Declares the main transaction service: saving a list of raw transaction strings, and per-device
 * handlers that take a device id with JSON for real-time and query logs of gaze, user, tip insert,
 * alarm, black list and package events. It also covers danger uploads and X-ray third-party
 * uploads.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface SisTransactionService extends BaseService {

    /**
     * The only method here with a checked exception, so callers must handle Exception, and it
     * returns a String result.
     */
    String saveTrans(List<String> trans) throws Exception;

    void handleGazeRTLog(String devId, JSONObject data);

    void handleUserRTLog(String devId, JSONObject data);

    void handleTipInsertRTLog(String devId, JSONObject data);

    void handleAlarmRTLog(String devId, JSONObject data);

    void handleBlackListRTLog(String devId, JSONObject data);

    void handleUserQueryLog(String devId, JSONObject data);

    void handlePackageQueryLog(String devId, JSONObject data);

    void dangerUpload(String devId, JSONObject data);

    void handleGazeQueryLog(String devId, JSONObject data);

    void handleTipInsertQueryLog(String devId, JSONObject data);

    void saveXRayThirdUpload(JSONObject data);
}

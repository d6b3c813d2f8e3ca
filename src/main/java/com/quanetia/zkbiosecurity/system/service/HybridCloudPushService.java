/*
 * Declares a push service contract with three kinds of method: configuration read and written as
 * string maps, per-user SIP account calls that answer with ZKResultMsg, and push methods that take
 * fastjson JSONObject payloads and return nothing, so callers get no result back from a push.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseRegisterItem;
import com.quanetia.zkbiosecurity.system.vo.HybridCloudMessageInfo;

import java.util.List;
import java.util.Map;

public interface HybridCloudPushService {
    ZKResultMsg saveItem(Map<String, String> params);

    Map<String, String> getHybridCloudPushParams();

    ZKResultMsg sipAccountInit(String userId, String account, String password);

    ZKResultMsg getSipAccount(String userId);

    ZKResultMsg delSipAccount(String userId);

    ZKResultMsg updateSipAccountPassword(String userId, String password);

    void pushDelDevice(JSONObject data);

    void pushDeviceInfo(JSONObject data);

    void pushDeviceOnlineStatus(JSONObject data);

    void pushDeviceOfflineStatus(JSONObject data);

    void pushTransaction(JSONObject data);

    void pushMsg(JSONObject data);

    /**
     * Overload of pushMsg that takes typed register items, a message info object and a boolean
     * switch instead of one raw JSONObject.
     */
    void pushMsg(List<BaseRegisterItem> registerItems, HybridCloudMessageInfo messageInfo, boolean flag);

    String encryptAppSipPassword(String password, String key);

    ZKResultMsg getHccQRCodeInfo();

    /**
     * The time and paging arguments are boxed types, so callers can pass null for any of them.
     */
    ZKResultMsg getSipCallLogs(Long startTime, Long endTime, Integer pageNo, Integer pageSize, String account);

    void syncVdbSipAccount();
}

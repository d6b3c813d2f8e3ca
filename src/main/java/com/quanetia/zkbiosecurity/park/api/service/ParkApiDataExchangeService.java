/*
 * Declares the inbound side that handles plate and car JSON, real-time and offline device uploads,
 * activation and heartbeats. The return types differ: real-time upload, heartbeat and plate data
 * give a String, while offline upload and plate-car handling give an ApiResultMessage.
 */
package com.quanetia.zkbiosecurity.park.api.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRealTimeDataItem;

public interface ParkApiDataExchangeService {

    ApiResultMessage plateCarHandler(JSONObject plateCarItem);

    String devRealTimeDataUpload(ParkApiRealTimeDataItem realTimeDataItem);

    ApiResultMessage devOfflineDataUpload(ParkApiRealTimeDataItem realTimeDataItem);

    /**
     * Reports only a boolean, unlike the client-side commActive, which returns an
     * ApiResultMessage.
     */
    boolean commActive();

    String heartBeat(String deviceId, String deviceSn);

    String plateDataHandler(JSONObject plateCarItem);

}

/*
 * Contract for SDK message handlers, chosen by ParkSDKHandler through order and match.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;

public interface ParkSDKTasks {

    void doTask(JSONObject json);

    boolean match(JSONObject json);

    long order();

}

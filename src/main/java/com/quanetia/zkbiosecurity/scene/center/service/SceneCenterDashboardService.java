/*
 * Declares dashboard queries that return counts in ZKResultMsg, with car counts filtered by car
 * type and event-record details for a pin returned as a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface SceneCenterDashboardService {

    ZKResultMsg getDeviceStatusCount();

    ZKResultMsg getEventStatusCount();

    ZKResultMsg getPerManagementCount();

    ZKResultMsg getCarManagementCount(String carType);

    JSONObject getEventRecordItem(String pin);
}

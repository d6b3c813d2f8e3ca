/*
 * Declares kitchen-monitor queries: a top-ten summary and charts for one device id.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface SceneKitchenMonitorService {

    ZKResultMsg getKitchenMonitorTop10();

    ZKResultMsg getKitchenMonitorCharts(String devId);
}

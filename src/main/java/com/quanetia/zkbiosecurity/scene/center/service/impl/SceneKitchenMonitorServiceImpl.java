/*
 * Provides kitchen violation statistics by passing requests to the event-record service and
 * wrapping the results for the caller.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneKitchenMonitorService;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 厨房监管：后厨违规事件（SceneCenterConstants.KITCHEN_MONITOR_ALARM_TYPE）的统计
 */
@Service
public class SceneKitchenMonitorServiceImpl implements SceneKitchenMonitorService {

    @Autowired
    private EventRecordService eventRecordService;

    @Override
    public ZKResultMsg getKitchenMonitorTop10() {
        // Passes null to the event service and wraps its result unchanged.
        return new ZKResultMsg(eventRecordService.getKitchenMonitorTop10(null));
    }

    /**
     * 一个摄像机近7天每天各违规事件数
     */
    @Override
    public ZKResultMsg getKitchenMonitorCharts(String devId) {
        // Filtering happens in memory after the chart rows for all devices are fetched. A null
        // devId keeps every row; otherwise only rows whose device id equals it remain.
        return new ZKResultMsg(eventRecordService.getKitchenMonitorChart(null).stream()
            .filter(item -> devId == null || devId.equals(item.getDeviceId())).collect(Collectors.toList()));
    }
}

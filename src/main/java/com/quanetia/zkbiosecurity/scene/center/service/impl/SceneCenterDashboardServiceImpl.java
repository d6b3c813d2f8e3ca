/*
 * Builds the scene dashboard figures. Online and offline device counts are derived from the device
 * centre's totals, and event status counts come straight from the event record service. Person and
 * car counts return empty JSON objects. getEventRecordItem fetches one event for a person's pin.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.constants.EventConstants;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenterDashboardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景大屏的统计：设备在线、事件处理情况；人员、车辆由人事、停车模块统计
 */
@Service
public class SceneCenterDashboardServiceImpl implements SceneCenterDashboardService {

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Autowired
    private EventRecordService eventRecordService;

    /**
     * {在线数(1), 离线数(0)}
     */
    @Override
    public ZKResultMsg getDeviceStatusCount() {
        JSONObject all = deviceCenterManagerService.getAllCountAndOnLineCount();
        JSONObject count = new JSONObject();
        // getLongValue yields 0 for a missing key, so a missing count shows as zero rather than
        // failing.
        count.put(EventConstants.ON_LINE, all.getLongValue("onLineCount"));
        // Offline is total minus online; for example, 10 devices with 7 online gives 3 offline.
        count.put(EventConstants.OFF_LINE, all.getLongValue("allCount") - all.getLongValue("onLineCount"));
        return new ZKResultMsg(count);
    }

    @Override
    public ZKResultMsg getEventStatusCount() {
        return new ZKResultMsg(eventRecordService.getEventStatusCount());
    }

    /**
     * 人员由人事模块统计，人事模块加入前为空
     */
    @Override
    public ZKResultMsg getPerManagementCount() {
        return new ZKResultMsg(new JSONObject());
    }

    /**
     * 车辆由停车模块统计，停车模块加入前为空
     */
    @Override
    public ZKResultMsg getCarManagementCount(String carType) {
        return new ZKResultMsg(new JSONObject());
    }

    /**
     * 人员最近的一条事件
     */
    @Override
    public JSONObject getEventRecordItem(String pin) {
        // Page 0 with size 1 fetches one row, so which event is returned depends on the order
        // getItemData applies.
        List<EventRecordItem> items = eventRecordService.getItemData(EventRecordItem.class, new EventRecordItem().setObjKey(pin), 0, 1);
        // An empty JSON object stands for no event; otherwise the item bean is converted to a
        // JSONObject.
        return items.isEmpty() ? new JSONObject() : (JSONObject) JSON.toJSON(items.get(0));
    }
}

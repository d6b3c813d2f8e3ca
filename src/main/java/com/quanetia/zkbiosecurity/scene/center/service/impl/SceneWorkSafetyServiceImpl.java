/*
 * Supplies work-safety chart data by passing the area filter to the event record service. The line
 * chart reshapes the flat day, event and count rows into one ordered object per day, and
 * saveParams hands settings on to the system parameter service.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyLineChartItem;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyPieChartItem;
import com.quanetia.zkbiosecurity.scene.center.service.SceneWorkSafetyService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 作业安全监测：作业安全事件（SceneCenterConstants.WORK_SAFETY_MONITOR_ALARM_TYPE）的统计
 */
@Service
public class SceneWorkSafetyServiceImpl implements SceneWorkSafetyService {

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * 本月各事件数；areaId为区域（逗号分隔），空为全部
     */
    @Override
    public List<WorkSafetyPieChartItem> getPieChartData(String type, String areaId) {
        return eventRecordService.getWorkSafetyPieChart(areaId);
    }

    /**
     * 近7天：{日期: {事件名称: 数量}}
     */
    @Override
    public JSONObject getLineChartData(String type, String areaId) {
        // Passing true keeps keys in insertion order, so days and events appear in the order the
        // service returns them.
        JSONObject data = new JSONObject(true);
        for (WorkSafetyLineChartItem item : eventRecordService.getWorkSafetyLineChart(areaId)) {
            // The first row for a day creates that day's ordered object, and later rows for the
            // same day add to it.
            JSONObject day = data.getJSONObject(item.getDay());
            if (day == null) {
                day = new JSONObject(true);
                data.put(item.getDay(), day);
            }
            // The event name key is translated before use. If two rows on one day translate to the
            // same name, the later count replaces the earlier.
            day.put(I18nUtil.i18nCode(item.getEventNameKey()), item.getCount());
        }
        return data;
    }

    @Override
    public void saveParams(Map<String, String> params) {
        baseSysParamService.saveParams(params);
    }
}

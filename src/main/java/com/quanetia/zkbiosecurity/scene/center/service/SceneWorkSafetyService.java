/*
 * Declares work-safety pie and line chart queries by area and start date, plus saving a string
 * parameter map.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyPieChartItem;

import java.util.List;
import java.util.Map;

public interface SceneWorkSafetyService {

    List<WorkSafetyPieChartItem> getPieChartData(String areaId, String startDate);

    JSONObject getLineChartData(String areaId, String startDate);

    void saveParams(Map<String, String> params);
}

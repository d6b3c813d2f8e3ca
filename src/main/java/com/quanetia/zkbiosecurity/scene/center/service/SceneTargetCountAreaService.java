/*
 * Declares target-count area operations on BaseService: saving and filtering area items, count,
 * play and chart data per area, resetting an area's count time, and exporting records between two
 * Dates.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaExportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface SceneTargetCountAreaService extends BaseService {

    SceneTargetCountAreaItem saveItem(SceneTargetCountAreaItem item);

    List<SceneTargetCountAreaItem> getByCondition(SceneTargetCountAreaItem item);

    /**
     * Devices arrive as a single String, and results come back as a fastjson JSONObject rather
     * than a ZKResultMsg.
     */
    JSONObject getTargetCountAreaCount(String devices);

    JSONObject getPlayData(String areaId, String enable);

    Map<String,String> getTargetCountChartData(String areaId, String areaName);

    boolean updateResetTime(String areaId);

    List<SceneTargetCountAreaExportItem> getExportItemList(String areaId, Date startTime, Date endTime);

    List<SceneTargetCountAreaItem> getSceneTargetCountAreaList();


}

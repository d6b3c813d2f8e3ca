/*
 * Declares the training tip service: a per-device count returned as a String, handling device
 * JSON, querying items, listing all items and image counts over a String time range as JSON, and
 * deleting photos by ids.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisTrainingTipItem;

import java.util.List;

public interface SisTrainingTipService  extends BaseService {
    String getCount(String devId);

    void handleTraining(String devId, JSONObject data);

    List<SisTrainingTipItem> getByCondition(SisTrainingTipItem item);

    List<JSONObject> getAll();

    List<JSONObject> getSendImgCount(String startTime, String endTime);

    boolean deletePhotoByIds(String ids);
}

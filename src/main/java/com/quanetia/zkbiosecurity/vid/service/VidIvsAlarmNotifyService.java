/*
 * Declares intelligent-analysis alarm notifications on top of the base service. Received, manual
 * and VCN JSON alarms are stored. Records are read by id, device serial or example, listed in
 * pages or index ranges, and counted. Old records are cleaned up by a day count given as a string.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyItem;

import java.util.List;
import java.util.Map;

/**
 * <p>Title: VidIvsAlarmNotifyService</p>
 * <p>Description: VidIvsAlarmNotifyService</p>
 */
public interface VidIvsAlarmNotifyService extends BaseService {

    Pager getGridItemsByPage(VidIvsAlarmNotifyGridItem vidIvsAlarmNotifyGridItem, int page, int rows);

    ZKResultMsg receiveDataSaveData(VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem);

    VidIvsAlarmNotifyItem getItemById(String id);

    /**
     * Takes a target class and any BaseItem, so the element type of the returned list is left
     * open.
     */
    List<?> getItemData(Class cls, BaseItem vidIvsAlarmNotifyItem, int startIndex, int endIndex);

    List<VidIvsAlarmNotifyItem> getByCondition(VidIvsAlarmNotifyItem person);

    ZKResultMsg save(VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem);

    ZKResultMsg addManualAlarmData(VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem);

    /**
     * Returns the count inside a result message rather than as a number.
     */
    ZKResultMsg getAllDataNum();

    /**
     * 获取单个设备的报警记录
     * @param deviceSn
     */
    VidIvsAlarmNotifyItem getOneByDeviceSn(String deviceSn);

    List<Map<String, String>> getIvsUnprocessedAlarmLevel(List<String> buildProcessNum);

    ZKResultMsg saveVcnAlarmData(JSONObject obj, String service);

    /**
     * 执行智能分析报警记录定时清除
     * @param days
     */
    void executeVidIvsAlarmNotifyDataClean(String days);
}

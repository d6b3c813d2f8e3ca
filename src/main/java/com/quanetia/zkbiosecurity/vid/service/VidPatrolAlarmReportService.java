/*
 * Declares patrol alarm reports on top of the base service: saving or uploading an item, and
 * querying by example or index range. It also finds one report by plan, device, time window and
 * type, resolves a photo path, and cleans up by a day count given as a string.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolAlarmReportItem;

import java.util.List;

/**
 * <p>Title: VidPatrolAlarmReportService</p>
 * <p>Description: VidPatrolAlarmReportService</p>
 */
public interface VidPatrolAlarmReportService extends BaseService {

    VidPatrolAlarmReportItem saveItem(VidPatrolAlarmReportItem vidPatrolReportItem);

    List<VidPatrolAlarmReportItem> getByCondition(VidPatrolAlarmReportItem person);

    /**
     * 根据识别结果创建巡更告警信息
     * @param vidPatrolReportItem
     * @return
     */
    VidPatrolAlarmReportItem uploadAlarmReport(VidPatrolAlarmReportItem vidPatrolReportItem);

    /**
     * Start and end times are passed as strings, so their format is set by the implementation.
     */
    VidPatrolAlarmReportItem getAlarmReportInfo(String patrolPlanId, String deviceId, String startTime, String endTime, String type);

    String getAlarmReportPhotoPath(String containImage, String imgpath);

    List<VidPatrolAlarmReportItem> getItemDate(VidPatrolAlarmReportItem vidPatrolReportItem, int startIndex, int endIndex);

    /**
     * 执行巡更告警数据定时清除
     * @param days
     */
    void executeVidPatrolAlarmReportDataClean(String days);
}

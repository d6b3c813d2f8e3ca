package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolReportItem;

import java.util.List;

/**
 * <p>Title: VidPatrolReportService</p>
 * <p>Description: VidPatrolReportService</p>
 */
public interface VidPatrolReportService extends BaseService {

    /**
     * Saves one patrol report and returns the item.
     */
    VidPatrolReportItem saveItem(VidPatrolReportItem vidPatrolReportItem);

    /**
     * Uses the given report item as the filter template.
     */
    List<VidPatrolReportItem> getByCondition(VidPatrolReportItem person);

    /**
     * 上传巡更时上报识别的人脸信息
     * @param fileUrl
     * @param vidPatrolReportItem
     * @return
     */
    VidPatrolReportItem uploadReport(String fileUrl, VidPatrolReportItem vidPatrolReportItem);

    /**
     * 根据巡更计划id、设备id、班次id获取巡更报告Item
     * @param patrolId 巡更计划id
     * @param item 设备id
     * @param s  班次id
     * @return VidPatrolReportItem
     */
    VidPatrolReportItem getReportInfo(String patrolId, String item, String s);

    /**
     * Looks up one report by its id. getReportInfo below takes the patrol plan id, device id and
     * shift id, all as Strings and in that order. Dates in getReportByDate and
     * getExceptionReportByDate are Strings as well.
     */
    VidPatrolReportItem getItemById(String id);

    /**
     * 分页查询巡更统计数据
     * @param vidPatrolReportItem 查询条件
     * @param startIndex 起始索引
     * @param endIndex 结束索引
     * @return 巡更统计数据
     */
    List<VidPatrolReportItem> getItemDate(VidPatrolReportItem vidPatrolReportItem, int startIndex, int endIndex);

    /**
     * 根据开始时间和结束时间查询巡更统计数据
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @return 巡更统计数据
     */
    List<VidPatrolReportItem> getReportByDate(String startDate, String endDate);

    /**
     * 根据开始时间和结束时间查询异常巡更统计数据
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @return 异常巡更统计数据
     */
    List<VidPatrolReportItem> getExceptionReportByDate(String startDate, String endDate);


    /**
     * 执行巡更识别报告数据定时清除
     * @param days
     */
    void executeVidPatrolReportDataClean(String days);
}

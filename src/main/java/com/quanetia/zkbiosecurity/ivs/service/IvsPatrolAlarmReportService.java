package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolAlarmReportItem;

import java.util.List;

/**
 * 巡更 Service
 */
public interface IvsPatrolAlarmReportService extends BaseService {

    /**
     * 保存巡更告警记录
     *
     * @param item 巡更告警上传信息
     * @return 返回保存信息
     */
    IvsPatrolAlarmReportItem saveItem(IvsPatrolAlarmReportItem item);

    /**
     * 根据条件获取告警数据
     *
     * @param item 巡更告警上传项
     * @return 返回告警数据
     */
    List<IvsPatrolAlarmReportItem> getByCondition(IvsPatrolAlarmReportItem item);

    /**
     * 对巡更配置的通道拍照上传结果
     */
    IvsPatrolAlarmReportItem uploadAlarmReport(IvsPatrolAlarmReportItem item);

    /**
     * 获取告警回报信息
     *
     * @param taskId           告警信息ID
     * @param eventId          事件ID
     * @param alarmType        告警类型
     * @param alarmAreaName    告警区域名称
     * @param alarmMessageName 事件名称
     * @param alarmCount       告警数量
     * @param checkView        判断是否显示视图的标志
     * @return 返回告警回报的信息
     */
    IvsPatrolAlarmReportItem getAlarmReportInfo(String taskId,
                                                String eventId,
                                                String alarmType,
                                                String alarmAreaName,
                                                String alarmMessageName,
                                                String alarmCount,
                                                String checkView);

    /**
     * 获取预览图片URL
     *
     * @param reportId 报告ID
     * @return 返回预览图片URL
     */
    JSONObject getAlarmReportPhotoPath(String reportId);

    /**
     * 分页获取巡更告警数据
     *
     * @param item
     * @param pageNo
     * @param pageSize 每页数量
     * @return 返回巡更告警数据
     */
    List<IvsPatrolAlarmReportItem> getItemDate(IvsPatrolAlarmReportItem item, int pageNo, int pageSize);
}

/*
 * Contract for the daily conference statistics table: counting bookings, saving and querying daily
 * rows, totalling a period, filling daily rows from long-running meetings, setting the current
 * day's meeting status, returning stored attendee mail entries by ID and cleaning office data for
 * a date. Four operations report through ZKResultMsg. The others return an entity or a list,
 * except the data clean, which returns void.
 */
package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplicationReportDay;
import com.quanetia.zkbiosecurity.office.param.ConferenReportDaySelectParams;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenReportByDayItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenTotalItem;

import java.util.List;

/**
 * 会议申请每日统计表业务层接口文件
 */
public interface OfficeConferenReportDayService extends BaseService{
    /**
     * 统计最近一个月的会议预约记录
     *
     * @return
     */
    List<OfficeConferenApplicationReportDay> statisticsConferenCount();

    /**
     * 保存每日会议工作历史记录
     *
     * @param conferenApplicationReportDay 保存会议实体
     * @return
     */
    OfficeConferenApplicationReportDay saveConferenReportByDay(OfficeConferenApplicationReportDay conferenApplicationReportDay);

    /**
     * 查询协议汇报日志
     *
     * @param conferenReportDaySelectParams
     * @return
     */
    List<ConferenReportDaySelectParams> getByCondition(ConferenReportDaySelectParams conferenReportDaySelectParams);

    /**
     * 统计本日预约的会议
     *
     * @param officeConferenReportByDayItem 统计条件
     */
    ZKResultMsg statisticsConferenReportByType(OfficeConferenReportByDayItem officeConferenReportByDayItem);

    /**
     * 统计会议预约实例某时间段的数据
     *
     * @param conferenTotalItem 传参实例
     * @return
     */
    ZKResultMsg getConferenTotalItem(OfficeConferenTotalItem conferenTotalItem);

    /**
     * 统计长期会议填充至会议统计每日表
     *
     * @return
     */
    ZKResultMsg statisticsConferenToConferenReportDay();

    /**
     * 按日期设置当天会议开启状态
     *
     * @return
     */
    ZKResultMsg setNowDayConferenStatueByTime();

    /**
     * 根据ID列表获取保存的到会人员的邮箱列表
     *
     * @param ids ID条件列表
     * @return
     */
    List<PersonMailParams> getPersPersonByIdList(List<String> ids);

    /**
     * The date comes in as a String, not a Date. The method returns void, so callers get no result
     * message from the clean.
     */
    void executeOfficeDataClean(String date);
}

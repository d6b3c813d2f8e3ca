package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttSignInItem;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Dates, months and date ranges all arrive as Strings. getAttendancePage takes a whole range in
 * one String. Accepted formats are therefore decided by the implementations' parsing, not by the
 * type.
 */
public interface AttApiH5RecordService {
   
    /**
     *  根据用户主键和日期获取出勤考勤信息
     * @param  personId 用户id
     * @param  date 日期
     * @return zkResultMsg
     */
    ZKResultMsg getAttendanceInfo(String personId, String date);

    /**
     * 根据用户主键和日期区间获取出结果集
     * @param  personId 用户id
     * @param  date 日期区间
     * @param pageIndex 页数
     * @param pageSize 页数
     * @return zkResultMsg
     */
    ZKPageResultMsg getAttendancePage(String personId, String date,Integer pageIndex,Integer pageSize);

    /**
     * 获取打卡记录
     * @param param 查询参数
     * @return zkResultMsg
     */
    ZKResultMsg getSignInList(AppAttSignInItem param);

    /**
     * 根据用户id和当前月份获取user在当月的每日检索值
     * @param personId 用户id
     * @param month 时间
     * @return zkResultMsg
     */
    ZKResultMsg getMonthReport(String personId, String month);

    /**
     * 根据用户id和当前时间获取
     * @param personId 用户id
     * @param recordDate 时间
     * @return zkResultMsg
     */
    ZKResultMsg getDayDetailReport(String personId, String recordDate);

    /**
     * 获取当天，当月的有效打卡数
     * @param personId 用户id
     * @param monthly 月份
     * @return zkResultMsg
     */
    ZKResultMsg getDayValidCard(String personId, String monthly);

    /**
     * 获取日历考勤数据
     * @param personId 用户Id
     * @param monthly 月份
     * @return zkResultMsg
     */
    ZKResultMsg getAttCalendar(String personId,String monthly);
 
}

package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Longitude and latitude are both Strings and always come in that order. A swapped pair compiles
 * and only shows up as a wrong position. signDatetime is also a String, so its format is set by
 * the implementation.
 */
public interface AttApiH5SignService {

    /**
     * 考勤打卡
     * @param personId
     * @param longitude
     * @param latitude
     * @return ZKResultMsg
     */
    ZKResultMsg signIn(String personId, String longitude, String latitude);

    /**
     * 考勤范围
     * @param longitude
     * @param latitude
     * @return ZKResultMsg
     */
    ZKResultMsg verifyAttArea(String longitude, String latitude);

    /**
     * app参数
     * @return ZKResultMsg
     */
    ZKResultMsg getAttParams();

    /**
     * 验证打卡时间
     * @param personId
     * @param signDatetime
     * @return ZKResultMsg
     */
    ZKResultMsg verifySignTime(String personId, String signDatetime);

    /**
     * 每月打卡次数查询
     * @param personId 人员id
     * @param month 月份
     * @return ZKResultMsg
     */
    ZKResultMsg getPersonMonthSignCount(String personId, String month);

    /**
     * 获取打卡地址
     * @param signId
     * @return ZKResultMsg
     */
    ZKResultMsg getAttSignAddress(String signId);

    /**
     * 获取app国际化参数
     * @return ZKResultMsg
     */
    ZKResultMsg getLanguageParam();
    
}

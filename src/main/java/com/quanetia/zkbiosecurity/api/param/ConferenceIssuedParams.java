/*
 * Holds one meeting's data as plain strings for addConferenceIssued: its name, applicant, start
 * and end times, and sign-in and sign-out windows. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.quanetia.zkbiosecurity.api.param;

import lombok.Data;

@Data
public class ConferenceIssuedParams {

    private String insDeviceId;
    /**
     * 会议名称
     */
    private String metName;
    /**
     * 申请人
     */
    private String applicant;
    /**
     * 最早签到时间
     */
    private String metStarSignTm;
    /**
     * 最晚签到时间
     */
    private String metLatSignTm;
    /**
     * 最早签退时间
     */
    private String EarRetTm;
    /**
     * 最晚签退时间
     */
    private String latRetTm;
    private String code;
    /**
     * 开始时间
     */
    private String metStrTm;
    /**
     * 结束时间
     */
    private String metEndTm;

}

/*
 * Holds the data for one automatic meeting mail: recipient, applicant, host, room, theme, time
 * range, meeting format and online-meeting details; Lombok @Data generates the accessors.
 */
package com.quanetia.zkbiosecurity.office.param;

import java.util.Date;

import lombok.Data;

@Data
public class SendMailAutoParams {

    /** 员工邮件地址 */
    private String email;

    /** 申请人 */
    private String name;

    /** 主持人/发件人 */
    private String addresser;

    /** 会议室名 */
    private String conferenRoomName;

    /** 主题 */
    private String theme;

    /** 开始时间 */
    private Date timeStart;

    /** 结束时间 */
    private Date timeEnd;

    /** 会议形式 */
    private String eventType;

    /** 会议url */
    private String onlineMeetingUrl;

    /** 会议代码 */
    private String onlineMeetingCode;

    /** 会议密码 */
    private String onlineMeetingPassword;

    /** 保存时间 */
    private String retainPeriod;
}

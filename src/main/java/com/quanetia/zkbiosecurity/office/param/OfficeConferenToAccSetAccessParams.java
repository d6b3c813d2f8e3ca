/*
 * Carries a conference application's room, theme, target access device, people and visitor lists,
 * and an authorization time window; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.quanetia.zkbiosecurity.office.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class OfficeConferenToAccSetAccessParams {

    /** 申请单号 */
    private String ApplicationId;
    /** 会议室名 */
    private String conferenRoomName;

    /** 会议主题 */
    private String ConferenceTheme;

    private String accDeviceId;

    /** 人员 personIds */
    private String personIds;

    /** 授权起始时间 startDate */
    private Date startDate;

    /** 授权结束时间 endDate */
    private Date endDate;

    /** 访客权限 */
    private List<String> visitorIds;

    /** 人员权限 */
    private List<String> persPersonIds;
}

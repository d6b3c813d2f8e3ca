package com.quanetia.zkbiosecurity.office.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Description 会议室预约参数
 **/
@Data
public class OfficeConferenReservationParams {

    // 会议id
    private String conferenId;

    // 参会人员id列表
    private List<String> addPersonIdList;

    // 参会访客id列表
    private List<String> addVisitorsIdList;

    // 人员邮箱列表
    private List<PersonMailParams> personMailList;

    // 申请人邮箱
    private String applicationEmail;

    // 申请人姓名
    private String applicationName;

    // 申请人id
    private String applicationPersonId;

    // 申请主题
    private String applicationTheme;

    // 预约开始时间
    private Date timeStart;

    // 预约结束时间
    private Date timeEnd;

    // 申请内容
    private String applicationContent;

    // 在线会议服务器id
    private String onlineMeetingServerId;

    // 保留期限
    private String retainPeriod;

    // 会议室名称
    private String conferenceRoomName;
}

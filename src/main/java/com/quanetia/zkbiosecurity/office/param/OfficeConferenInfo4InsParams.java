package com.quanetia.zkbiosecurity.office.param;

import java.util.List;

import lombok.Data;

/**
 * @Description 会议信息参数
 **/
@Data
public class OfficeConferenInfo4InsParams {

    // 设备id
    private String insDeviceId;

    // 会议主题
    private String metName;

    // 预约申请人
    private String applicant;

    // 会议开始签到时间
    private String metStarSignTm;

    // 会议最后签到时间
    private String metLatSignTm;

    // 会议最早退出时间
    private String EarRetTm;

    // 会议最晚退出时间
    private String latRetTm;

    // 验证方式
    private String code;

    // 会议开始时间
    private String metStrTm;

    // 会议结束时间
    private String metEndTm;

    // 参会人员PIN列表
    private List<String> pinList;

    // 参会访客id列表
    private List<String> addVisitorsIdList;
}

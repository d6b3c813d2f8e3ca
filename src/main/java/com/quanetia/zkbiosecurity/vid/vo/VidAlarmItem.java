/*
 * Carries alarm record details together with its camera, video channel and area filter, plus
 * paging and sort fields for a query. Lombok @Data generates accessors, equals and hashCode for
 * every non-static field.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class VidAlarmItem {

    private static final long serialVersionUID = 1L;

    private String id;//报警记录ID
    private String alarmId;//报警ID
    private String alarmType;//报警类型
    private String alarmLevel;//报警级别
    private Date alarmTime;//报警时间
    private String cameraName;//摄像机名称
    private String cameraId;//摄像机ID
    private List<String> cameraNameList;//摄像机名称列表
    private String localPreviewUrl;//实况地址
    private String introductionReport;//简要报告
    private String vidChannelId;//视频通道ID
    private String devAuthAreaIdIn;//监控点区域ID

    int pageNo;
    int pageSize;
    String sortField;
}

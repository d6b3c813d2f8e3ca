/*
 * Lombok-generated bean for confirming one video alarm: its id, report text and operator, plus
 * type, camera id and alarm level as Strings.
 */
package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

@Data
public class VidAlarmConfirmParams {

    /**
     * 视频报警主键
     */
    private String alertsAlarmId;

    /**
     * 报告
     */
    private String introductionReport;

    /**
     * 报警类型
     */
    private String type;

    /**
     * 摄像头id
     */
    private String cameraId;

    /**
     * 报警等级
     */
    private String alarmLevel;

    /**
     * 填报人
     */
    private String reportOperator;
}

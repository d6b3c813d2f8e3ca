/*
 * Lombok bean pairing a camera id with an alarm level id.
 */
package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

@Data
public class VidAlarmToMapParams {

    /**
     * 摄像头id
     */
    private String cameraId;

    /**
     * 报警等级id
     */
    private String alarmLevel;
}

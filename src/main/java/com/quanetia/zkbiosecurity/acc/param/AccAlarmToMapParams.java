/*
 * Carries a camera id and an alarm level; Lombok @Data generates the accessors.
 */
package com.quanetia.zkbiosecurity.acc.param;

import lombok.Data;

@Data
public class AccAlarmToMapParams {

    private String cameraId;
    private String alarmLevel;
}

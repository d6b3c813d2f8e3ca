package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

/**
 * The filter of the alarm grid: its type (1 the face alarms of the cameras, 2 the face alerts'
 * alarms) and the time span.
 */
@Data
public class VidAlertsAlarmGridParams {
    private String type;
    private String startTime;
    private String endTime;
}

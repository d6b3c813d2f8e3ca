/*
 * Holds a channel's motion detection settings. DetectionArea and AlarmTimeList resolve to nested
 * types inherited from BaseAreaParam, and enable is a long rather than a boolean.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class MotionDetectionParamRespond extends BaseAreaParam{
    private String channelId;

    private long enable;

    private long interval;

    private long sensitivity;

    private long deteInterval;

    private DetectionArea detectionArea;

    private AlarmTimeList alarmTimeList;

}

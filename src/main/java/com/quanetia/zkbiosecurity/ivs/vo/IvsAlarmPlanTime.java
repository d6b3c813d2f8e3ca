package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A span of an alarm plan: the day of the week and its start and end (HH:mm:ss). */
@Getter
@Setter
public class IvsAlarmPlanTime implements Serializable {
    private Integer day;
    private String startTime;
    private String endTime;
}

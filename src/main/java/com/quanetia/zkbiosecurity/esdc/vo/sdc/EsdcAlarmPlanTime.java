package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A span of an alarm plan: the day of the week and its start and end (HH:mm:ss). */
@Getter
@Setter
public class EsdcAlarmPlanTime implements Serializable {
    private Integer day;
    private String startTime;
    private String endTime;
}

package com.quanetia.zkbiosecurity.ivs.vo.suspecttask;

import lombok.Getter;
import lombok.Setter;

/** A time span of a monitoring task: the day of the week and its start and end (HH:mm:ss). */
@Getter
@Setter
public class TaskTime {
    private Integer day;
    private String startTime;
    private String endTime;
}

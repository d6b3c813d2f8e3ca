/*
 * Serializable holder pairing an alarm level and type with a count, with Lombok-generated
 * accessors.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccAlarmCountItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer alarmLevelCount;
    private Integer alarmLevel;
    private String alarmType;
}

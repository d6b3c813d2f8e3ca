/*
 * Carries one interlock rule linking an in group and an out group, with its times and time zone
 * list number; setters chain, and the all-args constructor takes the eight fields in declaration
 * order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * An interlock rule between groups of doors.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class InterlockDTO implements Serializable {

    private Long interLockNum;
    private Short rule;
    private Long inGroup;
    private Short mode;
    private Long outGroup;
    private String startTime;
    private String endTime;
    private Long tzListNum;
}

/*
 * Carries one daylight saving rule as a serializable Lombok bean with chaining setters; the
 * all-args constructor takes the six fields in declaration order, dstNum first.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * A daylight saving time rule.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class DstsettingDTO implements Serializable {

    private Long dstNum;
    private String name;
    private String startTime;
    private String endTime;
    private String startYear;
    private String endYear;
}

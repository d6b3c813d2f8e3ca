/*
 * Describes one numbered time period as a serializable value: its type, plus start and end times
 * kept as strings.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 时段
 */
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class TimezoneDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 时段编号
     */
    private Long tzNum;

    /**
     * 类型 0单次，1 多次
     */
    private Integer timeType;

    /**
     * 开始时间
     */
    private String timeStart;

    /**
     * 结束时间
     */
    private String timeEnd;
}

/*
 * Serializable data holder whose Lombok annotations generate accessors, equality and a constructor
 * taking all thirteen fields in declaration order; no no-argument constructor is generated, so
 * callers must keep that order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@AllArgsConstructor
@Data
@Accessors(chain = true)
public class LinkageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer index;
    private String pin;
    private Short eventNo;
    private Long inDevNum;
    private Short inAddr;
    private Integer inType;
    private Long outDevNum;
    private Short outAddr;
    private Integer outType;
    /**
     * All times are plain strings, so their format is not checked here.
     */
    private String outTime;
    private String startTime;
    private String endTime;
    private String tzListNum;
}

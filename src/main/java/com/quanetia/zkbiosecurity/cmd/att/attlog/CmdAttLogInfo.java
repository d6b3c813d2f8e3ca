package com.quanetia.zkbiosecurity.cmd.att.attlog;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The time range of the attendance records asked from a device.
 */
@Getter
@Setter
public class CmdAttLogInfo implements Serializable {

    private String startTime;
    private String endTime;
}

package com.quanetia.zkbiosecurity.cmd.tiny.acc.door;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A password that opens a door within a time range.
 */
@Getter
@Setter
public class CmdTinyDoorPassword implements Serializable {

    private String operator;
    private String startTime;
    private String endTime;
    private Short doorNum;
    private String password;
    private String passwordSalt;
    private String passwordType;
}

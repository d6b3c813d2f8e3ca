package com.quanetia.zkbiosecurity.cmd.best.acc.doorpassword;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A password that opens a door within a time range.
 */
@Getter
@Setter
public class CmdBestDoorPassword implements Serializable {

    private String operator;
    private Date startTime;
    private Date endTime;
    private Short doorNum;
    private String password;
    private String passwordSalt;
    private String passwordType;
}

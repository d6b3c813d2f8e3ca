/*
 * Holds a user's validity period as two Dates, with the literal heads, each ending in a space,
 * that start update and delete commands for the uservalidtz table.
 */
package com.quanetia.zkbiosecurity.cmd.sec.uservalidtz;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The time of validity of a user.
 */
@Getter
@Setter
public class CmdUservalidtz implements Serializable {

    protected static final String SET_USERVALIDTZ_HEAD = "DATA UPDATE uservalidtz ";
    protected static final String DEL_USERVALIDTZ_HEAD = "DATA DELETE uservalidtz ";

    private String pin;
    private Date startTime;
    private Date endTime;
}

/*
 * Carries one fingerprint template record of a user and the head of its update command.
 */
package com.quanetia.zkbiosecurity.cmd.att.finger;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.att.constants.CmdAttConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * A fingerprint template of a user for the attendance devices.
 */
@Getter
@Setter
public class CmdFingerDataInfo implements Serializable {

    /**
     * Filled once, at class load, from the CmdAttConstants.UPDATE template with the FINGERTMP
     * table name.
     */
    protected static final String SET_FINGER_HEAD = String.format(CmdAttConstants.UPDATE, "FINGERTMP");

    private String pin;
    private Short fid;
    private Integer size;
    private Short valid;
    private String tmp;
}

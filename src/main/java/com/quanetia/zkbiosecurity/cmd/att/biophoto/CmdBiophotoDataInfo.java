/*
 * Carries one biometric photo record of a user and the heads of its update and delete commands.
 */
package com.quanetia.zkbiosecurity.cmd.att.biophoto;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.att.constants.CmdAttConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * A biometric photo of a user for the attendance devices.
 */
@Getter
@Setter
public class CmdBiophotoDataInfo implements Serializable {

    /**
     * Both heads are filled from CmdAttConstants templates with the BIOPHOTO table name once, at
     * class load; being protected, they are visible to the command builders in this package.
     */
    protected static final String SET_BIOPHOTO_HEAD = String.format(CmdAttConstants.UPDATE, "BIOPHOTO");
    protected static final String DEL_BIOPHOTO_HEAD = String.format(CmdAttConstants.DELETE, "BIOPHOTO");

    private String pin;
    private Short type;
    private Short no;
    private Short index;
    private Integer size;
    private String content;
    private Short format;
    private String url;
}

/*
 * Holds a user's biometric photo, with content and url fields, through Lombok getters and setters
 * only.
 */
package com.quanetia.zkbiosecurity.cmd.pid.biophoto;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.pid.constants.CmdPidConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * A biometric photo of a user for the identity devices.
 */
@Getter
@Setter
public class CmdBiophoto implements Serializable {

    /**
     * Both heads are formed once, at class load, by putting BIOPHOTO into the UPDATE and DELETE
     * templates of CmdPidConstants.
     */
    protected static final String SET_BIOPHOTO_HEAD = String.format(CmdPidConstants.UPDATE, "BIOPHOTO");
    protected static final String DEL_BIOPHOTO_HEAD = String.format(CmdPidConstants.DELETE, "BIOPHOTO");

    private String pin;
    private Short type;
    private Integer size;
    private String content;
    private Short format;
    private String url;
}

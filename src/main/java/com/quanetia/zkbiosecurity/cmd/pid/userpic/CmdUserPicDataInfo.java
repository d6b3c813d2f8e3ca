/*
 * Holds a user's photo content and its size through Lombok getters and setters.
 */
package com.quanetia.zkbiosecurity.cmd.pid.userpic;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.pid.constants.CmdPidConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * The photo of a user for the identity devices.
 */
@Getter
@Setter
public class CmdUserPicDataInfo implements Serializable {

    /**
     * Formed once at class load by putting USERPIC into the UPDATE template of CmdPidConstants.
     */
    protected static final String SET_USERPIC_HEAD = String.format(CmdPidConstants.UPDATE, "USERPIC");

    private String pin;
    private Integer size;
    private String content;
}

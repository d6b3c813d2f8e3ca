/*
 * Holds one user record through Lombok getters and setters, together with the heads that start its
 * commands.
 */
package com.quanetia.zkbiosecurity.cmd.pos.userinfo;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.pos.constants.CmdPosConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * A user of the cash registers.
 */
@Getter
@Setter
public class CmdUserInfo implements Serializable {

    /**
     * Both heads are filled with USERINFO once at class load, from the UPDATE and DELETE templates
     * of CmdPosConstants, so they change only with those templates.
     */
    protected static final String SET_USERINFO_HEAD = String.format(CmdPosConstants.UPDATE, "USERINFO");
    protected static final String DEL_USERINFO_HEAD = String.format(CmdPosConstants.DELETE, "USERINFO");

    private Integer sysId;
    private String userId;
    private String pin;
    private String cardNo;
    private String name;
    private String password;
    private String userType;
    private String privage;
}

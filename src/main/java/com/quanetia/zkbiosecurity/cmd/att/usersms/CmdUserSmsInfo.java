package com.quanetia.zkbiosecurity.cmd.att.usersms;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A short message addressed to one user.
 */
@Getter
@Setter
public class CmdUserSmsInfo implements Serializable {

    private String pin;
    private String uid;
}

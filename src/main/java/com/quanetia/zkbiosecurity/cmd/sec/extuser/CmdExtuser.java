package com.quanetia.zkbiosecurity.cmd.sec.extuser;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The extended settings of a user: delayed passage, temporary user, long names and photo.
 */
@Getter
@Setter
public class CmdExtuser implements Serializable {

    protected static final String SET_EXTUSER_HEAD = "DATA UPDATE extuser ";
    protected static final String DEL_EXTUSER_HEAD = "DATA DELETE extuser ";

    private String pin;
    private Boolean delayPassage;
    private Boolean tempUser;
    private String firstName;
    private String lastName;
    private String photo;
}

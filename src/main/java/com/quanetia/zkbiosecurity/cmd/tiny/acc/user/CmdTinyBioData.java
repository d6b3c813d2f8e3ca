/*
 * Holds one biometric template with every field, numbers included, as a String; CmdTinyUser
 * carries a list of these as its bioDatas.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.user;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A biometric template of a user.
 */
@Getter
@Setter
public class CmdTinyBioData implements Serializable {

    private String no;
    private String index;
    private String valid;
    private String duress;
    private String type;
    private String majorVer;
    private String minorVer;
    private String fmt;
    private String tmp;
}

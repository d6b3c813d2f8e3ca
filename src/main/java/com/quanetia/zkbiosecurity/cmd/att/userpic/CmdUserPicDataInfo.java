package com.quanetia.zkbiosecurity.cmd.att.userpic;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.att.constants.CmdAttConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * The photo of a user for the attendance devices: the photo itself or its address.
 */
@Getter
@Setter
public class CmdUserPicDataInfo implements Serializable {

    protected static final String SET_USERPIC_HEAD = String.format(CmdAttConstants.UPDATE, "USERPIC");

    private String pin;
    private Integer size;
    private String content;
    private Short format;
    private String url;
}

package com.quanetia.zkbiosecurity.cmd.att.face;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.cmd.att.constants.CmdAttConstants;
import lombok.Getter;
import lombok.Setter;

/**
 * A face template of a user for the attendance devices.
 */
@Getter
@Setter
public class CmdFaceDataInfo implements Serializable {

    protected static final String SET_FACE_HEAD = String.format(CmdAttConstants.UPDATE, "FACE");

    private String pin;
    private Short fid;
    private Integer size;
    private Short valid;
    private String tmp;
}

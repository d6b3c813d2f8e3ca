package com.quanetia.zkbiosecurity.cmd.att.sms;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A short message shown by the attendance devices.
 */
@Getter
@Setter
public class CmdSmsInfo implements Serializable {

    private String msg;
    private String tag;
    private String uid;
    private String min;
    private String startTime;
}

package com.quanetia.zkbiosecurity.cmd.att.shortcutkey;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A shortcut key of an attendance device and the days it switches the state automatically.
 */
@Getter
@Setter
public class CmdShortcutKeyInfo implements Serializable {

    private String keyId;
    private String keyFun;
    private String statusCode;
    private String showName;
    private String autoState;
    private String autoTime;
    private String sun;
    private String mon;
    private String tue;
    private String wed;
    private String thu;
    private String fri;
    private String sat;
}

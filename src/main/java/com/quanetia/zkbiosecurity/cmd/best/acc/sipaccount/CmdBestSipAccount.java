/*
 * Carries the settings of one SIP account of a device, all as plain strings, with getters and
 * setters from Lombok.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.sipaccount;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A SIP account of a video intercom device.
 */
@Getter
@Setter
public class CmdBestSipAccount implements Serializable {

    private String id;
    private String server;
    private String username;
    private String authName;
    private String password;
    private String protocol;
    private String displayName;
    private String primary;
}

package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The properties of a device or child device of an access panel.
 */
@Getter
@Setter
public class CmdDevProperty implements Serializable {

    private Long id;
    private Short type;
    private Short busType;
    private Short machineType;
    private Short address;
    private String mac;
    private String ipAddress;
    private String sn;
    private Boolean master;
}

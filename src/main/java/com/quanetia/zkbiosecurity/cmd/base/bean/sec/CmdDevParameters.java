package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One extended parameter of a device: its name and value for the device (or child device) of that id.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CmdDevParameters implements Serializable {

    private Long devId;
    private String name;
    private String value;
}

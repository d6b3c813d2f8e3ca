package com.quanetia.zkbiosecurity.cmd.ins.adv;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * An advertising file of a device: its type and name, and where the device fetches it.
 */
@Getter
@Setter
public class CmdAdvDataInfo implements Serializable {

    private String type;
    private String fileName;
    private String sn;
    private String path;
    private String url;
}

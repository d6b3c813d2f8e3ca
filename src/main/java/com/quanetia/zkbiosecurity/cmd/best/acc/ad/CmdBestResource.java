package com.quanetia.zkbiosecurity.cmd.best.acc.ad;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A resource (picture or video) of an advertisement.
 */
@Getter
@Setter
public class CmdBestResource implements Serializable {

    private String url;
    private Integer duration;
    private String checksum;
    private Integer sort;
}

package com.quanetia.zkbiosecurity.cmd.best.acc.ad;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An advertisement of a device and its resources.
 */
@Getter
@Setter
public class CmdBestAd implements Serializable {

    private String adId;
    private List<CmdBestResource> resources;
}

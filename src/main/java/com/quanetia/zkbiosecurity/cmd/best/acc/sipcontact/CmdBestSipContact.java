package com.quanetia.zkbiosecurity.cmd.best.acc.sipcontact;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A SIP contact of a video intercom device and its numbers.
 */
@Getter
@Setter
public class CmdBestSipContact implements Serializable {

    private String id;
    private String displayName;
    private String group;
    private String photo;
    private List<CmdBestSipNumber> numbers;
}

package com.quanetia.zkbiosecurity.ivs.vo.api;

import lombok.Getter;
import lombok.Setter;

/** A device of a video server that is added or edited through the server. */
@Getter
@Setter
public class IvsApiDeviceItem {
    private String id;
    private String name;
    private String ip;
    private String port;
    private String type;
    private String status;
    private String areaId;
}

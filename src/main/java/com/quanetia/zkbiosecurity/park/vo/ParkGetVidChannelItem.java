/*
 * Serializable bean describing one video channel: its id, name and alias, how to reach its device
 * (host, port, username, commPwd), and the device serial with the channel number.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class ParkGetVidChannelItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String alias;
    /**
     * Integer rather than int, so the port reads as null until a value is set.
     */
    private Integer port;
    private String host;
    private String username;
    private String commPwd;
    private String devSn;
    private String channelNo;
}

/*
 * Serializable bean with a video device's id and alias and the host, port, username and commPwd
 * needed to reach it; setters chain.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class ParkGetVidDeviceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String alias;
    private Integer port;
    private String host;
    private String username;
    private String commPwd;
}

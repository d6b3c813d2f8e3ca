/*
 * Serializable bean for one door: its id and name, the owning device's id, alias and serial
 * number, plus a notId value; setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class ParkGetAccDoorItem implements Serializable {
    private static final long serialVersionUID = 1L;


    private String id;
    private String name;
    private String deviceId;
    private String deviceAlias;
    private String deviceSn;
    private String notId;
}

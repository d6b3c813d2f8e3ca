/*
 * Holds a method name, an untyped parameter list, and room id, mac and person pin strings, with
 * getters and toString from Lombok and setters written by hand.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.ArrayList;

@Getter
@Accessors(chain = true)
@ToString
public class ApartmentPersonDelayCmdItem {

    private String method;

    private ArrayList<?> params;

    private String roomId;

    private String mac;

    private String personPin;

    /**
     * Each setter stores its argument as given and returns this, so calls chain; params keeps the
     * caller's list reference, so later changes to that list show through the getter.
     */
    public ApartmentPersonDelayCmdItem setMethod(String method) {
        this.method = method;
        return this;
    }

    public ApartmentPersonDelayCmdItem setParams(ArrayList<?> params) {
        this.params = params;
        return this;
    }

    public ApartmentPersonDelayCmdItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public ApartmentPersonDelayCmdItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public ApartmentPersonDelayCmdItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

}

/*
 * Serializable reader record extending BaseItem. It holds string identifiers, a name, two Short
 * numbers, gate fields and a device serial. Setters store values unchanged and return this for
 * chaining. Nothing is validated or defaulted, so unset fields read back as null.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class PsgReader4OtherItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * readerNo and readerState are boxed Short rather than short. They can be null, and unboxing
     * an unset one throws NullPointerException. Set values fit in -32768 to 32767.
     */
    private Short readerNo;
    private Short readerState;
    private String gateId;
    private String gateName;
    private String deviceSn;
    /**
     * inId and notId are plain strings stored exactly as passed; this class gives them no meaning
     * and applies no check.
     */
    private String inId;
    private String notId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public Short getReaderState() {
        return readerState;
    }

    public String getGateId() {
        return gateId;
    }

    public String getGateName() {
        return gateName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotId() {
        return notId;
    }

    /**
     * Returning this lets an item be built in one expression, for example new
     * PsgReader4OtherItem().setId(a).setGateId(b).setReaderNo((short) 1).
     */
    public PsgReader4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgReader4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgReader4OtherItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public PsgReader4OtherItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public PsgReader4OtherItem setGateId(String gateId) {
        this.gateId = gateId;
        return this;
    }

    public PsgReader4OtherItem setGateName(String gateName) {
        this.gateName = gateName;
        return this;
    }

    public PsgReader4OtherItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PsgReader4OtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgReader4OtherItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }
}

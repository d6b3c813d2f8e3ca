/*
 * Holds an edge device's id, name, ip, type and inType as plain strings. Setters return this for
 * chaining, and no value is validated or normalised.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

/**
 * 边缘设备
 */
public class Ivs4OtherEdgeDeviceItem{

    private String id;//设备id

    private String name;//设备名称

    private String ip;//设备ip

    private String type;//设备型号

    /**
     * inType is a raw String like the other fields, and nothing in this class constrains its
     * value.
     */
    private String inType;


    public Ivs4OtherEdgeDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Ivs4OtherEdgeDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Any string is accepted, including null or an empty value, and no address format is checked.
     */
    public Ivs4OtherEdgeDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Ivs4OtherEdgeDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public Ivs4OtherEdgeDeviceItem setInType(String inType) {
        this.inType = inType;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getType() {
        return type;
    }

    public String getInType() {
        return inType;
    }
}

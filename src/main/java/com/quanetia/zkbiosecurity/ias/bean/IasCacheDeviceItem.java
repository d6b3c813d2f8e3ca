/*
 * Groups the connection details of one device with an id and a display name. The details are
 * serial number, IP, port, password, manufacturer and model. It is a plain holder whose setters
 * return this for chaining. Unlike several sibling items, it does not implement Serializable, so
 * it cannot go through Java serialization as it stands.
 */
package com.quanetia.zkbiosecurity.ias.bean;

public class IasCacheDeviceItem {
    private String id;
    private String sn;
    /**
     * IP is a plain string, and nothing here checks its format or pairs it with the port.
     */
    private String ip;
    private String name;
    /**
     * Port is boxed, so it is null until set. Unboxing a null into an int throws a
     * NullPointerException, so check it first.
     */
    private Integer port;
    private String password;
    private String manufacturer;
    private String devModel;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public Integer getPort() {
        return port;
    }

    public String getPassword() {
        return password;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDevModel() {
        return devModel;
    }

    public IasCacheDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasCacheDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IasCacheDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IasCacheDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasCacheDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public IasCacheDeviceItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public IasCacheDeviceItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasCacheDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }
}

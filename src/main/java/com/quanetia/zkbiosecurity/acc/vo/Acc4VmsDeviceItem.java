/*
 * Holds the connection details for a video capture device: id, alias, serial number and area, then
 * host, port and protocol, then a username and communication password. Setters return the same
 * instance, so an item can be built in one chained expression such as new
 * Acc4VmsDeviceItem().setHost(h).setPort(p).
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * VmsCaptureDevice视频捕获设备实体类
 */
public class Acc4VmsDeviceItem implements Serializable {

    private String id;

    private String alias;

    private String sn;

    private String areaId;

    private String host;

    /**
     * port is an Integer with no range check, so null, 0 or values above 65535 are all stored as
     * given.
     */
    private Integer port;

    /**
     * protocol accepts any Short code; the values it may take are not defined in this class.
     */
    private Short protocol;

    private String username;

    private String commPwd;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public Short getProtocol() {
        return protocol;
    }

    public String getUsername() {
        return username;
    }

    public String getCommPwd() {
        return commPwd;
    }

    /**
     * Each setter returns this rather than void, which allows chaining, and every call in a chain
     * mutates the same object.
     */
    public Acc4VmsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4VmsDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Acc4VmsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Acc4VmsDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Acc4VmsDeviceItem setHost(String host) {
        this.host = host;
        return this;
    }

    public Acc4VmsDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public Acc4VmsDeviceItem setProtocol(Short protocol) {
        this.protocol = protocol;
        return this;
    }

    public Acc4VmsDeviceItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public Acc4VmsDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }



}

/*
 * Describes one output of a device by id, numeric code, name, the owning device's id and IP, and a
 * status string. It is a plain holder whose setters return this for chaining. Nothing links
 * deviceId to deviceIp, so each must be set on its own.
 */
package com.quanetia.zkbiosecurity.ias.bean;

public class IasCacheOutputItem {
    private String id;
    /**
     * Boxed code that is null when unset. Compare two codes with equals, since == on Integer
     * compares references outside the small cached range of -128 to 127.
     */
    private Integer code;
    private String name;
    private String deviceId;
    private String deviceIp;
    private String status;

    public String getId() {
        return id;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getStatus() {
        return status;
    }

    public IasCacheOutputItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasCacheOutputItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasCacheOutputItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasCacheOutputItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasCacheOutputItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasCacheOutputItem setStatus(String status) {
        this.status = status;
        return this;
    }
}

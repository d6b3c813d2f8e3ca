/*
 * Mutable holder of four String values (name, authAreaName, status, callCode), referenced from
 * MapElementItem and MapGetEntityItem. Getters return the stored value, setters overwrite it with
 * no checks, and every field starts null.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

public class MapGetAbsTerminalItem {

    private String name;

    private String authAreaName;

    private String status;

    private String callCode;

    public String getName() {
        return name;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getStatus() {
        return status;
    }

    public String getCallCode() {
        return callCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCallCode(String callCode) {
        this.callCode = callCode;
    }
}

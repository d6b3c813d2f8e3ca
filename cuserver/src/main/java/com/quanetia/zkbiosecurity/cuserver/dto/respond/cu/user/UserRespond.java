/*
 * Holds a user's session details: ip and port strings, a role id, a token and a user name, each
 * set and read through plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class UserRespond {
    private String ip;
    /**
     * A String, so using it as a number needs Integer.parseInt, which throws NumberFormatException
     * on empty or non-numeric text.
     */
    private String port;
    /**
     * Primitive int, so an unset role reads 0.
     */
    private int roleId;
    private String token;
    private String userName;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

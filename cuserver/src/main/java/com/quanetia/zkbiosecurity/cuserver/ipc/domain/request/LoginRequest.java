/*
 * Carries the four values a login needs, each as a String, through plain accessors that neither
 * validate nor convert anything.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class LoginRequest {
    private String ip;
    private String passWord;
    /**
     * The port is a String here, so code that hands it to a numeric parameter must parse it first
     * and handle an empty or non-numeric value itself.
     */
    private String port;
    private String userName;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

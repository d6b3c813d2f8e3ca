/*
 * Holds the settings needed to reach a mail server and sign outgoing mail: host and port, login
 * name and password, sender address and display name, and three transport-security flags. It is a
 * plain mutable holder with no validation or defaults. Its only constructor takes every value, so
 * no no-argument instance can be made, and each field has a plain getter and setter.
 */
package com.quanetia.zkbiosecurity.system.vo;

public class BaseMailParamsItem {

    private String host;

    private Integer port;

    private String userName;

    private String password;

    private String mailFromAddress;

    private String mailShowName;

    /**
     * The three security flags are Boolean objects, so any may be null; unboxing one in a
     * condition would then throw NullPointerException.
     */
    private Boolean isSsl;

    private Boolean isTLS;

    private Boolean isStartTLS;

    /**
     * Arguments follow field order; since the three flags share one type, swapping isSsl and isTLS
     * in a call still compiles.
     */
    public BaseMailParamsItem(String host, Integer port, String userName, String password, String mailFromAddress, String mailShowName, Boolean isSsl, Boolean isTLS, Boolean isStartTLS) {
        this.host = host;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.mailFromAddress = mailFromAddress;
        this.mailShowName = mailShowName;
        this.isSsl = isSsl;
        this.isTLS = isTLS;
        this.isStartTLS = isStartTLS;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getMailFromAddress() {
        return mailFromAddress;
    }

    public String getMailShowName() {
        return mailShowName;
    }

    /**
     * Boolean object getters keep the get prefix, getIsSsl rather than isSsl, because JavaBean
     * is-accessors apply only to primitive boolean.
     */
    public Boolean getIsSsl() {
        return isSsl;
    }

    public Boolean getIsTLS() {
        return isTLS;
    }

    public Boolean getIsStartTLS() {
        return isStartTLS;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMailFromAddress(String mailFromAddress) {
        this.mailFromAddress = mailFromAddress;
    }

    public void setMailShowName(String mailShowName) {
        this.mailShowName = mailShowName;
    }

    public void setIsSsl(Boolean isSsl) {
        this.isSsl = isSsl;
    }

    public void setIsTLS(Boolean isTLS) {
        this.isTLS = isTLS;
    }

    public void setIsStartTLS(Boolean isStartTLS) {
        this.isStartTLS = isStartTLS;
    }
}

/*
 * Holds search and network parameters for a device query. Most fields are typed Object, so they
 * accept strings, numbers or any other value, and a reader must know the runtime type before
 * casting a getter's result. Only password and searchType have concrete types. Nothing is
 * validated or defaulted, and unset fields read null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class MasterDeviceSearchRequest {
    /**
     * Declared as Object rather than Boolean, so a reader cannot rely on getting a boolean: a
     * string or number set here comes back unchanged.
     */
    private Object activated;
    private Object dns1;
    private Object dns2;
    private Object gateway;
    private Object ip;
    private Object macAddress;
    private Object netmask;
    private String password;
    /**
     * Kept by reference, and its boxed Integer elements may be null, so unboxing an element can
     * throw NullPointerException.
     */
    private List<Integer> searchType;
    private Object sn;

    public Object getActivated() {
        return activated;
    }

    public void setActivated(Object activated) {
        this.activated = activated;
    }

    public Object getDns1() {
        return dns1;
    }

    public void setDns1(Object dns1) {
        this.dns1 = dns1;
    }

    public Object getDns2() {
        return dns2;
    }

    public void setDns2(Object dns2) {
        this.dns2 = dns2;
    }

    public Object getGateway() {
        return gateway;
    }

    public void setGateway(Object gateway) {
        this.gateway = gateway;
    }

    public Object getIp() {
        return ip;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public Object getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(Object macAddress) {
        this.macAddress = macAddress;
    }

    public Object getNetmask() {
        return netmask;
    }

    public void setNetmask(Object netmask) {
        this.netmask = netmask;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<Integer> getSearchType() {
        return searchType;
    }

    public void setSearchType(List<Integer> searchType) {
        this.searchType = searchType;
    }

    public Object getSn() {
        return sn;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }
}

/*
 * Holds a device's network and time settings: the address, netmask, gateway, DNS servers and MAC,
 * the DHCP and NTP switches, a separate ip and port pair, the device time and a time zone. It uses
 * plain void setters and getters with no validation, and unlike most classes here it does not
 * implement Serializable.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

public class EsdcAiBoxSystemConfigItem {

    /**
     * Addresses, masks and DNS entries are free-form Strings; nothing here checks their format.
     */
    private String address;

    private String netMask;

    private String gateway;

    /**
     * Boxed, so an unset DHCP value stays null rather than 0; the same holds for ntp, port and
     * timeZone.
     */
    private Integer dhcp;

    private String mac;

    private String dns1;

    private String dns2;

    /**
     * The device time is kept as text, with no parsing or time zone applied here.
     */
    private String devTime;

    private Integer ntp;

    private String ip;

    /**
     * Any Integer is accepted, including values outside 0 to 65535.
     */
    private Integer port;

    /**
     * An Integer with no range check; what each number means is left to the code that reads it.
     */
    private Integer timeZone;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setDhcp(Integer dhcp) {
        this.dhcp = dhcp;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setDevTime(String devTime) {
        this.devTime = devTime;
    }

    public void setNtp(Integer ntp) {
        this.ntp = ntp;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public String getAddress() {
        return address;
    }

    public String getNetMask() {
        return netMask;
    }

    public String getGateway() {
        return gateway;
    }

    public Integer getDhcp() {
        return dhcp;
    }

    public String getMac() {
        return mac;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public String getDevTime() {
        return devTime;
    }

    public Integer getNtp() {
        return ntp;
    }

    public String getIp() {
        return ip;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getTimeZone() {
        return timeZone;
    }
}

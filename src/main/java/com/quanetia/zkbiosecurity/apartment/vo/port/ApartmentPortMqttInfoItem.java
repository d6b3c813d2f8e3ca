package com.quanetia.zkbiosecurity.apartment.vo.port;

/**
 * The MQTT user and password that a device sets through the port's setMqttInfo.
 */
public class ApartmentPortMqttInfoItem {
    private String user;

    private String pwd;

    public String getUser() {
        return user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}

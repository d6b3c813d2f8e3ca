/*
 * Serializable holder for one access-control device: id, alias, serial number, authorised area id
 * and name, IP address, device name and enabled flag.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

public class Esdc4AccDeviceItem implements Serializable {

    /**
     * Pins the serialization version, so streams written before a compatible field change still
     * deserialize as long as this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备id
     */
    private String  id;
    /**
     * 别名
     */
    private String  alias;
    /**
     * 序列号
     */
    private String  sn;
    /**
     * 所属区域ID
     */
    private String  authAreaId;
    /**
     * 区域名称
     */
    private String authAreaName;
    /**
     * ip地址
     */
    private String  ipAddress;
    /**
     * 设备名称
     */
    private String  deviceName;
    /**
     * 是否启用
     */
    private  Boolean enabled;

    public String getId(){
        return id;
    }

    public String getAlias(){
        return alias;
    }

    public String getSn(){
        return sn;
    }

    public String getAuthAreaId(){
        return authAreaId;
    }

    public String getAuthAreaName(){
        return authAreaName;
    }

    public String getIpAddress(){
        return ipAddress;
    }

    public String getDeviceName(){
        return deviceName;
    }

    /**
     * Boxed Boolean, so an unset flag is null, and using it directly in an if condition throws
     * NullPointerException.
     */
    public Boolean getEnabled(){
        return enabled;
    }

    /**
     * Unlike the door, channel and edge-device items, setters here return void, so calls cannot be
     * chained.
     */
    public void setId(String id){
        this.id = id;
    }

    public void setAlias(String alias){
        this.alias = alias;
    }

    public void setSn(String sn){
        this.sn = sn;
    }

    public void setAuthAreaId(String authAreaId){
        this.authAreaId = authAreaId;
    }

    public void setAuthAreaName(String authAreaName){
        this.authAreaName = authAreaName;
    }

    public void setIpAddress(String ipAddress){
        this.ipAddress = ipAddress;
    }

    public void setDeviceName(String deviceName){
        this.deviceName = deviceName;
    }

    public void setEnabled(Boolean enabled){
        this.enabled = enabled;
    }
}

/*
 * Mutable description of a device on the video-centre side: name, address, port, login name and
 * password, area and numeric type. It has only the implicit no-argument constructor and is filled
 * through chained setters. It is the device argument of the video-storage existence check declared
 * in the edge-device service.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class Esdc2OtherDeviceItem  {
    private static final long serialVersionUID = 1L;
    /**视频中心
     * 设备名称
     */
    private String name;

    /**
     * 服务器端口
     */
    private Integer port;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 密码
     */
    private String commPwd;

    /**
     * 区域
     */
    private String areaId;

    /**
     * 设备地址
     */
    private String ip;

    /**
     * 设备类型
     */
    private Integer type;

    public String getName(){
        return name;
    }

    /**
     * Port and type are boxed Integers, so both read as null until set, and unboxing either one
     * unset throws NullPointerException.
     */
    public Integer getPort(){
        return port;
    }

    public String getUserName(){
        return userName;
    }

    public String getCommPwd(){
        return commPwd;
    }

    public String getAreaId(){
        return areaId;
    }

    public String getIp(){
        return ip;
    }

    public Integer getType(){
        return type;
    }

    /**
     * Setters return this, so a device can be described in one chained expression.
     */
    public Esdc2OtherDeviceItem setName(String name){
        this.name = name;
        return this;
    }

    public Esdc2OtherDeviceItem setPort(Integer port){
        this.port = port;
        return this;
    }

    public Esdc2OtherDeviceItem setUserName(String userName){
        this.userName = userName;
        return this;
    }

    public Esdc2OtherDeviceItem setCommPwd(String commPwd){
        this.commPwd = commPwd;
        return this;
    }

    public Esdc2OtherDeviceItem setAreaId(String areaId){
        this.areaId = areaId;
        return this;
    }

    public Esdc2OtherDeviceItem setIp(String ip){
        this.ip = ip;
        return this;
    }

    public Esdc2OtherDeviceItem setType(Integer type){
        this.type = type;
        return this;
    }
}

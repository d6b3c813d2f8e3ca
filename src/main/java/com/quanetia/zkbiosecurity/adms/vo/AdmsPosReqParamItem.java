/*
 * Carries the connection and device details needed to talk to one consumption device: serial
 * number, IP and port, language, protocol and firmware versions, character set and card mode. It
 * has no table mapping and no base class, unlike the grid items. It can only be created through
 * its full constructor, after which chained setters can change single values.
 */
package com.quanetia.zkbiosecurity.adms.vo;

/**
 * 请求用到的参数集合
 * 定义一个容器，用于保存临时数据
 *
 */
public class AdmsPosReqParamItem {
    private String sn;
    private String ip;//要连上的设备IP地址
    /**
     * This is a boxed Integer, so getPort returns null if null was passed in, and unboxing that
     * value into an int throws NullPointerException.
     */
    private Integer port;//网络端口
    private String language;//消费机语言
    private String pushVer;//设备反馈协议版本
    private String deviceName;//设备名称
    private String fireVer;//消费固件版本
    private String charCode;//字符集
    private String consumeFunType;//消费机卡的启用物理卡还是虚拟

    /**
     * There are nine arguments in field order, eight of them Strings. A swapped pair such as
     * pushVer and fireVer compiles and goes unnoticed, so match the order exactly.
     */
    public AdmsPosReqParamItem(String sn, String ip, Integer port, String language, String pushVer, String deviceName, String fireVer, String charCode, String consumeFunType) {
        this.sn = sn;
        this.ip = ip;
        this.port = port;
        this.language = language;
        this.pushVer = pushVer;
        this.deviceName = deviceName;
        this.fireVer = fireVer;
        this.charCode = charCode;
        this.consumeFunType = consumeFunType;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
    }

    public Integer getPort() {
        return port;
    }

    public String getLanguage() {
        return language;
    }

    public String getPushVer() {
        return pushVer;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFireVer() {
        return fireVer;
    }

    public String getCharCode() {
        return charCode;
    }

    public String getConsumeFunType() {
        return consumeFunType;
    }

    /**
     * Each setter returns this for chaining, for example item.setIp(ip).setPort(port).
     */
    public AdmsPosReqParamItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsPosReqParamItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public AdmsPosReqParamItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public AdmsPosReqParamItem setLanguage(String language) {
        this.language = language;
        return this;
    }

    public AdmsPosReqParamItem setPushVer(String pushVer) {
        this.pushVer = pushVer;
        return this;
    }

    public AdmsPosReqParamItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AdmsPosReqParamItem setFireVer(String fireVer) {
        this.fireVer = fireVer;
        return this;
    }

    public AdmsPosReqParamItem setCharCode(String charCode) {
        this.charCode = charCode;
        return this;
    }

    public AdmsPosReqParamItem setConsumeFunType(String consumeFunType) {
        this.consumeFunType = consumeFunType;
        return this;
    }
}

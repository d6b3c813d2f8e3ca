/*
 * Holds what is stored for a front-end unit on its first route request after startup: domain code,
 * IP, model, device version and product name. All five are plain Strings that start null and are
 * stored as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * @FileName: DeviceRouteRespond
 * @Description: 前置启动后, 第一次请求路由存入前置的数据
 */
public class DeviceRouteRespond {

    private String domainCode;
    private String ip;
    private String model;
    private String deviceVersion;
    private String productName;

    public String getDomainCode() {
        return domainCode;
    }

    public String getIp() {
        return ip;
    }

    public String getModel() {
        return model;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * No format check is made on the domain code. It is returned exactly as set.
     */
    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}

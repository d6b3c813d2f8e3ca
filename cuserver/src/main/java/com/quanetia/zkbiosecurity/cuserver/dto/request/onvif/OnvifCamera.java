/*
 * Holds what is known about one ONVIF camera: identity strings, the service URLs and scopes it
 * reported, and its web and RTSP ports. The URL helpers build their results from deviceAddress
 * plus one of the ports, so the address should be set before they are called. Equality and hashing
 * use the address alone, so a set or map keeps one camera per address.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.onvif;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ONVIF摄像头信息类
 * 封装ONVIF设备的基本信息和能力
 *
 * {@code @description}: ONVIF摄像头信息类
 */
public class OnvifCamera {
    
    /** 设备IP地址 */
    private String deviceAddress;
    
    /** 设备名称 */
    private String deviceName;
    
    /** 制造商 */
    private String manufacturer;
    
    /** 型号 */
    private String model;
    
    /** 序列号 */
    private String serialNumber;
    
    /** 服务地址列表 */
    private List<String> serviceUrls = new ArrayList<>();
    
    /** 支持的作用域 */
    private List<String> scopes = new ArrayList<>();
    
    /** Web端口 */
    private int webPort = 80;
    
    /** RTSP端口 */
    private int rtspPort = 554;
    
    /** 固件版本 */
    private String firmwareVersion;
    
    // Getters
    public String getDeviceAddress() { return deviceAddress; }
    public String getDeviceName() { return deviceName; }
    public String getManufacturer() { return manufacturer; }
    public String getModel() { return model; }
    public String getSerialNumber() { return serialNumber; }
    /**
     * Returns the live list, not a copy, so changes made through it show up in this object;
     * getScopes behaves the same way.
     */
    public List<String> getServiceUrls() { return serviceUrls; }
    public List<String> getScopes() { return scopes; }
    public int getWebPort() { return webPort; }
    public int getRtspPort() { return rtspPort; }
    public String getFirmwareVersion() { return firmwareVersion; }
    
    // Setters
    public void setDeviceAddress(String deviceAddress) { this.deviceAddress = deviceAddress; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public void setModel(String model) { this.model = model; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public void setWebPort(int webPort) { this.webPort = webPort; }
    public void setRtspPort(int rtspPort) { this.rtspPort = rtspPort; }
    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }
    
    /**
     * 添加服务地址
     */
    public void addServiceUrl(String url) {
        serviceUrls.add(url);
    }
    
    /**
     * 添加作用域
     */
    public void addScope(String scope) {
        scopes.add(scope);
    }
    
    /**
     * 获取设备服务URL
     */
    public String getDeviceServiceUrl() {
        return String.format("http://%s:%d/onvif/device_service", deviceAddress, webPort);
    }
    
    /**
     * 获取媒体服务URL
     */
    public String getMediaServiceUrl() {
        return String.format("http://%s:%d/onvif/media_service", deviceAddress, webPort);
    }
    
    /**
     * 获取RTSP流URL模板
     */
    public String getRtspUrlTemplate() {
        return String.format("rtsp://%s:%d/", deviceAddress, rtspPort);
    }
    
    @Override
    public String toString() {
        // Prints deviceAddress twice, once paired with webPort and once with rtspPort.
        return String.format("OnvifCamera{name='%s', manufacturer='%s', model='%s', address='%s:%d', rtsp='%s:%d'}", 
                deviceName, manufacturer, model, deviceAddress, webPort, deviceAddress, rtspPort);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        OnvifCamera that = (OnvifCamera) obj;
        // Only deviceAddress counts: two cameras at the same address with different names are
        // equal, and two cameras with null addresses are also equal.
        return Objects.equals(deviceAddress, that.deviceAddress);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal cameras land in the same
        // hash bucket.
        return Objects.hash(deviceAddress);
    }
}

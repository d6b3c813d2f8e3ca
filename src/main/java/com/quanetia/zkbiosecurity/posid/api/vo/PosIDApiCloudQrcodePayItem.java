/*
 * Holds a QR-code payment request as a serializable value: the person's pin, a type string, price,
 * order and device serials, body text and ip. Compared with the barcode item, it has pin and type
 * in place of code. Setters return this for chaining, and no field is checked or defaulted.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装云付二维码支付参数
 */
public class PosIDApiCloudQrcodePayItem implements Serializable {
    private String pin;

    /**
     * Kept as a plain String, so any value passes through unchanged.
     */
    private String type;

    /**
     * Boxed Integer named price, null until set.
     */
    private Integer price;

    private String orderSn;

    private String deviceSn;

    private String body;

    private String ip;

    public String getPin() {
        return pin;
    }

    public String getType() {
        return type;
    }

    public Integer getPrice() {
        return price;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getBody() {
        return body;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Returns this, so one instance can be filled in a chain such as
     * setPin(p).setPrice(100).setOrderSn(s).
     */
    public PosIDApiCloudQrcodePayItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDApiCloudQrcodePayItem setType(String type) {
        this.type = type;
        return this;
    }

    public PosIDApiCloudQrcodePayItem setPrice(Integer price) {
        this.price = price;
        return this;
    }

    public PosIDApiCloudQrcodePayItem setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public PosIDApiCloudQrcodePayItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PosIDApiCloudQrcodePayItem setBody(String body) {
        this.body = body;
        return this;
    }

    public PosIDApiCloudQrcodePayItem setIp(String ip) {
        this.ip = ip;
        return this;
    }
}

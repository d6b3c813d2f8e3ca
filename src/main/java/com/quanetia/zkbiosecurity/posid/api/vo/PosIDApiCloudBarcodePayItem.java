/*
 * Holds a barcode payment request as a serializable value: the code, price, order serial, device
 * serial, body text and an ip string. Setters return this so a request can be built in a single
 * chain, and getters hand back the stored values without change.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装云付条码支付参数
 */
public class PosIDApiCloudBarcodePayItem implements Serializable {
    private String code;

    /**
     * Named price here, where the Alipay items use amount; it is a boxed Integer that stays null
     * until set.
     */
    private Integer price;

    private String orderSn;

    private String deviceSn;

    private String body;

    private String ip;

    public String getCode() {
        return code;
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
     * Returns this, so new PosIDApiCloudBarcodePayItem().setCode(c).setPrice(100).setOrderSn(s)
     * fills three fields on one instance.
     */
    public PosIDApiCloudBarcodePayItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDApiCloudBarcodePayItem setPrice(Integer price) {
        this.price = price;
        return this;
    }

    public PosIDApiCloudBarcodePayItem setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public PosIDApiCloudBarcodePayItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PosIDApiCloudBarcodePayItem setBody(String body) {
        this.body = body;
        return this;
    }

    public PosIDApiCloudBarcodePayItem setIp(String ip) {
        this.ip = ip;
        return this;
    }
}

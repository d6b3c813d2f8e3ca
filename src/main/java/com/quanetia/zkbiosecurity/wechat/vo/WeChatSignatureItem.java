/*
 * Bundles the four values of a WeChat signature as strings: app id, timestamp, nonce string and
 * signature. It has chained setters, and nothing here computes or checks the values.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending BaseItem as the other items here do.
 */
public class WeChatSignatureItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // 必填，公众号的唯一标识
    private String appId;
    // 必填，生成签名的时间戳
    private String timestamp;
    // 必填，生成签名的随机串
    private String nonceStr;
    // 必填，签名
    private String signature;
    public String getAppId() {
        return appId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public WeChatSignatureItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * The timestamp is held as a String, so a numeric time must be converted before it is set.
     */
    public WeChatSignatureItem setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public WeChatSignatureItem setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public WeChatSignatureItem setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public String toString() {
        return "WeChatSignatureItem(appId=" + this.getAppId() + ", timestamp=" + this.getTimestamp() + ", nonceStr=" + this.getNonceStr() + ", signature=" + this.getSignature() + ")";
    }
}

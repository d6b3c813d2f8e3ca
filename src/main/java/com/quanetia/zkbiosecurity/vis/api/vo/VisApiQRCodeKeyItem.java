/*
 * Holds the QR-code key settings handed to API clients: algorithm name, public key, an encryption
 * switch, product code and version. It is serializable with a fixed serialVersionUID. Each setter
 * stores its value as given and returns this for chaining.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import java.io.Serializable;

public class VisApiQRCodeKeyItem implements Serializable {
    /**
     * Declared explicitly, so serialization compatibility does not rest on a hash the runtime
     * computes from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The version field covers this value together with the public key.
     */
    private String qrcodeAlgorithm;
    /**
     * 储存二维码的公钥
     */
    private String qrcodePublicKey;
    /**
     * 开启安全性加密
     */
    private boolean securityEncrypt;
    /**
     * 应用程序在平台的产品码
     */
    private String productCode;
    /**
     * qrcodeAlgorithm和qrcodePublicKey的版本
     */
    private String version;

    public String getQrcodeAlgorithm() {
        return qrcodeAlgorithm;
    }

    public String getQrcodePublicKey() {
        return qrcodePublicKey;
    }

    /**
     * A primitive boolean, so it reads false until it is set.
     */
    public boolean isSecurityEncrypt() {
        return securityEncrypt;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getVersion() {
        return version;
    }

    public VisApiQRCodeKeyItem setQrcodeAlgorithm(String qrcodeAlgorithm) {
        this.qrcodeAlgorithm = qrcodeAlgorithm;
        return this;
    }

    public VisApiQRCodeKeyItem setQrcodePublicKey(String qrcodePublicKey) {
        this.qrcodePublicKey = qrcodePublicKey;
        return this;
    }

    public VisApiQRCodeKeyItem setSecurityEncrypt(boolean securityEncrypt) {
        this.securityEncrypt = securityEncrypt;
        return this;
    }

    public VisApiQRCodeKeyItem setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public VisApiQRCodeKeyItem setVersion(String version) {
        this.version = version;
        return this;
    }
}

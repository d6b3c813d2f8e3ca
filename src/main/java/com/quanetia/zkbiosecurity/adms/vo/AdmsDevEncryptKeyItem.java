/*
 * Holds one device's communication key material as plain strings tied to a serial number, with
 * setters that return this for chaining. No method here generates, checks or converts a key.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import java.io.Serializable;

public class AdmsDevEncryptKeyItem implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Links the key set to a device. No method here requires it to be set or checks its value.
	 */
	private String sn;
    /***服务器端通讯私钥*/
    private String priKey;
    /***加密过的设备公钥*/
    private String encryptedDevPubKey;
    /***用于直接数据加解密的密钥*/
    private String cryptoKey;

    /**加密后的密钥信息串*/
    private String strKEInstance;
    public String getSn() {
        return sn;
    }
    public String getPriKey() {
        return priKey;
    }
    public String getEncryptedDevPubKey() {
        return encryptedDevPubKey;
    }
    public String getCryptoKey() {
        return cryptoKey;
    }
    public String getStrKEInstance() {
        return strKEInstance;
    }
    public AdmsDevEncryptKeyItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
    public AdmsDevEncryptKeyItem setPriKey(String priKey) {
        this.priKey = priKey;
        return this;
    }
    public AdmsDevEncryptKeyItem setEncryptedDevPubKey(String encryptedDevPubKey) {
        this.encryptedDevPubKey = encryptedDevPubKey;
        return this;
    }
    public AdmsDevEncryptKeyItem setCryptoKey(String cryptoKey) {
        this.cryptoKey = cryptoKey;
        return this;
    }
    public AdmsDevEncryptKeyItem setStrKEInstance(String strKEInstance) {
        this.strKEInstance = strKEInstance;
        return this;
    }
    
}

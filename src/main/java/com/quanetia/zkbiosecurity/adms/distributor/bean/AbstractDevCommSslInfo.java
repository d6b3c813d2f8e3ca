/*
 * Holds the key store and trust store locations, their passwords and the key store type for a
 * device protocol connection over SSL. The class is abstract, so only subclasses are instantiated,
 * and the values are read back through getters.
 */
package com.quanetia.zkbiosecurity.adms.distributor.bean;

import java.io.Serializable;

/**
 * 设备协议通讯SSL信息
 *
 */
public abstract class AbstractDevCommSslInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String keyStorePath;
    private String keyStorePwd;
    private String trustStorePath;
    private String trustStorePwd;
    private String keyStoreType;

    public String getKeyStorePath() {
        return keyStorePath;
    }

    public String getKeyStorePwd() {
        return keyStorePwd;
    }

    public String getTrustStorePath() {
        return trustStorePath;
    }

    public String getTrustStorePwd() {
        return trustStorePwd;
    }

    public String getKeyStoreType() {
        return keyStoreType;
    }

    /**
     * All five values are replaced together in one call. No per-field setter exists, so passing
     * null for one argument clears that value while the others are overwritten.
     */
    public void setSslInfo(String keyStorePath, String keyStorePwd, String trustStorePath, String trustStorePwd, String keyStoreType) {
        this.keyStorePath = keyStorePath;
        this.keyStorePwd = keyStorePwd;
        this.trustStorePath = trustStorePath;
        this.trustStorePwd = trustStorePwd;
        this.keyStoreType = keyStoreType;
    }
}

/*
 * Wraps one appId string; setAppId returns this, so the item can be created and filled in a single
 * expression.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装获取服务商的appIds
 */
public class PosIDApiGetPayServiceProviderItem implements Serializable {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public PosIDApiGetPayServiceProviderItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}

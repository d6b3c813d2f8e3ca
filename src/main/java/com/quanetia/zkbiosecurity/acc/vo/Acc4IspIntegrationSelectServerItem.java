/*
 * Holds one platformName for an integration server choice; its setter returns the item itself, so
 * calls such as new Acc4IspIntegrationSelectServerItem().setPlatformName(n) can chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An integration server that the access module can select.
 */
public class Acc4IspIntegrationSelectServerItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    public Acc4IspIntegrationSelectServerItem setPlatformName(String platformName) {
        this.platformName = platformName;
        return this;
    }
}

/*
 * Wraps a single metaInfo string in a serializable value; its setter returns this, so the item can
 * be created and filled in one expression.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装智能终端初始化参数
 */
public class PosIDApiAlipaySmilepayInitializeItem implements Serializable {
    private String metaInfo;

    public String getMetaInfo() {
        return metaInfo;
    }

    public PosIDApiAlipaySmilepayInitializeItem setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
}

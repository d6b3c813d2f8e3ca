/*
 * Request parameters for syncing one person, identified by pin, into access levels, with setters
 * that return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 同步人员至门禁级别请求参数
 */
public class AccApiLevelSyncPersonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String pin;

    /**
     * All level ids travel in one String, not a list, so the reader of this field must split it.
     */
    @ApiModelProperty
    private String levelIds;

    public String getPin() {
        return pin;
    }

    public String getLevelIds() {
        return levelIds;
    }

    public AccApiLevelSyncPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccApiLevelSyncPersonItem setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

}

/*
 * Request body for one person's settings: a pin, a category code and a device permission level.
 * Swagger documents the allowed values for each, and the setters return this so they can be
 * chained.
 */
package com.quanetia.zkbiosecurity.ins.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "InsApiPersonItem")
public class InsApiPersonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "人员编号", required = true, example = "'1'")
    private String personPin;

    /**
     * "0", "1" and "2" equal InsConstant.CATEGORY_COMMON, CATEGORY_VIP and CATEGORY_BLACK.
     * allowableValues only documents them; nothing in this class rejects other values.
     */
    @ApiModelProperty(value = "身份类别（0普通员工、1VIP、2黑名单）", required = true, allowableValues = "0,1,2", example = "0")
    private String category;

    /**
     * A boxed Short, so a missing value stays null rather than reading as 0. The documented values
     * are 0 and 14.
     */
    @ApiModelProperty(value = "设备操作权限（0普通员工,14超级管理员）", required = true, allowableValues = "0,14", example = "0")
    private Short perDevAuth;

    public InsApiPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public InsApiPersonItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public InsApiPersonItem setPerDevAuth(Short perDevAuth) {
        this.perDevAuth = perDevAuth;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getCategory() {
        return category;
    }

    public Short getPerDevAuth() {
        return perDevAuth;
    }
}

/*
 * Links a WeChat mini program or official account identity, given by its original id and OpenId,
 * to a person's customerId and an appId. All fields are nullable Strings with plain getters and
 * setters that return this, so an item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable works because every field is a String.
 */
@ApiModel
public class AppWxUserItem implements Serializable {

    /**
     * 小程序或者公众号原始ID
     */
    @ApiModelProperty(value ="小程序或公众号原始ID", example = "12313asdasd")
    private String wxOriginalId;

    /**
     * 小程序或者公众号OpenId
     */
    @ApiModelProperty(value ="小程序或公众号OpenId", example = "1231231")
    private String wxOpenId;

    /**
     * 员工ID
     */
    @ApiModelProperty(value ="customerId", example = "123425345")
    private String customerId;

    /**
     * appId has no ApiModelProperty annotation, so the API docs give it no description or example.
     */
    private String appId;


    public String getWxOriginalId() {
        return wxOriginalId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getAppId() {
        return appId;
    }

    public AppWxUserItem setWxOriginalId(String wxOriginalId) {
        this.wxOriginalId = wxOriginalId;
        return this;
    }

    public AppWxUserItem setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        return this;
    }

    /**
     * Setters do not check that wxOpenId and customerId are both present, so a half-filled item is
     * allowed.
     */
    public AppWxUserItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppWxUserItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}

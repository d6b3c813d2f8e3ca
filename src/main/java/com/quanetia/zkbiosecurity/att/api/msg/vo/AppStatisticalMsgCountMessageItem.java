/*
 * Carries the filter for a message-count query as three plain strings: a customer id, an app id
 * and the business codes, none of them parsed or checked here.
 */
package com.quanetia.zkbiosecurity.att.api.msg.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AppStatisticalMsgCountMessageItem implements Serializable {

    @ApiModelProperty(value = "customerId", example = "")
    private String customerId;
    @ApiModelProperty(value = "appId", example = "1234")
    private String appId;
    /**
     * 消息业务编码列表
     **/
    private String businessCodes;

    public String getCustomerId() {
        return customerId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * businessCodes is one string even though its note describes a list of codes; splitting it
     * into separate codes is left to the code that reads it.
     */
    public String getBusinessCodes() {
        return businessCodes;
    }

    /**
     * Each setter returns this so a query can be built in one chain; null is stored as given.
     */
    public AppStatisticalMsgCountMessageItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppStatisticalMsgCountMessageItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppStatisticalMsgCountMessageItem setBusinessCodes(String businessCodes) {
        this.businessCodes = businessCodes;
        return this;
    }
}

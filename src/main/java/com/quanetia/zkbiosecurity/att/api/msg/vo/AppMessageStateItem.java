/*
 * Carries a message id string and an app id for a message-state request; per its API note, id may
 * hold several message ids joined by commas, and this class leaves the splitting to whoever reads
 * it. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.api.msg.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AppMessageStateItem implements Serializable {

    @ApiModelProperty(value = "消息id,多个消息id以逗号隔开", example = "")
    private String id;

    @ApiModelProperty(value = "appId", example = "1234")
    private String appId;

    public String getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public AppMessageStateItem setId(String id) {
        this.id = id;
        return this;
    }

    public AppMessageStateItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}

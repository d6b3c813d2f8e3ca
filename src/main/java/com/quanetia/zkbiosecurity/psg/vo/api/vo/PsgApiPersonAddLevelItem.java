/*
 * Request body that names one person by pin and the access level ids to add that person to, the
 * reverse of PsgApiLevelAddPersonItem.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PsgApiPersonAddLevelItem implements Serializable {

    /**
     * Fixed so that serialized forms stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = 3981239724278421420L;

    @ApiModelProperty(allowableValues = "人员pin", value = "pin", example = "pin")
    private String pin;

    @ApiModelProperty(allowableValues = "权限组id", value = "levelIds")
    private List<String> levelIds;

    public String getPin() {
        return pin;
    }

    public List<String> getLevelIds() {
        return levelIds;
    }

    public PsgApiPersonAddLevelItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getLevelIds.
     */
    public PsgApiPersonAddLevelItem setLevelIds(List<String> levelIds) {
        this.levelIds = levelIds;
        return this;
    }
}

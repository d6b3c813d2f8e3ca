/*
 * Request body that names one access level by levelId and the person pins to add to it; the
 * annotations describe both fields in the Swagger docs.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PsgApiLevelAddPersonItem implements Serializable {

    /**
     * Fixed so that serialized forms stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = -7695774212387901180L;

    @ApiModelProperty(allowableValues = "权限组id", value = "levelId", example = "levelId")
    private String levelId;

    @ApiModelProperty(allowableValues = "人员pin", value = "pins")
    private List<String> pins;


    public String getLevelId() {
        return levelId;
    }

    public List<String> getPins() {
        return pins;
    }

    public PsgApiLevelAddPersonItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public PsgApiLevelAddPersonItem setPins(List<String> pins) {
        this.pins = pins;
        return this;
    }
}

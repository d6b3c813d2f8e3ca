/*
 * Pairs one code with a list of person pins for the API model, which Swagger annotations document.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel
public class AttApiAreaPersonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(allowableValues = "1")
    private String code;

    /**
     * Starts as an empty list, so getPins on a fresh object never returns null. setPins(null)
     * undoes that, and setPins keeps the caller's list rather than a copy.
     */
    @ApiModelProperty(example = "[1,2]")
    private List<String> pins = new ArrayList<String>();

    public String getCode() {
        return code;
    }

    public List<String> getPins() {
        return pins;
    }

    public AttApiAreaPersonItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AttApiAreaPersonItem setPins(List<String> pins) {
        this.pins = pins;
        return this;
    }
}

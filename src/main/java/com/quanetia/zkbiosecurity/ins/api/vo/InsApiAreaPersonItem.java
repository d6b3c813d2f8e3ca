/*
 * Request body that pairs one area code with a list of person pins joined by commas. For example,
 * pins "1,2,3" names three people; Swagger marks both fields as required.
 */
package com.quanetia.zkbiosecurity.ins.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "InsApiAreaPersonItem")
public class InsApiAreaPersonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "区域编号（详见/api/insAreaPerson/getAreaList）", required = true, example = "'1'")
    private String code;

    /**
     * Held as the raw joined string; no splitting or checking happens in this class.
     */
    @ApiModelProperty(value = "人员编号集合（多个人员用','分隔）", required = true, example = "1,2,3")
    private String pins;

    public String getCode() {
        return code;
    }

    public String getPins() {
        return pins;
    }

    public InsApiAreaPersonItem setCode(String code) {
        this.code = code;
        return this;
    }

    public InsApiAreaPersonItem setPins(String pins) {
        this.pins = pins;
        return this;
    }
}

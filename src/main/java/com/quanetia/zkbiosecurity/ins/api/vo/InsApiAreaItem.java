/*
 * Describes one area by id, code and display name for API responses, with Swagger annotations on
 * each field. It can be built empty and filled through chained setters, or set in one step through
 * the three-argument constructor.
 */
package com.quanetia.zkbiosecurity.ins.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "InsApiAreaItem")
public class InsApiAreaItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "区域ID")
    private String id;

    @ApiModelProperty(value = "区域编号")
    private String code;

    @ApiModelProperty(value = "区域名称")
    private String name;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public InsApiAreaItem() {
    }

    public InsApiAreaItem(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public InsApiAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsApiAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public InsApiAreaItem setName(String name) {
        this.name = name;
        return this;
    }
}

/*
 * Request body for adding an area through the open interface: a code, a name and a parent id, each
 * marked required in its Swagger model property, with plain getters and setters.
 */
package com.quanetia.zkbiosecurity.auth.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The body of the open interface that adds an area.
 */
@ApiModel(description = "AuthApiAreaDTO")
public class AuthApiAreaDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "区域编号", required = true)
    private String code;

    @ApiModelProperty(value = "区域名称", required = true)
    private String name;

    /**
     * The required mark only documents the field for Swagger; nothing in this class checks that a
     * value is present.
     */
    @ApiModelProperty(value = "上级区域ID", required = true)
    private String parentId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}

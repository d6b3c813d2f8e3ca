/*
 * Carries one area through the open interface as four plain strings; nothing here checks them, so
 * values arrive as the caller set them.
 */
package com.quanetia.zkbiosecurity.auth.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * API view of an area: the open interface names an area by its code and places it under its
 * parent by id.
 */
@ApiModel(description = "AuthApiAreaItem")
public class AuthApiAreaItem implements Serializable {
    /**
     * Version id compared when a serialized item is read back; changing it makes older serialized
     * forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "区域ID")
    private String id;

    @ApiModelProperty(value = "区域编号")
    private String code;

    @ApiModelProperty(value = "区域名称")
    private String name;

    @ApiModelProperty(value = "上级区域ID")
    private String parentId;

    public String getId() {
        return id;
    }

    /**
     * Setters return the item itself, so new AuthApiAreaItem().setId(a).setCode(b).setParentId(c)
     * fills it in one expression.
     */
    public AuthApiAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public AuthApiAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public AuthApiAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getParentId() {
        return parentId;
    }

    public AuthApiAreaItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
}

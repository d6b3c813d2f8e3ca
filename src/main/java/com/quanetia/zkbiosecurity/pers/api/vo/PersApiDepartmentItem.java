/*
 * Carries one department's name, code, sort number and parent code through the person API, with
 * plain getters and setters that return the item so calls chain.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it, and items serialized before the change no longer load.
 */
public class PersApiDepartmentItem implements Serializable {

    private String name;

    private String code;

    @ApiModelProperty(allowableValues = "999999")
    private Integer sortNo;

    private String parentCode;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getParentCode() {
        return parentCode;
    }

    public PersApiDepartmentItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersApiDepartmentItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PersApiDepartmentItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public PersApiDepartmentItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }
}

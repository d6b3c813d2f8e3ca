/*
 * Fluent holder for one algorithm entry: a name, a code, an Integer type and a Boolean isUse flag.
 * Type and isUse are boxed, so either can be null. Reading getType() or getIsUse() into a
 * primitive while it is unset throws NullPointerException on unboxing.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsParentDeviceAlgorithmItem {

    private String name;
    private String code;
    private Integer type;
    private Boolean isUse;

    public IvsParentDeviceAlgorithmItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsParentDeviceAlgorithmItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsParentDeviceAlgorithmItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public IvsParentDeviceAlgorithmItem setIsUse(Boolean isUse) {
        this.isUse = isUse;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getIsUse() {
        return isUse;
    }
}

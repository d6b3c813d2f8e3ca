/*
 * JPA entity for table PARK_THIRD_PARTY storing named parameters as key, value and remark strings,
 * each capped at 100 characters in generated DDL, with setters that return the entity for
 * chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * 三方参数表
 * </p>
 * 
 */
@Entity
@Table(name = "PARK_THIRD_PARTY")
public class ParkThirdParty extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "PARAM_KEY", length = 100)
    private String            paramKey;

    /**
     * The value is always text; callers convert it to any other type themselves.
     */
    @Column(name = "PARAM_VALUE", length = 100)
    private String            paramValue;

    @Column(name = "REMARK", length = 100)
    private String            remark;

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getRemark() {
        return remark;
    }

    public ParkThirdParty setParamKey(String paramKey) {
        this.paramKey = paramKey;
        return this;
    }

    public ParkThirdParty setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ParkThirdParty setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}

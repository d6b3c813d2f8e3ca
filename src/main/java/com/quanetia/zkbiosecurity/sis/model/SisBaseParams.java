/*
 * JPA entity for SIS_BASE_PARAMS that stores general settings as name, value and description text
 * rows. Setters return the entity so a parameter can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 智安查通用基础参数表
 */
@Entity
@Table(name = "SIS_BASE_PARAMS")
public class SisBaseParams extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 参数描述
     */
    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * 参数名称
     */
    @Column(name = "PARAM_NAME")
    private String paramName;

    /**
     * 参数值
     */
    @Column(name = "PARAM_VALUE")
    private String paramValue;

    public SisBaseParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public SisBaseParams setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    /**
     * Every value is stored as text, so numeric or boolean parameters must be parsed by whoever
     * reads them.
     */
    public SisBaseParams setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * No unique constraint is declared on PARAM_NAME here, so two rows may carry the same name.
     */
    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }
}

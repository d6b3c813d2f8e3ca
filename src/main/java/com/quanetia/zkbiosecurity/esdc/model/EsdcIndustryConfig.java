/*
 * Persists a named industry configuration in ESDC_INDUSTRY_CONFIG, adding a name of up to 100
 * characters to the fields inherited from BaseModel.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_INDUSTRY_CONFIG")
public class EsdcIndustryConfig extends BaseModel {

    @Column(name = "NAME", length = 100)
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Returns this so it can be chained.
     */
    public EsdcIndustryConfig setName(String name) {
        this.name = name;
        return this;
    }
}

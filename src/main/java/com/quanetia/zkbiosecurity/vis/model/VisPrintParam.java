/*
 * Entity storing one named print parameter as a PARAM_NAME and PARAM_VALUE string pair, optionally
 * tied to a VisPlace through PLACE_ID.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the VIS_PRINTPARAM database table.
 */
@Entity
@Table(name = "VIS_PRINTPARAM")
public class VisPrintParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Owning side of VisPlace.visPrintParamSet. The join is nullable, so a parameter can exist
     * with no place, and deleting its place through the entity manager removes it by cascade.
     */
    @ManyToOne
    @JoinColumn(name = "PLACE_ID", nullable = true)
    private VisPlace visPlace;

    /**
     * 参数名
     */
    @Column(name = "PARAM_NAME", length = 20, nullable = true)
    private String paramName;

    /**
     * 参数值
     */
    @Column(name = "PARAM_VALUE", length = 50)
    private String paramValue;


    public VisPlace getVisPlace() {
        return visPlace;
    }

    public void setVisPlace(VisPlace visPlace) {
        this.visPlace = visPlace;
    }

    /**
     * Names are limited to 20 characters and values to 50.
     */
    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}

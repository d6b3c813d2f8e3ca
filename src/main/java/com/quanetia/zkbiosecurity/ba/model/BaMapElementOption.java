/*
 * JPA entity mapped to BA_MAP_ELEMENT_OPTION holding one name and value pair attached to a
 * monitoring map element. It is the owning side of BaMonitoringMapElement's option list. The
 * ELEMENT_ID written for each row comes from the baMonitoringMapElement field set here, not from
 * the element's list.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 监控地图元素选项
 */
@Entity
@Table(name = "BA_MAP_ELEMENT_OPTION")
public class BaMapElementOption extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     *监控地图元素
     */
    @ManyToOne
    @JoinColumn(name="ELEMENT_ID",nullable = false)
    private BaMonitoringMapElement baMonitoringMapElement;
    /**
     * 名称
     */
    @Column(name="OPTION_NAME",length=50,nullable=false)
    private String name;
    /**
     * 值
     */
    @Column(name="OPTION_VALUE",length=150,nullable=false)
    private String value;
    
    public BaMonitoringMapElement getBaMonitoringMapElement() {
        return baMonitoringMapElement;
    }
    public String getName() {
        return name;
    }
    public String getValue() {
        return value;
    }
    /**
     * ELEMENT_ID is declared non-null, so a non-null element must be set here before the row is
     * written. Returning this lets the name and value be set in the same chain.
     */
    public BaMapElementOption setBaMonitoringMapElement(
            BaMonitoringMapElement baMonitoringMapElement) {
        this.baMonitoringMapElement = baMonitoringMapElement;
        return this;
    }
    public BaMapElementOption setName(String name) {
        this.name = name;
        return this;
    }
    public BaMapElementOption setValue(String value) {
        this.value = value;
        return this;
    }
    
    
}

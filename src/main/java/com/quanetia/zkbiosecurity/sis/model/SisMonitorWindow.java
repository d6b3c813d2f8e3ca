/*
 * Persistent record, one row of SIS_MONITOR_WINDOW, that carries a name, an area id and a remark,
 * with fluent setters that return the same instance.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @title SisMonitorWindow
 **/
@Entity
@Table(name = "SIS_MONITOR_WINDOW")
public class SisMonitorWindow extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名字
     **/
    @Column(name = "NAME")
    private String name;

    /**
     * 区域ID
     **/
    @Column(name = "AREA_ID")
    private String areaId;

    /**
     * 备注
     **/
    @Column(name = "REMARK")
    private String remark;

    /**
     * 名字
     **/
    public String getName() {
        return name;
    }

    /**
     * 区域ID
     **/
    public String getAreaId() {
        return areaId;
    }

    /**
     * 备注
     **/
    public String getRemark() {
        // Name, area id and remark have no declared length, so they take the JPA default of 255
        // characters.
        return remark;
    }


    /**
     * 名字
     **/
    public SisMonitorWindow setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 区域ID
     **/
    public SisMonitorWindow setAreaId(String areaId) {
        // The area is kept as a plain id string, not as a mapped relation, so nothing in this
        // mapping checks that the area exists.
        this.areaId = areaId;
        return this;
    }

    /**
     * 备注
     **/
    public SisMonitorWindow setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}

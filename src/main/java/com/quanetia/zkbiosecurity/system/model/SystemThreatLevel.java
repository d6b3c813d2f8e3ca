/*
 * Defines one threat level with a name, a numeric level, a display color, a status flag, a remark
 * and an init flag. Name, level and color are each unique on their own, so no two rows may share
 * any one of them. Setters return this for chaining and do not validate their input.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * SystemThreatLevel
 * 
 */
@Entity
@Table(name = "SYSTEM_THREATLEVEL")
public class SystemThreatLevel extends BaseModel implements Serializable {


	private static final long serialVersionUID = 1L;

	/**
	 * length = 50 limits the generated NAME column to 50 characters. unique = true adds a
	 * single-column constraint. COLOR below uses the same pair of settings.
	 */
	@Column(name = "NAME", length = 50, unique = true)
    private String name;

    /**
     * Each numeric level may belong to only one row. For example, a second row with myLevel 3 is
     * rejected by a schema generated from this mapping if one row already has 3.
     */
    @Column(name = "MYLEVEL", unique = true)
    private Integer myLevel;

    @Column(name = "COLOR", length = 50, unique = true)
    private String color;

    @Column(name = "STATUS")
    private Boolean status;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    public String getName() {
        return name;
    }

    public Integer getMyLevel() {
        return myLevel;
    }

    public String getColor() {
        return color;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public SystemThreatLevel setName(String name) {
        this.name = name;
        return this;
    }

    public SystemThreatLevel setMyLevel(Integer myLevel) {
        this.myLevel = myLevel;
        return this;
    }

    public SystemThreatLevel setColor(String color) {
        this.color = color;
        return this;
    }

    public SystemThreatLevel setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public SystemThreatLevel setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SystemThreatLevel setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }
}

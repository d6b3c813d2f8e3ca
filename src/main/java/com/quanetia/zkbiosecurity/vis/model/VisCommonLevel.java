/*
 * Maps one row of VIS_COMMON_LEVEL: a named level tied to a module both by id and by a short
 * module code, with the operator and time of the last change. The setters return void, so unlike
 * VisAutoSign a row cannot be filled by chaining.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_COMMON_LEVEL")
public class VisCommonLevel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No length is set, so the JPA default of 255 characters applies to the module id.
     */
    @Column(name = "MODULE_ID")
    private String moduleId;
    /**
     * The module code is capped at 10 characters and the level name at 30 by their columns.
     */
    @Column(name = "LEVEL_MODULE", length = 10)
    private String levelModule;
    @Column(name = "LEVEL_NAME", length = 30)
    private String levelName;
    @Column(name = "CHANGE_OPERATOR", length = 30)
    private String changeOperator;
    @Column(name = "CHANGE_TIME")
    private Date changeTime;
    public String getModuleId() {
        return moduleId;
    }
    public String getLevelModule() {
        return levelModule;
    }
    public String getLevelName() {
        return levelName;
    }
    public String getChangeOperator() {
        return changeOperator;
    }
    public Date getChangeTime() {
        return changeTime;
    }
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    public void setLevelModule(String levelModule) {
        this.levelModule = levelModule;
    }
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }
    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }
    
}

/*
 * Serializable value object for one level module record, holding an id, level name, level module
 * string, change time and module id. Every setter returns the same instance, so a record can be
 * filled in one chained expression. No field is validated, so any of them may be null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

public class Acc4OaLevelItem implements Serializable {
    /**
     * A fixed version ID keeps serialized instances readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String levelName;
    private String levelModule;
    /**
     * The Date is stored and returned by reference, so changing the passed Date object also
     * changes this item.
     */
    private Date changeTime;
    private String moduleId;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelModule() {
        return levelModule;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getModuleId() {
        return moduleId;
    }

    public Acc4OaLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4OaLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public Acc4OaLevelItem setLevelModule(String levelModule) {
        this.levelModule = levelModule;
        return this;
    }

    public Acc4OaLevelItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public Acc4OaLevelItem setModuleId(String moduleId) {
        this.moduleId = moduleId;
        return this;
    }
}

/*
 * Carries one access-level record as a Serializable bean with ordinary void getters and setters.
 * Unlike the chained-setter records beside it, these setters do not return the instance. Every
 * field starts null and is stored and returned unchanged, with no checks.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: com.quanetia.zkbiosecurity.acc.vo</p>
 *
 */
public class Acc4DataCenterLevelItem implements Serializable {

    /**
     * A fixed version id. It lets streams written before a compatible field change still
     * deserialize; changing the number makes streams written with the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String id;

    private String name;/*权限名称*/

    private String levelModule;  //按时间段是否、人员是否按门分组、主从控制器的联动规格是否，电梯权限是否

    /**
     * The Date is held by reference: getChangeTime returns the same object, and setChangeTime
     * keeps the caller's instance, not a copy.
     */
    private Date changeTime;

    /**
     * Held as a String, not a number, so counting or sorting by it needs parsing. java.lang.String
     * here is the same type as the plain String used elsewhere.
     */
    private java.lang.String personCount;

    private java.lang.String moduleId;

    private String changeOperator;

    private String inId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getLevelModule() {
        return levelModule;
    }

    public void setLevelModule(String levelModule) {
        this.levelModule = levelModule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }
}

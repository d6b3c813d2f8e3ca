/*
 * Plain holder for a visitor elevator level: id, name, module, change time and operator, a person
 * count and module id, plus inId as a search condition. Setters return this, so values can be set
 * in one chained expression. Nothing is set by default, so unset fields read as null.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.Date;

public class Ele4VisLevelItem {
    private String id;
    private String levelName;
    private String levelModule;
    /**
     * The Date is stored by reference, so mutating the Date passed in also changes this item.
     */
    private Date changeTime;
    /**
     * The person count is kept as a String, not a number, so any arithmetic needs parsing first
     * and a null count must be handled.
     */
    private String personCount;
    private String moduleId;
    private String changeOperator;
    
    private String inId;//条件搜索
    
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

    public String getPersonCount() {
        return personCount;
    }

    public String getModuleId() {
        return moduleId;
    }

	public String getChangeOperator() {
		return changeOperator;
	}

	public String getInId() {
		return inId;
	}

	public Ele4VisLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public Ele4VisLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public Ele4VisLevelItem setLevelModule(String levelModule) {
		this.levelModule = levelModule;
		return this;
	}

	public Ele4VisLevelItem setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
		return this;
	}

	public Ele4VisLevelItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}

	public Ele4VisLevelItem setModuleId(String moduleId) {
		this.moduleId = moduleId;
		return this;
	}

	public Ele4VisLevelItem setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
		return this;
	}

	public Ele4VisLevelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
}

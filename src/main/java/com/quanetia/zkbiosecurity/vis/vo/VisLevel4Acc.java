package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 全局说明：VIS Level4Auth VO类  
 */
public class VisLevel4Acc implements Serializable {
    /**
     * Keep this fixed, or instances serialized earlier will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String    id; //主键ID
    private String    levelName;
    private String    levelModule;	//级别模块ID
    /**
     * The Date is stored and returned as the same object, so changing it after set or get changes
     * this item too.
     */
    private Date      changeTime; //变更时间
    /**
     * A String, not a number, so callers must convert it before doing arithmetic.
     */
    private String    personCount; //人数
    private String    moduleId;	//module id
    private String    changeOperator; //变更人
    /**
     * Held as one string that this class neither splits nor checks.
     */
    private String    inId;	//IN 参数

    
    /**
     * Instantiates a new vis level 4 acc
     */
    public VisLevel4Acc() {
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        // Setters here return void, unlike the chained setters of the other items in this package,
        // so calls cannot be chained.
        this.id = id;
    }

    /**
     * @return the moduleId
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * @param moduleId the moduleId to set
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * @return the levelModule
     */
    public String getLevelModule() {
        return levelModule;
    }

    /**
     * @param levelModule the levelModule to set
     */
    public void setLevelModule(String levelModule) {
        this.levelModule = levelModule;
    }

    /**
     * @return the levelName
     */
    public String getLevelName() {
        return levelName;
    }

    /**
     * @param levelName the levelName to set
     */
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * @return the changeOperator
     */
    public String getChangeOperator() {
        return changeOperator;
    }

    /**
     * @param changeOperator the changeOperator to set
     */
    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    /**
     * @return the changeTime
     */
    public Date getChangeTime() {
        return changeTime;
    }

    /**
     * @param changeTime the changeTime to set
     */
    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * @return the personCount
     */
    public String getPersonCount() {
        return personCount;
    }

    /**
     * @param personCount the personCount to set
     * 
     */
    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

	/**
	 * @return the inId
	 */
	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}
    
}

/*
 * Describes one visitor access level as a row: id, name, target code, last change time and
 * operator, person count, module id and a hidden id, each with a plain getter and a void setter.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 访客权限组
 */
public class Acc4VisLevelItem implements Serializable {

	/**
	 * Fixed at 1L so serialized copies stay readable after compatible changes to the fields.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private String levelName;

	// 权限对象，0：白名单 1：黑名单 2: VIP
	private String levelModule;

	// 最后操作时间
	private Date changeTime;

	// 人数
	private String personCount;

	// 模块
	private String moduleId;

	private String changeOperator;
	// 隐藏地址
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

	/**
	 * levelModule keeps its codes as text, so compare against "0", "1" or "2" as strings, not as
	 * numbers.
	 */
	public void setLevelModule(String levelModule) {
		this.levelModule = levelModule;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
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

	/**
	 * personCount is stored as a String, so any arithmetic on the count needs parsing first, and a
	 * non-numeric value is accepted here.
	 */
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

/*
 * Links a person id to one access level by id and name, with a selected flag; its setters return
 * this, so an item can be built in one chained call.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and any field change alters it.
 */
public class Acc4PersonLevelItem implements Serializable {

	private String personId;

	private String levelId;

	private String levelName;

	private Boolean selected;

	public String getPersonId() {
		return personId;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public Boolean getSelected() {
		return selected;
	}

	// 人員ID
	public Acc4PersonLevelItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	// 權限組ID
	public Acc4PersonLevelItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	// 權限組名
	public Acc4PersonLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	// 是否選中
	public Acc4PersonLevelItem setSelected(Boolean selected) {
		this.selected = selected;
		return this;
	}

}

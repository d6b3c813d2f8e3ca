/*
 * Copies a level's id and name into a serializable view, returning null for a null level; the
 * setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.ele.api.vo;

import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;

import java.io.Serializable;

public class EleApiLevelItem implements Serializable {
	
	private String id;
	private String name;
	
	/**
	 * Only id and name are carried over; nothing else on the level record is kept.
	 */
	public static EleApiLevelItem createApiLevel(EleLevelItem eleLevel) {
		EleApiLevelItem apiEleLevel = null;
		if (eleLevel != null) {
			apiEleLevel = new EleApiLevelItem();
			apiEleLevel.setId(eleLevel.getId());
			apiEleLevel.setName(eleLevel.getName());
		}
		
		return apiEleLevel;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public EleApiLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleApiLevelItem setName(String name) {
		this.name = name;
		return this;
	}
}

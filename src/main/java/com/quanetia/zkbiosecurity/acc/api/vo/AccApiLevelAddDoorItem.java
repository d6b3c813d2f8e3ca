/*
 * Carries a door name and a permission level name as a Swagger-documented API request body;
 * setters return the same object so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AccApiLevelAddDoorItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Swagger lists this one allowable value for the door name in the generated API docs.
	 */
	@ApiModelProperty(allowableValues = "10.8.14.162-1")
	private String doorName;
	
	@ApiModelProperty(allowableValues ="通用权限组")
	private String levelName;
	
	

	public String getDoorName() {
		return doorName;
	}

	public String getLevelName() {
		return levelName;
	}

	public AccApiLevelAddDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public AccApiLevelAddDoorItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}
	
	
}

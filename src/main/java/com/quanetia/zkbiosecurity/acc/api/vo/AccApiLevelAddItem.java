/*
 * Holds the name, area name and time segment name of a permission level for an API request,
 * described to Swagger; each setter returns this so a level can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AccApiLevelAddItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(allowableValues ="通用权限组")
	private String name;
	
	@ApiModelProperty()
	private String areaName;
	
	@ApiModelProperty()
	private String timeSegName;

	public String getName() {
		return name;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public AccApiLevelAddItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccApiLevelAddItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AccApiLevelAddItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}
	
}

/*
 * Request body naming a level type and person pins for a disable-level call; both are plain
 * strings with chained setters.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PersApiDisableLevelItem {

	/**
	 * Documented choices are Acc, Ele or Psg, but any string is stored without checking.
	 */
	@ApiModelProperty(allowableValues = "Acc or Ele or Psg")
	private String levelType;

	@ApiModelProperty(value = "Personnel ID",allowableValues = "123456")
	private String pins;

	public String getLevelType() {
		return levelType;
	}

	public String getPins() {
		return pins;
	}

	public PersApiDisableLevelItem setLevelType(String levelType) {
		this.levelType = levelType;
		return PersApiDisableLevelItem.this;
	}

	public PersApiDisableLevelItem setPins(String pins) {
		this.pins = pins;
		return PersApiDisableLevelItem.this;
	}
}

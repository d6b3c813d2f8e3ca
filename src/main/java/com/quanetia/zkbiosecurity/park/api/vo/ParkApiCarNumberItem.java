/*
 * Extends the pin and plate pair with the plate being replaced, so one request can carry both the
 * original and the new car number. oldCarNumber is the only optional field here.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * 车辆信息-车牌号
 *
 */
@ApiModel
public class ParkApiCarNumberItem extends ParkApiBasePlateItem {
	
    private static final long serialVersionUID = 2363294934875311539L;
	
	@ApiModelProperty(value = "Original Car Number", allowableValues = "Original Car Number")
	private String oldCarNumber;

	public void setOldCarNumber(String oldCarNumber) {
		this.oldCarNumber = oldCarNumber;
	}

	public String getOldCarNumber() {
		return oldCarNumber;
	}
	
}

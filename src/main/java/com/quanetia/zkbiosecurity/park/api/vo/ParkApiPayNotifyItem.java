/*
 * Adds a record id, a payment order and a payment type to the plate item it extends, as plain
 * strings with no checks.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * 通知支付情况
 *
 */
@ApiModel
public class ParkApiPayNotifyItem extends ParkApiPlateItem {

	@ApiModelProperty(value = "Record Id", required = true)
	private String recordId;
	
	/**
	 * Hidden only from the Swagger documentation; Jackson still reads and writes the field.
	 */
	@ApiModelProperty(hidden = true)
	private String paymentOrder;
	
	private String paymentType;

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setPaymentOrder(String paymentOrder) {
		this.paymentOrder = paymentOrder;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getRecordId() {
		return recordId;
	}

	public String getPaymentOrder() {
		return paymentOrder;
	}

	public String getPaymentType() {
		return paymentType;
	}
	
	
}

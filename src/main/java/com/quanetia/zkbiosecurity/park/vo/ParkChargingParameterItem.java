/*
 * Describes one row of the charging-parameter table, with its plate number, last check-in time and
 * fees, listed newest first in a grid with default settings.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.sql.Timestamp;

/**
 * 计费参数 实例
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@From(after="PARK_CHARGING_PARAMETER t ")
@OrderBy(after="t.CREATE_TIME DESC" )
@GridConfig
public class ParkChargingParameterItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true ,width="40", sortNo=0)
	private String id;
	
	@Column(name="t.CAR_NUMBER")
	@GridColumn(label="park_chargingParameter_carNumber" , sortNo=1)
	private String carNumber;

	@Column(name="t.LAST_CHECK_IN_TIME")
	@GridColumn(label="park_chargingParameter_lastCheckInTime" , sortNo=2)
	private Timestamp lastCheckInTime;
	
	/**
	 * Boxed as Double, so the field can hold null as well as a number.
	 */
	@Column(name="t.HAVE_FEES")
	@GridColumn(label="park_chargingParameter_haveFees" , sortNo=3)
	private Double haveFees;

	/**
	 * This constructor passes true to the base class and sets only the id, leaving the other
	 * fields null.
	 */
	public ParkChargingParameterItem(String id) {
		super(true);
		this.id = id;
	}
	
	public ParkChargingParameterItem(Boolean doQueryNameField) {
		super(doQueryNameField);
	}
}

/*
 * Describes one row of ACC_MUSTERPOINT_SIGNPOINT for a grid listing, sorted newest first by
 * creation time. The class annotations name the table alias t, the field annotations tie each
 * property to a column or a grid column, and fluent setters fill the instance.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_MUSTERPOINT_SIGNPOINT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class AccMusterPointSignPointItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40",sortNo = 0)
	private String id;
	@GridColumn(label = "common_name",width = "180",sortNo = 1)
	private String signPointName;
	@Column(name="t.SIGN_POINT_Type")
	private String signPointType;
	/**
	 * This column is compared with '=', so a muster point id filter matches that exact id.
	 */
	@Column(name = "t.MUSTERPOINT_ID", equalTag = "=")
	private String accMusterPointId;
	@Column(name="t.SIGN_POINT_ID")
	private String signPointId;
	
	public String getId() {
		return id;
	}
	public String getSignPointName() {
		return signPointName;
	}
	public String getSignPointType() {
		return signPointType;
	}
	public String getAccMusterPointId() {
		return accMusterPointId;
	}
	public String getSignPointId() {
		return signPointId;
	}
	
	/**
	 * Each setter returns this, so calls can be chained.
	 */
	public AccMusterPointSignPointItem setId(String id) {
		this.id = id;
		return this;
	}
	public AccMusterPointSignPointItem setSignPointName(String signPointName) {
		this.signPointName = signPointName;
		return this;
	}
	public AccMusterPointSignPointItem setSignPointType(String signPointType) {
		this.signPointType = signPointType;
		return this;
	}
	public AccMusterPointSignPointItem setAccMusterPointId(String accMusterPointId) {
		this.accMusterPointId = accMusterPointId;
		return this;
	}
	public AccMusterPointSignPointItem setSignPointId(String signPointId) {
		this.signPointId = signPointId;
		return this;
	}
	
}

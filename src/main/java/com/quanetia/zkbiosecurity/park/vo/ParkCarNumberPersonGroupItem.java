/*
 * Describes one grid row listing plate numbers with the PIN of the person each plate is linked to,
 * read from PARK_CAR_NUMBER left-joined to PARK_PERSON and ordered newest first by creation time.
 * Fields name the SQL column they come from through @Column, while deptIdIn feeds a query
 * condition and is not a grid column. The grid config adds one custom operation, guarded by a
 * permission key, that calls the parkPersonGroupSelectPerson handler.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @FileName ParkCarNumberPersonGroupItem.java
 */
@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {
		@GridOperate(type = "custom", permission = "park:personGroup:addPerson", label = "pers_common_addPerson",
				click = "parkPersonGroupSelectPerson") })
public class ParkCarNumberPersonGroupItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.CAR_NUMBER")
	@GridColumn(label = "park_carNumber", sortNo = 2, width = "120")
	private String carNumber;

	// Because the join is a left join, a plate with no linked person still appears and its PIN
	// comes back null.
	@Column(name = "pp.PERS_PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "120", encryptMode = "${pers.pin.encryptMode}", permission = "park:pin:encryptProp")
	private String persPersonPin;

	// Creation time is shown in the grid but not exported, and the same column drives the
	// newest-first ordering.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_createdDate", width = "150", isExportExcel = false)
	private Date createTime;

	// Holds the department ids for an "in" condition on the linked person's AUTH_DEPT_ID,
	// narrowing rows to those departments.
	@Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
	private String deptIdIn;

	public ParkCarNumberPersonGroupItem() {
	}

	public ParkCarNumberPersonGroupItem(Boolean equals) {
		super(equals);
	}

	public ParkCarNumberPersonGroupItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getPersPersonPin() {
		return persPersonPin;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDeptIdIn() {
		return deptIdIn;
	}

	public ParkCarNumberPersonGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkCarNumberPersonGroupItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkCarNumberPersonGroupItem setPersPersonPin(String persPersonPin) {
		this.persPersonPin = persPersonPin;
		return this;
	}

	public ParkCarNumberPersonGroupItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public ParkCarNumberPersonGroupItem setDeptIdIn(String deptIdIn) {
		this.deptIdIn = deptIdIn;
		return this;
	}

	@Override
	public String toString() {
		// createTime prints in the default Date.toString format.
		return "ParkCarNumberPersonGroupItem(id=" + this.getId() + ", carNumber=" + this.getCarNumber() + ", persPersonPin=" + this.getPersPersonPin() + ", createTime=" + this.getCreateTime() + ", deptIdIn=" + this.getDeptIdIn() + ")";
	}
}

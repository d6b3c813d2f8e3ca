/*
 * Grid row for picking persons from PERS_PERSON under alias t, newest UPDATE_TIME first, with row
 * operations turned off. Fields with @Column fill the id, pin, name and last-name columns, and ra
 * backs a row-number column. inId and notInId carry id lists that restrict the rows through t.ID
 * in and not in conditions. type and contactGroupId carry no mapping annotations, so they travel
 * with the item without shaping the query. Every setter returns this, so a filter item can be
 * built in one chain.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_PERSON t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false)
public class VideoIntercomGroupSelectSequencePersonItem extends BaseItem {

	private static final long					serialVersionUID	= 1L;

	/**
	 * Checkbox column bound to t.ID; unlike the other grid columns here it declares no sortNo.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String								id;

	/**
	 * Has no mapping annotation and no grid column.
	 */
	private String								orderId;

	/**
	 * row number column
	 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
	private String								ra;
	
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
	private String								pin;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "90")
	private String								name;
	
	/**
	 * The showExpression compares #language with zh_CN, so whether this column is shown depends on
	 * the language being anything other than zh_CN.
	 */
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90")
	private String								lastName;

	/**
	 * Condition on t.ID with equalTag in; with notInId beside it, one query can both include and
	 * exclude person ids. For example, an inId naming two ids limits the grid to those two
	 * persons.
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String								inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String								notInId;

	/**
	 * Like contactGroupId below, this has no annotation, so neither field becomes a column or a
	 * condition.
	 */
	private String type;
	
	private String contactGroupId;

	public VideoIntercomGroupSelectSequencePersonItem() {
	}

	public VideoIntercomGroupSelectSequencePersonItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public String getRa() {
		return this.ra;
	}

	public String getPin() {
		return this.pin;
	}

	public String getName() {
		return this.name;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getInId() {
		return this.inId;
	}

	public String getNotInId() {
		return this.notInId;
	}

	public String getType() {
		return type;
	}

	public String getContactGroupId() {
		return contactGroupId;
	}

	public VideoIntercomGroupSelectSequencePersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setType(String type) {
		this.type = type;
		return this;
	}

	public VideoIntercomGroupSelectSequencePersonItem setContactGroupId(String contactGroupId) {
		this.contactGroupId = contactGroupId;
		return this;
	}

	@Override
	public String toString() {
		// Lists the filter fields as well as the displayed ones; null fields print as null.
		return "VideoIntercomGroupSelectSequencePersonItem(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", ra=" + this.getRa() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", type=" + this.getType() + ", contactGroupId=" + this.getContactGroupId() + ")";
	}
}

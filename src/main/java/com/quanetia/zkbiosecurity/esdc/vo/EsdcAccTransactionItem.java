/*
 * Describes one transaction row for a paged grid, with the source table, sort order, row actions
 * and column names all given as annotation values. The row holds the event time, number and name,
 * a person name and pin, and the door and device it happened at. Setters return this so a row can
 * be built in one chained expression, and the one-argument constructor builds an item that holds
 * only the id.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * The alias t declared here is the prefix of the column names below, and the order puts the newest
 * CREATE_TIME first even though no field maps CREATE_TIME; the edit and delete row actions each
 * carry their own permission string and URL.
 */
@From(after = "ESDC_ACC_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, operates = {
	@GridOperate(type = "edit", permission = "esdc:acctransaction:edit", url = "esdcAccTransaction.do?edit", label = "common_op_edit"),
	@GridOperate(type = "del", permission = "esdc:acctransaction:del", url = "esdcAccTransaction.do?del", label = "common_op_del")
})
public class EsdcAccTransactionItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;
	// Only id has a @GridColumn: a 40-wide checkbox column with sort set to "na".
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	// The setter keeps the caller's Date object itself, so changing that Date later also changes
	// this item.
	@Column(name = "t.EVENT_TIME")
	private Date eventTime;
	// Boxed Short, so a missing event number stays null instead of 0.
	@Column(name = "t.EVENT_NO")
	private Short eventNo;
	@Column(name = "EVENT_NAME")
	private String eventName;
	@Column(name = "t.NAME")
	private String name;
	@Column(name = "t.DOOR_ID")
	private String doorId;
	@Column(name = "t.PIN")
	private String pin;
	@Column(name = "t.DEV_ALIAS")
	private String devAlias;
	@Column(name = "t.DEV_ID")
	private String devId;
	@Column(name = "t.DOOR_NAME")
	private String doorName;
	
	public EsdcAccTransactionItem() {
		super();
	}

	// Sets only id; every other field starts null.
	public EsdcAccTransactionItem(String id) {
		super();
		this.id = id;
	}

	public EsdcAccTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcAccTransactionItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EsdcAccTransactionItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public EsdcAccTransactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public EsdcAccTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcAccTransactionItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public EsdcAccTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public EsdcAccTransactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public EsdcAccTransactionItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public EsdcAccTransactionItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public String getId() {
		return id;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public String getEventName() {
		return eventName;
	}

	public String getName() {
		return name;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getPin() {
		return pin;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevId() {
		return devId;
	}

	public String getDoorName() {
		return doorName;
	}
}

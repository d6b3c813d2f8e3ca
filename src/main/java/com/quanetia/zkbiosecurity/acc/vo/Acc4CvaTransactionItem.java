/*
 * Mutable record of one access event. It holds the device (serial, id, alias), reader, area,
 * person (pin, card number, names), event point, event name and number, time, and a linkage handle
 * string. Every setter returns this, so an item can be built in one chained expression. All fields
 * start null and nothing here validates or links them; for instance, devId and devSn may disagree
 * unless the code filling the item keeps them consistent.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

public class Acc4CvaTransactionItem {

	private String devSn;

	private String readerName;

	private String pin;

	private String cardNo;

	/**
	 * Held by reference; a caller that later changes the Date object also changes this item's
	 * time.
	 */
	private Date eventTime;

	private String areaName;

	private String devId;

	private String devAlias;

	private String name;

	private String lastName;

	private String eventPointName;

	private String eventName;

	private String vidLinkageHandle;

	/**
	 * Boxed Short: null when unset, and unboxing it throws NullPointerException.
	 */
	private Short eventNo;

	/**
	 * The id and name of the event point are stored separately; setting one does not update the
	 * other.
	 */
	private String eventPointId;

	public String getDevSn() {
		return devSn;
	}

	public String getReaderName() {
		return readerName;
	}

	public String getPin() {
		return pin;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEventPointName() {
		return eventPointName;
	}

	public String getEventName() {
		return eventName;
	}

	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public String getEventPointId() {
		return eventPointId;
	}

	/**
	 * Returns this, so calls chain, for example item.setDevSn(sn).setPin(pin).setEventNo(eventNo).
	 */
	public Acc4CvaTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public Acc4CvaTransactionItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public Acc4CvaTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public Acc4CvaTransactionItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public Acc4CvaTransactionItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public Acc4CvaTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public Acc4CvaTransactionItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public Acc4CvaTransactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public Acc4CvaTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	public Acc4CvaTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public Acc4CvaTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public Acc4CvaTransactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public Acc4CvaTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

	public Acc4CvaTransactionItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public Acc4CvaTransactionItem setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}
}

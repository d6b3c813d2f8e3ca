/*
 * Serializable reader value returned by PatrolGetAccReaderService. It holds the reader's id and
 * name, its door as id and name, a reader number, and devSn, the serial of the owning device that
 * getItemListByDevSnIn filters on. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import java.io.Serializable;

public class PatrolGetAccReaderItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String doorId;
	private String doorName;
	/**
	 * Boxed Short, so null means unset, and unboxing a null value throws NullPointerException.
	 */
	private Short readerNo;
	/**
	 * Serial number of the device that owns the reader, stored as a copy rather than as a device
	 * reference.
	 */
	private String devSn;
	
	/**
	 * Needed explicitly because the id constructor below removes the implicit default constructor.
	 */
	public PatrolGetAccReaderItem() {
	}
	/**
	 * Yields an item in which only id is set, with readerNo, devSn and every other field null.
	 */
	public PatrolGetAccReaderItem(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDoorId() {
		return doorId;
	}
	public String getDoorName() {
		return doorName;
	}
	public Short getReaderNo() {
		return readerNo;
	}
	public String getDevSn() {
		return devSn;
	}
	public PatrolGetAccReaderItem setId(String id) {
		this.id = id;
		return this;
	}
	public PatrolGetAccReaderItem setName(String name) {
		this.name = name;
		return this;
	}
	public PatrolGetAccReaderItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}
	public PatrolGetAccReaderItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}
	public PatrolGetAccReaderItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}
	public PatrolGetAccReaderItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	
}

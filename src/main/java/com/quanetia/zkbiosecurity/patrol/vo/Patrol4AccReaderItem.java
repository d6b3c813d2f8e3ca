/*
 * Serializable value holder for one reader, with the reader's id and name, the door it belongs to
 * as id and name, and a reader number. Its setters return this, so they can be chained.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import java.io.Serializable;

public class Patrol4AccReaderItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	/**
	 * The door id and door name are stored separately and are not kept consistent with each other.
	 */
	private String doorId;
	private String doorName;
	/**
	 * Boxed Short, so an unset reader number is null, and unboxing it to a short then throws
	 * NullPointerException.
	 */
	private Short readerNo;
	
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
	public Patrol4AccReaderItem setId(String id) {
		this.id = id;
		return this;
	}
	public Patrol4AccReaderItem setName(String name) {
		this.name = name;
		return this;
	}
	public Patrol4AccReaderItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}
	public Patrol4AccReaderItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}
	public Patrol4AccReaderItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}

	
}

/*
 * Holds one entry that pairs two short codes with a string key and a name, and every setter
 * returns the same object so an entry can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class shape, so adding or
 * changing fields changes it.
 */
@SuppressWarnings("serial")
public class AccEventCodeMapItem implements Serializable {
	private Short pushCode;
	private Short tinyCode;
	private String key;
	private String name;
	
	public Short getPushCode() {
		return pushCode;
	}
	
	public Short getTinyCode() {
		return tinyCode;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getName() {
		return name;
	}

	public AccEventCodeMapItem setPushCode(Short pushCode) {
		this.pushCode = pushCode;
		return this;
	}

	public AccEventCodeMapItem setTinyCode(Short tinyCode) {
		this.tinyCode = tinyCode;
		return this;
	}

	public AccEventCodeMapItem setKey(String key) {
		this.key = key;
		return this;
	}

	public AccEventCodeMapItem setName(String name) {
		this.name = name;
		return this;
	}
	
}

/*
 * Holds one name-and-count pair, with the count kept as a String, and its setters return this so
 * both values can be set in one chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class EsdcEntranceFenceTopItem {

	private String entranceFenceTopName;

	private String number;

	public String getEntranceFenceTopName() {
		return entranceFenceTopName;
	}

	public String getNumber() {
		return number;
	}

	public EsdcEntranceFenceTopItem setEntranceFenceTopName(String entranceFenceTopName) {
		this.entranceFenceTopName = entranceFenceTopName;
		return this;
	}

	public EsdcEntranceFenceTopItem setNumber(String number) {
		this.number = number;
		return this;
	}
}

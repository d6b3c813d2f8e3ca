/*
 * Holds a person's name and pin as two Strings, with setters that return this so both can be set
 * in one chained call.
 */
package com.quanetia.zkbiosecurity.event.vo;

/***************
 * 事件中心人员信息item
 */
public class EventCenterPersInfoItem {
	/**姓名**/
	private String name;
	/**人员编号**/
	private String pin;

	public String getName() {
		return name;
	}

	public String getPin() {
		return pin;
	}

	public EventCenterPersInfoItem setName(String name) {
		this.name = name;
		return this;
	}

	public EventCenterPersInfoItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
}

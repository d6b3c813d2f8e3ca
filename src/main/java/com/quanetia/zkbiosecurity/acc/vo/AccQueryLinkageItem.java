/*
 * Holds one linkage's id, device id, serial and name, plus two child lists of in/out items and
 * trigger items. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.ArrayList;
import java.util.List;

public class AccQueryLinkageItem{
	private String id;
	private String deviceId;
	private String deviceSn;
	private String name;
	/**
	 * Both lists start empty, so the getters return a non-null list unless a setter was given
	 * null.
	 */
	private List<AccLinkageInOutItem> accLinkageInOutList = new ArrayList<>();
	private List<AccLinkageTriggerItem> accLinkageTriggerList = new ArrayList<>();
	
	public String getId() {
		return id;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns the held list itself, so adding to it changes this item.
	 */
	public List<AccLinkageInOutItem> getAccLinkageInOutList() {
		return accLinkageInOutList;
	}
	public List<AccLinkageTriggerItem> getAccLinkageTriggerList() {
		return accLinkageTriggerList;
	}
	public AccQueryLinkageItem setId(String id) {
		this.id = id;
		return this;
	}
	public AccQueryLinkageItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public AccQueryLinkageItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public AccQueryLinkageItem setName(String name) {
		this.name = name;
		return this;
	}
	/**
	 * Stores the given reference without copying, so later changes the caller makes to that list
	 * show through here.
	 */
	public AccQueryLinkageItem setAccLinkageInOutList(List<AccLinkageInOutItem> accLinkageInOutList) {
		this.accLinkageInOutList = accLinkageInOutList;
		return this;
	}
	public AccQueryLinkageItem setAccLinkageTriggerList(List<AccLinkageTriggerItem> accLinkageTriggerList) {
		this.accLinkageTriggerList = accLinkageTriggerList;
		return this;
	}
	
}

/*
 * Carries the state of one access door, identified by id, name, door number and device SN, plus
 * four state strings. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IVideoGetAccDoorStateItem extends BaseItem{
	private String id;
	private String name;
	private Short doorNo;
	/**
     * 设备SN
     */
    private String deviceSn;
    /**
     * 门磁状态
     */
    protected String sensor = ""; 
    /**
     * 继电器状态
     */
    protected String relay = "";
    /**
     * 门报警状态
     */
    protected String alarm = "";
    /**
     * 门状态
     */
    protected String doorState = "";
	
    public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Short getDoorNo() {
		return doorNo;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getSensor() {
		return sensor;
	}
	public String getRelay() {
		return relay;
	}
	public String getAlarm() {
		return alarm;
	}
	public String getDoorState() {
		return doorState;
	}
	public IVideoGetAccDoorStateItem setId(String id) {
		this.id = id;
		return this;
	}
	public IVideoGetAccDoorStateItem setName(String name) {
		this.name = name;
		return this;
	}
	public IVideoGetAccDoorStateItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}
	public IVideoGetAccDoorStateItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	/**
	 * A caller can still store null here, which overrides the empty-string default.
	 */
	public IVideoGetAccDoorStateItem setSensor(String sensor) {
		this.sensor = sensor;
		return this;
	}
	public IVideoGetAccDoorStateItem setRelay(String relay) {
		this.relay = relay;
		return this;
	}
	public IVideoGetAccDoorStateItem setAlarm(String alarm) {
		this.alarm = alarm;
		return this;
	}
	public IVideoGetAccDoorStateItem setDoorState(String doorState) {
		this.doorState = doorState;
		return this;
	}
	
}

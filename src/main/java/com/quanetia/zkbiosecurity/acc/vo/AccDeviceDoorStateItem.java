/*
 * Serializable bean with six String fields for door, sensor, relay, connection and alarm state
 * plus sn. Values are kept as given, without parsing. Setters return void, so calls cannot be
 * chained as in the date-time item.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape, and
 * adding or removing a field changes it.
 */
public class AccDeviceDoorStateItem implements Serializable {

	
	private String sn;
	private String door;
	private String sensor;
	private String relay;
	private String connect;
	private String alarm;
	public String getSn() {
		return sn;
	}
	public void setSn(String sn) {
		this.sn = sn;
	}
	public String getDoor() {
		return door;
	}
	public void setDoor(String door) {
		this.door = door;
	}
	public String getSensor() {
		return sensor;
	}
	public void setSensor(String sensor) {
		this.sensor = sensor;
	}
	public String getRelay() {
		return relay;
	}
	public void setRelay(String relay) {
		this.relay = relay;
	}
	public String getConnect() {
		return connect;
	}
	public void setConnect(String connect) {
		this.connect = connect;
	}
	public String getAlarm() {
		return alarm;
	}
	public void setAlarm(String alarm) {
		this.alarm = alarm;
	}
}

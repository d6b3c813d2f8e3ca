/*
 * Mutable pair of a device serial and a state string, with chained setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * 控制状态对象
 */
public class Acc4IVideoDoorStateItem {

	/**
	 * 设备SN
	 */
	private String devSn;
	/**
	 * 控制状态
	 */
	protected String doorState;

	public String getDevSn() {
		return devSn;
	}

	/**
	 * doorState is protected, so subclasses and same-package code can write it without calling
	 * setDoorState.
	 */
	public String getDoorState() {
		return doorState;
	}

	public Acc4IVideoDoorStateItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public Acc4IVideoDoorStateItem setDoorState(String doorState) {
		this.doorState = doorState;
		return this;
	}
}

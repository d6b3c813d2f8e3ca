/*
 * Holds one channel's ID, name, owning master device number and state, all as strings, with
 * getters and setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

/**
 * 
 * <p>Description: 接收提交参数对象</p>
*/
public class ParkApiChannelItem{
	
	/**
	 * 通道ID
	 */
	private String channelId;
	
	/**
	 * 通道名称
	 */
	private String channelName;
	/**
	 * 通道所属主设备编号
	 */
	private String masterDevice;

	/**
	 * 通道状态
	 */
	private String state;

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getMasterDevice() {
		return masterDevice;
	}

	public String getState() {
		return state;
	}

	/**
	 * Each setter stores its argument as given, with no null or format check, then returns this,
	 * so calls chain as in new ParkApiChannelItem().setChannelId(a).setState(b).
	 */
	public ParkApiChannelItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public ParkApiChannelItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public ParkApiChannelItem setMasterDevice(String masterDevice) {
		this.masterDevice = masterDevice;
		return this;
	}

	public ParkApiChannelItem setState(String state) {
		this.state = state;
		return this;
	}
}

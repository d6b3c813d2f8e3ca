/*
 * Fluent holder for one time segment. It holds start and end times as Strings, an int type, an int
 * device index and the id of a leave-post event, and every setter returns this.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class EsdcLeavePostTimeSegItem {

	private String endTime;
	
	private String startTime;
	
	/**
	 * type and deviceIndex are primitives, so an item never given them reads 0, not null, and a
	 * real 0 cannot be told apart from an unset value.
	 */
	private int type;
	
	private int deviceIndex;
	
	private String leavePostEventId;

	public EsdcLeavePostTimeSegItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public EsdcLeavePostTimeSegItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public EsdcLeavePostTimeSegItem setType(int type) {
		this.type = type;
		return this;
	}

	public EsdcLeavePostTimeSegItem setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
		return this;
	}

	public EsdcLeavePostTimeSegItem setLeavePostEventId(String leavePostEventId) {
		this.leavePostEventId = leavePostEventId;
		return this;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getType() {
		return type;
	}

	public int getDeviceIndex() {
		return deviceIndex;
	}

	public String getLeavePostEventId() {
		return leavePostEventId;
	}

}

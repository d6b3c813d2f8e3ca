/*
 * Plain carrier for the inputs of saving a leave-post report: the device, the event ids, the chart
 * image and the leave-post figures, all as Strings. Most field names match fields of
 * EsdcLeavePostReportItem. Unlike that class, it has no column, grid or condition annotations and
 * does not implement Serializable. Its setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public  class EsdcLeavePostReportSaveItem {

	private String deviceId;

	/**
	 * Image content, kept apart from chartBase64PicUrl below. EsdcLeavePostReportItem has a field
	 * only for the URL, so this one has no counterpart there.
	 */
	private String chartBase64Pic;

	private String eventIds;

	private String chartBase64PicUrl;

	/**
	 * Has no field of the same name in EsdcLeavePostReportItem.
	 */
	private String timeSegId;

	private String devicePosition;

	/**
	 * Counts and durations are Strings here, as in the report item, so they pass across unchanged,
	 * but no numeric check happens in this class.
	 */
	private String leavePostCount;

	private String sumTime;

	private String rate;

	private String recently;

	private String longest;

	public String getDeviceId() {
		return deviceId;
	}

	public String getChartBase64Pic() {
		return chartBase64Pic;
	}

	public String getEventIds() {
		return eventIds;
	}

	public String getChartBase64PicUrl() {
		return chartBase64PicUrl;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getDevicePosition() {
		return devicePosition;
	}

	public String getLeavePostCount() {
		return leavePostCount;
	}

	public String getSumTime() {
		return sumTime;
	}

	public String getRate() {
		return rate;
	}

	public String getRecently() {
		return recently;
	}

	public String getLongest() {
		return longest;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setChartBase64Pic(String chartBase64Pic) {
		this.chartBase64Pic = chartBase64Pic;
	}

	public void setEventIds(String eventIds) {
		this.eventIds = eventIds;
	}

	public void setChartBase64PicUrl(String chartBase64PicUrl) {
		this.chartBase64PicUrl = chartBase64PicUrl;
	}

	public void setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
	}

	public void setDevicePosition(String devicePosition) {
		this.devicePosition = devicePosition;
	}

	public void setLeavePostCount(String leavePostCount) {
		this.leavePostCount = leavePostCount;
	}

	public void setSumTime(String sumTime) {
		this.sumTime = sumTime;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRecently(String recently) {
		this.recently = recently;
	}

	public void setLongest(String longest) {
		this.longest = longest;
	}
}

/*
 * Serializable holder for one daylight-saving setting tied to devices. It holds the device ids
 * string, the rule id and mode, two date/time pairs and a week start and end time, all as strings.
 * Setters return the instance for chaining, and getters return the stored values unchanged.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * 门禁设备夏令时Item
 * 
 */
public class AccDeviceDSTimeItem implements Serializable{

	private static final long serialVersionUID = 1L;

	//设备IDs
	private String devIds;
	
	private String dstimeId;
	
	/**
	 * Kept as a String here, whereas AccDSTimeItem holds its mode as a Short with values 0 and 1.
	 * Copying between the two types needs a conversion.
	 */
	private String dstimeMode;
	
	/**
	 * daylightDate/daylightTime and standardDate/standardTime form two date-time pairs, each part
	 * stored on its own. A pair is complete only once both of its setters have been called.
	 */
	private String daylightDate;
	
	private String daylightTime;
	
	private String standardDate;
	
	private String standardTime;
	
	/**
	 * Week start and end are separate strings from the date pairs above. Each setter fills only
	 * its own field.
	 */
	private String weekStartTime;
	
	private String weekEndTime;

	public String getDevIds() {
		return devIds;
	}

	public String getDstimeId() {
		return dstimeId;
	}

	public String getDstimeMode() {
		return dstimeMode;
	}

	public String getDaylightDate() {
		return daylightDate;
	}

	public String getDaylightTime() {
		return daylightTime;
	}

	public String getStandardDate() {
		return standardDate;
	}

	public String getStandardTime() {
		return standardTime;
	}

	public String getWeekStartTime() {
		return weekStartTime;
	}

	public String getWeekEndTime() {
		return weekEndTime;
	}

	public AccDeviceDSTimeItem setDevIds(String devIds) {
		this.devIds = devIds;
		return this;
	}

	public AccDeviceDSTimeItem setDstimeId(String dstimeId) {
		this.dstimeId = dstimeId;
		return this;
	}

	public AccDeviceDSTimeItem setDstimeMode(String dstimeMode) {
		this.dstimeMode = dstimeMode;
		return this;
	}

	public AccDeviceDSTimeItem setDaylightDate(String daylightDate) {
		this.daylightDate = daylightDate;
		return this;
	}

	public AccDeviceDSTimeItem setDaylightTime(String daylightTime) {
		this.daylightTime = daylightTime;
		return this;
	}

	public AccDeviceDSTimeItem setStandardDate(String standardDate) {
		this.standardDate = standardDate;
		return this;
	}

	public AccDeviceDSTimeItem setStandardTime(String standardTime) {
		this.standardTime = standardTime;
		return this;
	}

	public AccDeviceDSTimeItem setWeekStartTime(String weekStartTime) {
		this.weekStartTime = weekStartTime;
		return this;
	}

	public AccDeviceDSTimeItem setWeekEndTime(String weekEndTime) {
		this.weekEndTime = weekEndTime;
		return this;
	}
}

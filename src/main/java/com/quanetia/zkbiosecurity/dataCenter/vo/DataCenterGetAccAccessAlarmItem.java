/*
 * Plain data holder for an alarm record: event time, number and name, area, device, alarm level
 * and time, and a verification flag.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.util.Date;

import lombok.Data;

@Data
public class DataCenterGetAccAccessAlarmItem {
	private String id;
	private String AccTransactionId;
	private Date eventTime;
	private String areaName;
	private String devAlias;
	private Short eventNo;
	private String alarmLevel;
	/**
	 * alarmTime is a String, while eventTime, startTime and endTime are Dates.
	 */
	private String alarmTime;
	private String introductionReport;
	private Boolean verifyFlag;
	private String eventPointName;
	private String eventPointId;
	private String eventName;
	private Date startTime;
	private Date endTime;
	private String areaNameIn;
	private String devIdIn;
	private String devId;
	private String vidAlertAlarmId;
}

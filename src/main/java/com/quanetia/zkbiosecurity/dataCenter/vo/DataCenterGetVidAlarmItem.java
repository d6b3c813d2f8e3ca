/*
 * Holds one video alarm record as plain fields. Lombok @Data generates accessors, equals, hashCode
 * and toString over every field, so two items are equal only when all of their values match.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import lombok.Data;

@Data
public class DataCenterGetVidAlarmItem {

	private String id;

	private String alarmId;

	private String alarmType;

	private String alarmLevel;

	/**
	 * The alarm time is kept as a String, so no date format is checked or parsed here.
	 */
	private String alarmTime;

	private String cameraName;

	private String cameraId;

	/**
	 * 智能事件描述
	 */
	private String introductionReport;

	/**
	 * 报警匹配上信息
	 */
	private String alarmMatch;

	/**
	 * 智能事件对应的cameraAlarmType
	 */
	private String cameraAlarmType;

	/**
	 * 报警事件名称
	 */
	private String alarmEvent;

	/**
	 * 通道所在区域名称
	 */
	private String areaName;

	/**
	 * 核实状态：审核为true，其他为false
	 */
	private Boolean verifyFlag;
}

/*
 * Records one event from a gate device. It holds the device id and serial number, event time and
 * type, the verify mode number, the person pin, gate number, event point and a base64 photo. It
 * only stores values, and setters return this so an event is filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.util.Date;

/**
 * 通道事件记录数据表.
 *
 */
public class Att4PsgTransaction {

	private static final long serialVersionUID = 1L;

	/**
	 * 设备id.
	 */
	private String devId;

	/**
	 * 设备SN号.
	 */
	private String devSn;

	/**
	 * 事件时间点.
	 */
	private Date eventTime;

	/**
	 * 验证模式号码.
	 */
	private String verifyModeNo;
	
	/**
	 * 人员pin.
	 */
	private String pin;

	/**
	 * 闸编号.
	 */
	private String gateNo;
	
	/**
	 * 事件点id.
	 */
	private String eventPointId;

	/**
	 * 拍照照片 base64字符串.
	 */
	private String transactionPhoto;

	/**
	 * 创建时间.
	 */
	private Date createTime;

	/**
	 * 事件类型.
	 */
	private Short eventNo;

	public String getDevId() {
		return devId;
	}

	public String getDevSn() {
		return devSn;
	}

	/**
	 * Returns the stored Date reference, not a copy, so mutating it changes the event's time.
	 */
	public Date getEventTime() {
		return eventTime;
	}

	public String getVerifyModeNo() {
		return verifyModeNo;
	}

	public String getPin() {
		return pin;
	}

	/**
	 * gateNo is text here while eventNo is a Short, so gate numbers compare as strings: "10" sorts
	 * before "9".
	 */
	public String getGateNo() {
		return gateNo;
	}

	public String getEventPointId() {
		return eventPointId;
	}

	public String getTransactionPhoto() {
		return transactionPhoto;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Returns null when no event type was set, so unboxing without a check throws
	 * NullPointerException.
	 */
	public Short getEventNo() {
		return eventNo;
	}

	public Att4PsgTransaction setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public Att4PsgTransaction setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public Att4PsgTransaction setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public Att4PsgTransaction setVerifyModeNo(String verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
		return this;
	}

	public Att4PsgTransaction setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public Att4PsgTransaction setGateNo(String gateNo) {
		this.gateNo = gateNo;
		return this;
	}

	public Att4PsgTransaction setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}

	/**
	 * Holds the whole base64 string, so memory use grows with photo size.
	 */
	public Att4PsgTransaction setTransactionPhoto(String transactionPhoto) {
		this.transactionPhoto = transactionPhoto;
		return this;
	}

	public Att4PsgTransaction setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public Att4PsgTransaction setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}
}

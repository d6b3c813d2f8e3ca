/*
 * Carries one access event for a visitor together with where it happened. It holds the person's
 * pin and names, card, event time and entry time, device, event point, reader, verification mode,
 * area and a stay duration. Stored codes such as eventNo or verifyModeNo sit beside separate
 * display names. The accessors copy values in and out, so codes and names stay in step only if
 * whoever fills the item sets both.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

public class Acc4VisVisitorLastAddrItem implements Serializable{
	
	/**
	 * A fixed version id keeps existing serialized forms readable when fields are added.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	/**
	 * 人员工号
	 */
	private String pin;
	/**
	 * 人员姓名
	 */
	private String name;
	/**
	 * 人员姓氏
	 */
	private String lastName;
	/**
	 * 卡号
	 */
	private String cardNo;
	/**
	 * 事件时间
	 */
	private Date eventTime;
	/**
	 * 实际进入时间
	 */
	private Date enterTime;
	/**
	 * 门禁设备名称
	 */
	private String devAlias;
	/**
	 * 事件点名称
	 */
	private String eventPointName;
	/**
	 * 事件名称
	 */
	private String eventName;
	
	/**
	 *门禁读头名称 
	 */
	private String readerName;
	
	/**
	 * 验证方式
	 */
	private String verifyModeName;
	
	/**
	 * 访客登记的区域名称
	 */
	private String areaName;
	
	/**
	 * 逗留时间
	 */
	private String stayTime;

	/**
	 * 开始时间
	 */
	private Date startTime;
	
	/**
	 * 结束时间
	 */
	private Date endTime;
	
	/**
	 * devId and devSn identify the device separately from devAlias, and none of the three is
	 * derived from another.
	 */
	private String devId;
	
	private String devSn;
	
	private String eventPointId;
	
	/**
	 * eventNo, eventPointType, readerState and verifyModeNo are Short codes that accept any value,
	 * including null; their meanings are not defined in this class.
	 */
	private Short eventNo;
	
	private Short eventPointType;
	
	private Short readerState;
	
	private Short verifyModeNo;
	
	private String readerId;
	
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	/**
	 * eventTime and enterTime are separate Dates kept by reference, so a caller that mutates a
	 * returned Date changes this item.
	 */
	public Date getEventTime() {
		return eventTime;
	}
	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}
	public Date getEnterTime() {
		return enterTime;
	}
	public void setEnterTime(Date enterTime) {
		this.enterTime = enterTime;
	}
	public String getDevAlias() {
		return devAlias;
	}
	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}
	public String getEventPointName() {
		return eventPointName;
	}
	public void setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
	}
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public String getReaderName() {
		return readerName;
	}
	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}
	public String getVerifyModeName() {
		return verifyModeName;
	}
	public void setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	/**
	 * stayTime is a String supplied by the caller, not computed here from enterTime and eventTime,
	 * so it can disagree with them.
	 */
	public String getStayTime() {
		return stayTime;
	}
	public void setStayTime(String stayTime) {
		this.stayTime = stayTime;
	}
	public String getId() {
		return null;
	}
	/**
	 * startTime and endTime are independent of eventTime and of each other, and no check keeps the
	 * start before the end.
	 */
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public String getDevId() {
		return devId;
	}
	public void setDevId(String devId) {
		this.devId = devId;
	}
	public String getDevSn() {
		return devSn;
	}
	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}
	public String getEventPointId() {
		return eventPointId;
	}
	public void setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
	}
	public Short getEventNo() {
		return eventNo;
	}
	public void setEventNo(Short eventNo) {
		this.eventNo = eventNo;
	}
	public Short getEventPointType() {
		return eventPointType;
	}
	public void setEventPointType(Short eventPointType) {
		this.eventPointType = eventPointType;
	}
	public Short getReaderState() {
		return readerState;
	}
	public void setReaderState(Short readerState) {
		this.readerState = readerState;
	}
	public Short getVerifyModeNo() {
		return verifyModeNo;
	}
	public void setVerifyModeNo(Short verifyModeNo) {
		this.verifyModeNo = verifyModeNo;
	}
	public void setId(String id){
		this.id = id;
	}
	/**
	 * The reader id is kept apart from readerName; setting one does not update the other.
	 */
	public void setReaderId(String readerId){
		this.readerId = readerId;
	}
	public String getReaderId(){
		return readerId;
	}
}

/*
 * Plain holder for one linkage's device id, trigger lists and actions, with no SQL or grid
 * annotations and no base class. Array fields are stored and returned as the same array objects,
 * and setters return void. Gate action type and time are primitive shorts that start at 0 rather
 * than null.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class PsgLinkageBeanItem {
	private String devId;
	private String[] triggerCondArray;//触发事件
	private String[] inAddrArray;//触发源
	private String linkageId;
	// 联动参数
	private String[] inputsAddr;
	private String[] outputsAddr;
	/**
	 * Primitive, so an unset value reads 0; passing a null Short from
	 * PsgLinkageItem.getGateActionType into setGateActionType throws NullPointerException on
	 * unboxing.
	 */
	private short gateActionType;
	private short gateActionTime;
	private String[] mailAddr;
	/**
	 * popUpTime, recordTime and captureTime are Integers and stay null until set.
	 */
	private Integer popUpTime;
	private Integer recordTime;
	private String capture;
	private Integer captureTime;
	public String getDevId() {
		return devId;
	}
	public void setDevId(String devId) {
		this.devId = devId;
	}
	public String[] getTriggerCondArray() {
		return triggerCondArray;
	}
	/**
	 * Keeps the caller's array itself, so later writes to that array show through
	 * getTriggerCondArray; the other array setters behave the same way.
	 */
	public void setTriggerCondArray(String[] triggerCondArray) {
		this.triggerCondArray = triggerCondArray;
	}
	public String[] getInAddrArray() {
		return inAddrArray;
	}
	public void setInAddrArray(String[] inAddrArray) {
		this.inAddrArray = inAddrArray;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public String[] getInputsAddr() {
		return inputsAddr;
	}

	public void setInputsAddr(String[] inputsAddr) {
		this.inputsAddr = inputsAddr;
	}

	public String[] getOutputsAddr() {
		return outputsAddr;
	}

	public void setOutputsAddr(String[] outputsAddr) {
		this.outputsAddr = outputsAddr;
	}

	public short getGateActionType() {
		return gateActionType;
	}

	public void setGateActionType(short gateActionType) {
		this.gateActionType = gateActionType;
	}

	public short getGateActionTime() {
		return gateActionTime;
	}

	public void setGateActionTime(short gateActionTime) {
		this.gateActionTime = gateActionTime;
	}

	public String[] getMailAddr() {
		return mailAddr;
	}

	public void setMailAddr(String[] mailAddr) {
		this.mailAddr = mailAddr;
	}

	public Integer getPopUpTime() {
		return popUpTime;
	}

	public void setPopUpTime(Integer popUpTime) {
		this.popUpTime = popUpTime;
	}

	public Integer getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Integer recordTime) {
		this.recordTime = recordTime;
	}

	public String getCapture() {
		return capture;
	}

	public void setCapture(String capture) {
		this.capture = capture;
	}

	public Integer getCaptureTime() {
		return captureTime;
	}

	public void setCaptureTime(Integer captureTime) {
		this.captureTime = captureTime;
	}
}

/*
 * Carries the settings of one linkage for a device: the event addresses that trigger it, the
 * inputs and outputs it affects, the door and auxiliary-output actions, and values for mail,
 * pop-up, recording, capture and SMS. Unlike the other items, it extends nothing and has no
 * mapping annotations, so it is filled only through its setters.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

public class BolidLinkageBeanItem {

	//设备ID
	private String devId;
	//设备名称
	private String devName;
	//触发联动的事件数组
	private String[] inAddrArray;
	//联动ID
	private String linkageId;
	//受继电器输出影响的输入数组
	private String[] inputsAddr;
	//受继电器输出影响的门
	private String[] outputsAddr;

	//门的动作类型
	private short doorActionType;
	//门的动作时间
	private short doorActionTime;
	//辅助输出的动作类型
	private short auxoutActionType;
	//辅助输出的动作时间
	private short auxoutActionTime;

	//Email addresses
	private String[] mailAddr;
	//Capture pop-up interval(s)
	private Integer popUpTime;
	//Camera recording time(s)
	private Integer recordTime;
	//Capture channel
	private String capture;
	//Capture time(s)
	private Integer captureTime;
	//短信收件人
	private String[] mobileNo;

	public String getDevId() {
		return devId;
	}

	public String getDevName() {
		return devName;
	}

	/**
	 * The array getters return the stored reference, so changing an element of a returned array
	 * changes this bean too.
	 */
	public String[] getInAddrArray() {
		return inAddrArray;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String[] getInputsAddr() {
		return inputsAddr;
	}

	public String[] getOutputsAddr() {
		return outputsAddr;
	}

	/**
	 * The action fields are primitive shorts, so an unset value reads as 0, while the Integer time
	 * fields read as null until they are set.
	 */
	public short getDoorActionType() {
		return doorActionType;
	}

	public short getDoorActionTime() {
		return doorActionTime;
	}

	public short getAuxoutActionType() {
		return auxoutActionType;
	}

	public short getAuxoutActionTime() {
		return auxoutActionTime;
	}

	public String[] getMailAddr() {
		return mailAddr;
	}

	/**
	 * Returns null when no pop-up interval was set.
	 */
	public Integer getPopUpTime() {
		return popUpTime;
	}

	public Integer getRecordTime() {
		return recordTime;
	}

	public String getCapture() {
		return capture;
	}

	public Integer getCaptureTime() {
		return captureTime;
	}

	public String[] getMobileNo() {
		return mobileNo;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	/**
	 * Stores the given array without copying it; passing null leaves the field null.
	 */
	public void setInAddrArray(String[] inAddrArray) {
		this.inAddrArray = inAddrArray;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public void setInputsAddr(String[] inputsAddr) {
		this.inputsAddr = inputsAddr;
	}

	public void setOutputsAddr(String[] outputsAddr) {
		this.outputsAddr = outputsAddr;
	}

	/**
	 * Takes a primitive short, so a caller holding an int must cast it, and an int outside -32768
	 * to 32767 wraps, for example 40000 becomes -25536.
	 */
	public void setDoorActionType(short doorActionType) {
		this.doorActionType = doorActionType;
	}

	public void setDoorActionTime(short doorActionTime) {
		this.doorActionTime = doorActionTime;
	}

	public void setAuxoutActionType(short auxoutActionType) {
		this.auxoutActionType = auxoutActionType;
	}

	public void setAuxoutActionTime(short auxoutActionTime) {
		this.auxoutActionTime = auxoutActionTime;
	}

	/**
	 * Like the other array setters, it keeps the caller's array as is.
	 */
	public void setMailAddr(String[] mailAddr) {
		this.mailAddr = mailAddr;
	}

	public void setPopUpTime(Integer popUpTime) {
		this.popUpTime = popUpTime;
	}

	public void setRecordTime(Integer recordTime) {
		this.recordTime = recordTime;
	}

	public void setCapture(String capture) {
		this.capture = capture;
	}

	public void setCaptureTime(Integer captureTime) {
		this.captureTime = captureTime;
	}

	public void setMobileNo(String[] mobileNo) {
		this.mobileNo = mobileNo;
	}
}

/*
 * Collects the settings of one linkage as plain fields: the triggering devices and conditions,
 * then the parameters of each action type, such as mail, pop-up video, recording, capture, SMS,
 * Line and WhatsApp. It has no table or grid annotations and does not extend BaseItem, so callers
 * fill and read it directly. Unlike the other items, its setters return void and cannot be
 * chained.
 */
package com.quanetia.zkbiosecurity.locker.vo;

public class LockerLinkageBeanItem {
	/**
	 * Multi-valued inputs such as devices, conditions, mail addresses and phone numbers are
	 * arrays, while lineContactIds is a single string.
	 */
	private String[] deviceIds; //触发设备
	private String[] triggerCondArray; //触发条件
	private String linkageId; //联动id
	//邮件
	private String[] mailAddr; //邮件地址
	//弹出视频
	private Integer popUpTime; //弹出时间
	//录像
	private Integer recordTime; //录像时间
	//抓拍
	private String capture; //抓拍
	/**
	 * capture is a String while captureTime is an Integer, so a null captureTime stays distinct
	 * from zero.
	 */
	private Integer captureTime; //抓拍时间
	//短信
	private String[] mobileNo; //手机号
	private String digiEventNames;
	//Line
	private String lineContactIds; //联系人id
	//WhatsApp
	private String[] whatsappMobileNo; //手机号

	public String[] getDeviceIds() {
		return deviceIds;
	}

	public String[] getTriggerCondArray() {
		return triggerCondArray;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String[] getMailAddr() {
		return mailAddr;
	}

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

	public String getDigiEventNames() {
		return digiEventNames;
	}

	public String getLineContactIds() {
		return lineContactIds;
	}

	public String[] getWhatsappMobileNo() {
		return whatsappMobileNo;
	}

	public void setDeviceIds(String[] deviceIds) {
		this.deviceIds = deviceIds;
	}

	public void setTriggerCondArray(String[] triggerCondArray) {
		this.triggerCondArray = triggerCondArray;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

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

	public void setDigiEventNames(String digiEventNames) {
		this.digiEventNames = digiEventNames;
	}

	public void setLineContactIds(String lineContactIds) {
		this.lineContactIds = lineContactIds;
	}

	public void setWhatsappMobileNo(String[] whatsappMobileNo) {
		this.whatsappMobileNo = whatsappMobileNo;
	}
}

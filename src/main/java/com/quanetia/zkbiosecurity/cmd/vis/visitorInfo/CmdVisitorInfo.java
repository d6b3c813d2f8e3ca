/*
 * Carries one visitor record and the text templates for updating or deleting rows of the device's
 * VISITOR table. The full constructor turns null strings into empty strings and trims the first
 * character off photo paths. Setters store values exactly as given. A constructor string therefore
 * never prints as "null" in a row, but a string later set to null does, because String.format
 * renders a null %s argument as "null". The two Short fields are never normalized and print as a
 * number or "null".
 */
package com.quanetia.zkbiosecurity.cmd.vis.visitorInfo;

import java.io.Serializable;

public class CmdVisitorInfo implements Serializable {

	protected static final String TABLE_NAME = "VISITOR";

	protected static final String SET_VISITORINFO_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
	/**
	 * The template has twenty %s slots, matched by position. The four tail keys take
	 * enterPhotoPath, cropPhotoPath, cardNo and email in that order, so the builder's arguments
	 * must follow this field order. Each row ends in a lone "\n", not CRLF.
	 */
	protected static final String SET_VISITORINFO_CONTENT = "VisitorPin=%s\tVisitorName=%s\tVisitorSex=%s\tVisitorCardType=%s\tVisitorCardNum=%s" +
			"\tVisitorCompany=%s\tVisitorReason=%s\tVisitorGoods=%s\tVisitorCarNo=%s\tVisitorPhoneNum=%s" +
			"\tVisitorInterviewName=%s\tVisitorInterviewDepart=%s\tVisitorInterviewPin=%s" +
			"\tVisitorCreateTime=%s\tVisitorEndTime=%s\tVisitorstatus=%s" +
			"\tVCPUrl=%s\tVFPUrl=%s\tVisitorAccessNum=%s\tVisitorEmail=%s\n";

	protected static final String DEL_VISITORINFO_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
	/**
	 * A delete row is keyed only by the visitor pin.
	 */
	protected static final String DEL_VISITORINFO_CONTENT = "VisitorPin=%s\n";

	private String visitorPin;//访客工号
	private String visitorName;//访客姓名
	private String visitorSex;//访客性别
	/**
	 * Fills the VisitorCardType slot as-is, since the constructor does not normalize it.
	 */
	private Short visitorCardType;//证件类型
	private String visitorCardNum;//证件编号
	private String visitorCompany;//访客公司
	private String visitorReason;//来访原因
	private String visitorGoods;//访客携带的物品
	private String visitorCarNo;//车牌号
	private String visitorPhoneNum;//访客手机号
	private String visitorInterviewName;//被访人姓名
	private String visitorInterviewDepart;//被访人部门名称
	private String visitorInterviewPin;//被访人工号
	private String visitorCreateTime;//预约开始时间
	private String visitorEndTime;//预约结束时间
	/**
	 * Not normalized by the constructor, so a null prints as "null" in the row.
	 */
	private Short visitorStatus;//访客状态
	/**
	 * After the constructor runs, this holds the given path minus its first character.
	 */
	private String enterPhotoPath;//登记时采集的照片(大照片)
	private String cropPhotoPath;//登记时采集的照片(裁剪照片)
	private String cardNo;//登记时采集的卡号
	private String email;//邮箱

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Normalizes every String argument through changeNull or changeNullPath, but passes the two
	 * Short arguments through untouched.
	 */
	public CmdVisitorInfo(String visitorPin, String visitorName, String visitorSex,
						  Short visitorCardType, String visitorCardNum, String visitorCompany, String visitorReason,
						  String visitorGoods, String visitorCarNo, String visitorPhoneNum,
						  String visitorInterviewName, String visitorInterviewDepart,
						  String visitorInterviewPin, String visitorCreateTime,
						  String visitorEndTime, Short visitorStatus,
						  String enterPhotoPath, String cropPhotoPath, String cardNo, String email) {
		this.visitorPin = changeNull(visitorPin);
		this.visitorName = changeNull(visitorName);
		this.visitorSex = changeNull(visitorSex);
		this.visitorCardType = visitorCardType;
		this.visitorCardNum = changeNull(visitorCardNum);
		this.visitorCompany = changeNull(visitorCompany);
		this.visitorReason = changeNull(visitorReason);
		this.visitorGoods = changeNull(visitorGoods);
		this.visitorCarNo = changeNull(visitorCarNo);
		this.visitorPhoneNum = changeNull(visitorPhoneNum);
		this.visitorInterviewName = changeNull(visitorInterviewName);
		this.visitorInterviewDepart = changeNull(visitorInterviewDepart);
		this.visitorInterviewPin = changeNull(visitorInterviewPin);
		this.visitorCreateTime = changeNull(visitorCreateTime);
		this.visitorEndTime = changeNull(visitorEndTime);
		this.visitorStatus = visitorStatus;
		this.enterPhotoPath = changeNullPath(enterPhotoPath);
		this.cropPhotoPath = changeNullPath(cropPhotoPath);
		this.cardNo = changeNull(cardNo);
		this.email = changeNull(email);
	}

	/**
	 * Maps null to "" so the field prints as an empty value; any other string, including "", is
	 * kept as given.
	 */
	private static String changeNull(String param) {
		return param == null ? "" : param;
	}

	/**
	 * Null or empty gives "". Otherwise the first character is dropped, so "/a.jpg" becomes
	 * "a.jpg" and a one-character path becomes "". A null check alone would let "" reach
	 * substring(1), which throws StringIndexOutOfBoundsException.
	 */
	private static String changeNullPath(String photoPath) {
		return (photoPath == null || photoPath.length() == 0) ? "" : photoPath.substring(1);
	}

	public String getVisitorPin() {
		return visitorPin;
	}

	/**
	 * Setters skip the constructor's null-to-empty step, so a null set here prints as "null" in
	 * the update row.
	 */
	public void setVisitorPin(String visitorPin) {
		this.visitorPin = visitorPin;
	}

	public String getVisitorName() {
		return visitorName;
	}

	public void setVisitorName(String visitorName) {
		this.visitorName = visitorName;
	}

	public String getVisitorSex() {
		return visitorSex;
	}

	public void setVisitorSex(String visitorSex) {
		this.visitorSex = visitorSex;
	}

	public Short getVisitorCardType() {
		return visitorCardType;
	}

	public void setVisitorCardType(Short visitorCardType) {
		this.visitorCardType = visitorCardType;
	}

	public String getVisitorCardNum() {
		return visitorCardNum;
	}

	public void setVisitorCardNum(String visitorCardNum) {
		this.visitorCardNum = visitorCardNum;
	}

	public String getVisitorCompany() {
		return visitorCompany;
	}

	public void setVisitorCompany(String visitorCompany) {
		this.visitorCompany = visitorCompany;
	}

	public String getVisitorReason() {
		return visitorReason;
	}

	public void setVisitorReason(String visitorReason) {
		this.visitorReason = visitorReason;
	}

	public String getVisitorGoods() {
		return visitorGoods;
	}

	public void setVisitorGoods(String visitorGoods) {
		this.visitorGoods = visitorGoods;
	}

	public String getVisitorCarNo() {
		return visitorCarNo;
	}

	public void setVisitorCarNo(String visitorCarNo) {
		this.visitorCarNo = visitorCarNo;
	}

	public String getVisitorPhoneNum() {
		return visitorPhoneNum;
	}

	public void setVisitorPhoneNum(String visitorPhoneNum) {
		this.visitorPhoneNum = visitorPhoneNum;
	}

	public String getVisitorInterviewName() {
		return visitorInterviewName;
	}

	public void setVisitorInterviewName(String visitorInterviewName) {
		this.visitorInterviewName = visitorInterviewName;
	}

	public String getVisitorInterviewDepart() {
		return visitorInterviewDepart;
	}

	public void setVisitorInterviewDepart(String visitorInterviewDepart) {
		this.visitorInterviewDepart = visitorInterviewDepart;
	}

	public String getVisitorInterviewPin() {
		return visitorInterviewPin;
	}

	public void setVisitorInterviewPin(String visitorInterviewPin) {
		this.visitorInterviewPin = visitorInterviewPin;
	}

	public String getVisitorCreateTime() {
		return visitorCreateTime;
	}

	public void setVisitorCreateTime(String visitorCreateTime) {
		this.visitorCreateTime = visitorCreateTime;
	}

	public String getVisitorEndTime() {
		return visitorEndTime;
	}

	public void setVisitorEndTime(String visitorEndTime) {
		this.visitorEndTime = visitorEndTime;
	}

	public Short getVisitorStatus() {
		return visitorStatus;
	}

	public void setVisitorStatus(Short visitorStatus) {
		this.visitorStatus = visitorStatus;
	}

	public String getEnterPhotoPath() {
		return enterPhotoPath;
	}

	/**
	 * Stores the path as given, without the first-character trim done by the constructor. A path
	 * set here keeps its first character, unlike one passed to the constructor.
	 */
	public void setEnterPhotoPath(String enterPhotoPath) {
		this.enterPhotoPath = enterPhotoPath;
	}

	public String getCropPhotoPath() {
		return cropPhotoPath;
	}

	public void setCropPhotoPath(String cropPhotoPath) {
		this.cropPhotoPath = cropPhotoPath;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

}

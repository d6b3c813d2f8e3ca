/*
 * Holds one person's name, certificate type and number, logical and physical card numbers, and the
 * card's issue and end times, all as plain Strings with no parsing or checks. It carries no query
 * or grid annotations and declares no constructor, so every field stays null until its setter is
 * called.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

public class HotelPersonItem {
	private String id;
	private String name;
	private String certType;
	private String certNo;
	private String cardNo;
	private String physCardNo;
	private String issueTime;
	private String endTime;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getCertType() {
		return certType;
	}
	public String getCertNo() {
		return certNo;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getPhysCardNo() {
		return physCardNo;
	}
	public String getIssueTime() {
		return issueTime;
	}
	public String getEndTime() {
		return endTime;
	}
	/**
	 * Setters return this, so several can be chained on one instance.
	 */
	public HotelPersonItem setId(String id) {
		this.id = id;
		return this;
	}
	public HotelPersonItem setName(String name) {
		this.name = name;
		return this;
	}
	public HotelPersonItem setCertType(String certType) {
		this.certType = certType;
		return this;
	}
	public HotelPersonItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}
	public HotelPersonItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public HotelPersonItem setPhysCardNo(String physCardNo) {
		this.physCardNo = physCardNo;
		return this;
	}
	public HotelPersonItem setIssueTime(String issueTime) {
		this.issueTime = issueTime;
		return this;
	}
	public HotelPersonItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

}

/*
 * Holds one device entry of an offline configuration card: a business id, device serial, outTime
 * value, floor and extension-board info and a negative floor count. Instances are collected in
 * EleOfflineConfigCardItem's device list, and the setters store values unchecked and return this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleOfflineConfigCardDevItem {
	
	private Long businessId;

	private String devSn;
	
	private Short outTime;
	
	private String floorInfo;
	
	private String extBoardInfo;
	
	/**
	 * Although it names a count, this is a String, so any numeric use needs parsing, and nothing
	 * here rejects non-numeric text.
	 */
	private String negativeFloorCount;

	public Long getBusinessId() {
		return businessId;
	}

	public String getDevSn() {
		return devSn;
	}

	public Short getOutTime() {
		return outTime;
	}

	public String getFloorInfo() {
		return floorInfo;
	}

	public String getExtBoardInfo() {
		return extBoardInfo;
	}

	public String getNegativeFloorCount() {
		return negativeFloorCount;
	}

	public EleOfflineConfigCardDevItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public EleOfflineConfigCardDevItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public EleOfflineConfigCardDevItem setOutTime(Short outTime) {
		this.outTime = outTime;
		return this;
	}

	public EleOfflineConfigCardDevItem setFloorInfo(String floorInfo) {
		this.floorInfo = floorInfo;
		return this;
	}

	public EleOfflineConfigCardDevItem setExtBoardInfo(String extBoardInfo) {
		this.extBoardInfo = extBoardInfo;
		return this;
	}

	public EleOfflineConfigCardDevItem setNegativeFloorCount(String negativeFloorCount) {
		this.negativeFloorCount = negativeFloorCount;
		return this;
	}
	
	
}

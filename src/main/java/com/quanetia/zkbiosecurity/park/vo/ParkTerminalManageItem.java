/*
 * Holds terminal and pavilion settings, such as the parking area, charge flags, payment channel,
 * free-space count, default plate, mode and display language. It carries no table, column or grid
 * annotations, so every field is filled through its chained setters rather than from a query
 * mapping. getId is overridden to return null, because the class keeps no id field. toString reads
 * each field through its getter.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class ParkTerminalManageItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * Always returns null, so anything that keys items by getId gets no identifier from this
	 * class.
	 */
	@Override
	public String getId() {
		return null;
	}

	/**
	 * Boolean fields are boxed, so each one can be null as well as true or false, and callers that
	 * unbox them must check for null first.
	 */
	private Boolean currPavilio;
	private String pavilioIP;
	private String pavilioName;
	private String parkingAreaId;
	private String parkingAreaName;
	private Boolean opengagebyhandFlag;
	private Boolean existTemporaryCharge;
	private Boolean existOvertimeCharge;
	private Boolean centerPayment;
	/**
	 * Holds only the channel id, and nothing in this class ties it to centerPayment being true.
	 */
	private String centerPaymentChannelId;
	/**
	 * The count is kept as a String, so callers that need a number must parse it and handle null
	 * or non-numeric text.
	 */
	private String currFreeParkingCount;
	private String defaultPlate;
	private String pavilioMode;
	private String showLangType;

	public Boolean getCurrPavilio() {
		return currPavilio;
	}

	public String getPavilioIP() {
		return pavilioIP;
	}

	public String getPavilioName() {
		return pavilioName;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public String getParkingAreaName() {
		return parkingAreaName;
	}

	public Boolean getOpengagebyhandFlag() {
		return opengagebyhandFlag;
	}

	public Boolean getExistTemporaryCharge() {
		return existTemporaryCharge;
	}

	public Boolean getExistOvertimeCharge() {
		return existOvertimeCharge;
	}

	public Boolean getCenterPayment() {
		return centerPayment;
	}

	public String getCenterPaymentChannelId() {
		return centerPaymentChannelId;
	}

	public String getCurrFreeParkingCount() {
		return currFreeParkingCount;
	}

	public String getDefaultPlate() {
		return defaultPlate;
	}

	public String getPavilioMode() {
		return pavilioMode;
	}

	public String getShowLangType() {
		return showLangType;
	}

	/**
	 * Like every setter here, it returns this so the item can be filled in one chain.
	 */
	public ParkTerminalManageItem setCurrPavilio(Boolean currPavilio) {
		this.currPavilio = currPavilio;
		return this;
	}

	public ParkTerminalManageItem setPavilioIP(String pavilioIP) {
		this.pavilioIP = pavilioIP;
		return this;
	}

	public ParkTerminalManageItem setPavilioName(String pavilioName) {
		this.pavilioName = pavilioName;
		return this;
	}

	public ParkTerminalManageItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkTerminalManageItem setParkingAreaName(String parkingAreaName) {
		this.parkingAreaName = parkingAreaName;
		return this;
	}

	public ParkTerminalManageItem setOpengagebyhandFlag(Boolean opengagebyhandFlag) {
		this.opengagebyhandFlag = opengagebyhandFlag;
		return this;
	}

	public ParkTerminalManageItem setExistTemporaryCharge(Boolean existTemporaryCharge) {
		this.existTemporaryCharge = existTemporaryCharge;
		return this;
	}

	public ParkTerminalManageItem setExistOvertimeCharge(Boolean existOvertimeCharge) {
		this.existOvertimeCharge = existOvertimeCharge;
		return this;
	}

	public ParkTerminalManageItem setCenterPayment(Boolean centerPayment) {
		this.centerPayment = centerPayment;
		return this;
	}

	public ParkTerminalManageItem setCenterPaymentChannelId(String centerPaymentChannelId) {
		this.centerPaymentChannelId = centerPaymentChannelId;
		return this;
	}

	public ParkTerminalManageItem setCurrFreeParkingCount(String currFreeParkingCount) {
		this.currFreeParkingCount = currFreeParkingCount;
		return this;
	}

	public ParkTerminalManageItem setDefaultPlate(String defaultPlate) {
		this.defaultPlate = defaultPlate;
		return this;
	}

	public ParkTerminalManageItem setPavilioMode(String pavilioMode) {
		this.pavilioMode = pavilioMode;
		return this;
	}

	public ParkTerminalManageItem setShowLangType(String showLangType) {
		this.showLangType = showLangType;
		return this;
	}

	/**
	 * Includes every field except the overridden id, which is always null.
	 */
	@Override
	public String toString() {
		return "ParkTerminalManageItem(currPavilio=" + this.getCurrPavilio() + ", pavilioIP=" + this.getPavilioIP() + ", pavilioName=" + this.getPavilioName() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaName=" + this.getParkingAreaName() + ", opengagebyhandFlag=" + this.getOpengagebyhandFlag() + ", existTemporaryCharge=" + this.getExistTemporaryCharge() + ", existOvertimeCharge=" + this.getExistOvertimeCharge() + ", centerPayment=" + this.getCenterPayment() + ", centerPaymentChannelId=" + this.getCenterPaymentChannelId() + ", currFreeParkingCount=" + this.getCurrFreeParkingCount() + ", defaultPlate=" + this.getDefaultPlate() + ", pavilioMode=" + this.getPavilioMode() + ", showLangType=" + this.getShowLangType() + ")";
	}
}

/*
 * Serializable carrier for one vehicle passage record: device and channel details, the plate and
 * car type, entry and exit times, and owed, discounted and paid amounts. It also holds event and
 * location names, a photo path or Base64 photo text, and release and operator details. No method
 * computes, checks or links fields, so keeping them consistent is up to the code that fills it.
 * Each setter assigns one field and returns this, so a chain of setters can fill an instance in
 * one expression. toString reads every field back through its getter.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ParkCheckOutInfo  implements Serializable {
	/**
	 * Pinned serial version, so adding a field does not fail the class check when older serialized
	 * data is read. Deserialization skips this class's field initializers, so a field missing from
	 * the stream comes back as null, 0 or false. That includes carTypeId, carTypeName and
	 * haveFees, which start as empty strings or 0.0 only on construction.
	 */
	private static final long serialVersionUID = -4533998725178382416L;
	private String msgType;
	private String pavilioIP;
	private String msgInfo;
	private String devName;
	/**
	 * deviceType, lprDeviceType, eventType and payMethod are boxed Short, so an unset one reads
	 * null, and unboxing it to a short throws NullPointerException.
	 */
	private Short deviceType;
	private String vendorsType;
	private Short lprDeviceType;
	private String ipAddress;
	/**
	 * Primitive long, so an unset port reads 0 rather than null, and toString prints port=0.
	 */
	private long port;
	private String sn;
	private String accDoorId;
	private String parkChannelId;
	private String protype;
	/**
	 * Boxed Boolean, so authFlag has three states: true, false and null. A null unboxed in a
	 * condition throws NullPointerException.
	 */
	private Boolean authFlag;
	private String authorizeId;

	private String license;
	/**
	 * carTypeId and carTypeName start as empty strings, so string methods called on a new instance
	 * do not throw; their setters still store null if given it.
	 */
	private String carTypeId = "";
	private String carTypeName = "";
	private String carTypeCode;
	private String plateColor;
	private String carNumberAux;
	/**
	 * Entry and exit times are java.util.Date, whereas lastTime is java.sql.Timestamp, a Date
	 * subclass that also keeps nanoseconds.
	 */
	private Date recordinTime;
	private Date recordoutTime;
	/**
	 * The duration is free text; no method here derives it from recordinTime and recordoutTime, so
	 * it shows only what was last set.
	 */
	private String parkingTime;
	private String cardNumber;
	/**
	 * amountReceivable and amountReceiveble are two separate fields with their own getters and
	 * setters. Setting one leaves the other unchanged, and both start null.
	 */
	private Double amountReceivable;
	private Double amountReceiveble;
	private Double amountDiscount;
	private String state;
	private String parkingMeterId;
	private Timestamp lastTime;
	/**
	 * haveFees is the only amount that starts at 0.0. amountReceivable, amountReceiveble and
	 * amountDiscount start null, so unboxing them on a new instance throws NullPointerException.
	 */
	private Double haveFees = Double.valueOf("0");
	private Short payMethod;
	/**
	 * The primitive flags isDiscount, isDialog, isManual and validationFailed default to false.
	 * The first three have getters named as the field and setters without the is prefix, such as
	 * isDiscount() and setDiscount(boolean).
	 */
	private boolean isDiscount;
	/**
	 * isFree and isReplacement are Short, not boolean, so they hold a number or null rather than
	 * true or false.
	 */
	private Short isFree;
	private Short isReplacement;
	private String carUser;
	private String event;
	private Short eventType;
	private String pavilioName;
	private String areaName;
	private String photoPath;

	//出入场数据
	private String recordinId;
	private String formId;
	private String uuid;
	private boolean isDialog;
	private String areaId;
	private String parkLot;
	private String releaseReasonId;
	private boolean isManual;
	private String operator;
	private String parkChannelName;
	private boolean validationFailed;
	private String validationFailedName;
	/**
	 * Base64 photo text can be long, and toString appends it whole, so printed or logged forms of
	 * this object grow with the image.
	 */
	private String photoBase64InOut;

	public String getMsgType() {
		return msgType;
	}

	public String getPavilioIP() {
		return pavilioIP;
	}

	public String getMsgInfo() {
		return msgInfo;
	}

	public String getDevName() {
		return devName;
	}

	public Short getDeviceType() {
		return deviceType;
	}

	public String getVendorsType() {
		return vendorsType;
	}

	public Short getLprDeviceType() {
		return lprDeviceType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public long getPort() {
		return port;
	}

	public String getSn() {
		return sn;
	}

	public String getAccDoorId() {
		return accDoorId;
	}

	public String getParkChannelId() {
		return parkChannelId;
	}

	public String getProtype() {
		return protype;
	}

	public Boolean getAuthFlag() {
		return authFlag;
	}

	public String getAuthorizeId() {
		return authorizeId;
	}

	public String getLicense() {
		return license;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getCarTypeCode() {
		return carTypeCode;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getCarNumberAux() {
		return carNumberAux;
	}

	public Date getRecordinTime() {
		// Returns the stored Date itself, not a copy, so a caller that mutates it changes this
		// record; the recordoutTime and lastTime getters behave the same.
		return recordinTime;
	}

	public Date getRecordoutTime() {
		return recordoutTime;
	}

	public String getParkingTime() {
		return parkingTime;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public Double getAmountReceivable() {
		return amountReceivable;
	}

	public Double getAmountReceiveble() {
		return amountReceiveble;
	}

	public Double getAmountDiscount() {
		return amountDiscount;
	}

	public String getState() {
		return state;
	}

	public String getParkingMeterId() {
		return parkingMeterId;
	}

	public Timestamp getLastTime() {
		return lastTime;
	}

	public Double getHaveFees() {
		return haveFees;
	}

	public Short getPayMethod() {
		return payMethod;
	}

	/**
	 * The getter for the primitive isDiscount flag takes the is-prefixed form, so its property
	 * name reads as discount.
	 */
	public boolean isDiscount() {
		return isDiscount;
	}

	public Short getIsFree() {
		return isFree;
	}

	public Short getIsReplacement() {
		return isReplacement;
	}

	public String getCarUser() {
		return carUser;
	}

	public String getEvent() {
		return event;
	}

	public Short getEventType() {
		return eventType;
	}

	public String getPavilioName() {
		return pavilioName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getRecordinId() {
		return recordinId;
	}

	public String getFormId() {
		return formId;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean isDialog() {
		return isDialog;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getParkLot() {
		return parkLot;
	}

	public String getReleaseReasonId() {
		return releaseReasonId;
	}

	public boolean isManual() {
		return isManual;
	}

	public String getOperator() {
		return operator;
	}

	public String getParkChannelName() {
		return parkChannelName;
	}

	public boolean isValidationFailed() {
		return validationFailed;
	}

	public String getValidationFailedName() {
		return validationFailedName;
	}

	public String getPhotoBase64InOut() {
		return photoBase64InOut;
	}

	/**
	 * Setters return this, so calls chain: for example, new
	 * ParkCheckOutInfo().setMsgType(type).setPort(port).setSn(sn) fills three fields in one
	 * expression.
	 */
	public ParkCheckOutInfo setMsgType(String msgType) {
		this.msgType = msgType;
		return this;
	}

	public ParkCheckOutInfo setPavilioIP(String pavilioIP) {
		this.pavilioIP = pavilioIP;
		return this;
	}

	public ParkCheckOutInfo setMsgInfo(String msgInfo) {
		this.msgInfo = msgInfo;
		return this;
	}

	public ParkCheckOutInfo setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public ParkCheckOutInfo setDeviceType(Short deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public ParkCheckOutInfo setVendorsType(String vendorsType) {
		this.vendorsType = vendorsType;
		return this;
	}

	public ParkCheckOutInfo setLprDeviceType(Short lprDeviceType) {
		this.lprDeviceType = lprDeviceType;
		return this;
	}

	public ParkCheckOutInfo setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	/**
	 * Takes a primitive long, so passing a null Long here throws NullPointerException when it is
	 * unboxed.
	 */
	public ParkCheckOutInfo setPort(long port) {
		this.port = port;
		return this;
	}

	public ParkCheckOutInfo setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public ParkCheckOutInfo setAccDoorId(String accDoorId) {
		this.accDoorId = accDoorId;
		return this;
	}

	public ParkCheckOutInfo setParkChannelId(String parkChannelId) {
		this.parkChannelId = parkChannelId;
		return this;
	}

	public ParkCheckOutInfo setProtype(String protype) {
		this.protype = protype;
		return this;
	}

	public ParkCheckOutInfo setAuthFlag(Boolean authFlag) {
		this.authFlag = authFlag;
		return this;
	}

	public ParkCheckOutInfo setAuthorizeId(String authorizeId) {
		this.authorizeId = authorizeId;
		return this;
	}

	public ParkCheckOutInfo setLicense(String license) {
		this.license = license;
		return this;
	}

	/**
	 * Stores null if given, which undoes the empty-string default that getCarTypeId otherwise
	 * returns; setCarTypeName works the same way.
	 */
	public ParkCheckOutInfo setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkCheckOutInfo setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkCheckOutInfo setCarTypeCode(String carTypeCode) {
		this.carTypeCode = carTypeCode;
		return this;
	}

	public ParkCheckOutInfo setPlateColor(String plateColor) {
		this.plateColor = plateColor;
		return this;
	}

	public ParkCheckOutInfo setCarNumberAux(String carNumberAux) {
		this.carNumberAux = carNumberAux;
		return this;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to that object show up
	 * here; setRecordoutTime and setLastTime do the same.
	 */
	public ParkCheckOutInfo setRecordinTime(Date recordinTime) {
		this.recordinTime = recordinTime;
		return this;
	}

	public ParkCheckOutInfo setRecordoutTime(Date recordoutTime) {
		this.recordoutTime = recordoutTime;
		return this;
	}

	public ParkCheckOutInfo setParkingTime(String parkingTime) {
		this.parkingTime = parkingTime;
		return this;
	}

	public ParkCheckOutInfo setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
		return this;
	}

	public ParkCheckOutInfo setAmountReceivable(Double amountReceivable) {
		this.amountReceivable = amountReceivable;
		return this;
	}

	public ParkCheckOutInfo setAmountReceiveble(Double amountReceiveble) {
		this.amountReceiveble = amountReceiveble;
		return this;
	}

	public ParkCheckOutInfo setAmountDiscount(Double amountDiscount) {
		this.amountDiscount = amountDiscount;
		return this;
	}

	public ParkCheckOutInfo setState(String state) {
		this.state = state;
		return this;
	}

	public ParkCheckOutInfo setParkingMeterId(String parkingMeterId) {
		this.parkingMeterId = parkingMeterId;
		return this;
	}

	public ParkCheckOutInfo setLastTime(Timestamp lastTime) {
		this.lastTime = lastTime;
		return this;
	}

	/**
	 * Stores null as given, replacing the 0.0 default, after which unboxing getHaveFees throws
	 * NullPointerException.
	 */
	public ParkCheckOutInfo setHaveFees(Double haveFees) {
		this.haveFees = haveFees;
		return this;
	}

	public ParkCheckOutInfo setPayMethod(Short payMethod) {
		this.payMethod = payMethod;
		return this;
	}

	/**
	 * Writes the isDiscount field; the is prefix is dropped from the setter name, as in setDialog
	 * and setManual.
	 */
	public ParkCheckOutInfo setDiscount(boolean isDiscount) {
		this.isDiscount = isDiscount;
		return this;
	}

	public ParkCheckOutInfo setIsFree(Short isFree) {
		this.isFree = isFree;
		return this;
	}

	public ParkCheckOutInfo setIsReplacement(Short isReplacement) {
		this.isReplacement = isReplacement;
		return this;
	}

	public ParkCheckOutInfo setCarUser(String carUser) {
		this.carUser = carUser;
		return this;
	}

	public ParkCheckOutInfo setEvent(String event) {
		this.event = event;
		return this;
	}

	public ParkCheckOutInfo setEventType(Short eventType) {
		this.eventType = eventType;
		return this;
	}

	public ParkCheckOutInfo setPavilioName(String pavilioName) {
		this.pavilioName = pavilioName;
		return this;
	}

	public ParkCheckOutInfo setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public ParkCheckOutInfo setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public ParkCheckOutInfo setRecordinId(String recordinId) {
		this.recordinId = recordinId;
		return this;
	}

	public ParkCheckOutInfo setFormId(String formId) {
		this.formId = formId;
		return this;
	}

	public ParkCheckOutInfo setUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	public ParkCheckOutInfo setDialog(boolean isDialog) {
		this.isDialog = isDialog;
		return this;
	}

	public ParkCheckOutInfo setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public ParkCheckOutInfo setParkLot(String parkLot) {
		this.parkLot = parkLot;
		return this;
	}

	public ParkCheckOutInfo setReleaseReasonId(String releaseReasonId) {
		this.releaseReasonId = releaseReasonId;
		return this;
	}

	public ParkCheckOutInfo setManual(boolean isManual) {
		this.isManual = isManual;
		return this;
	}

	public ParkCheckOutInfo setOperator(String operator) {
		this.operator = operator;
		return this;
	}

	public ParkCheckOutInfo setParkChannelName(String parkChannelName) {
		this.parkChannelName = parkChannelName;
		return this;
	}

	/**
	 * Stores only the flag; validationFailedName is set separately, so the two can disagree, for
	 * example true with a null name.
	 */
	public ParkCheckOutInfo setValidationFailed(boolean validationFailed) {
		this.validationFailed = validationFailed;
		return this;
	}

	public ParkCheckOutInfo setValidationFailedName(String validationFailedName) {
		this.validationFailedName = validationFailedName;
		return this;
	}

	public ParkCheckOutInfo setPhotoBase64InOut(String photoBase64InOut) {
		this.photoBase64InOut = photoBase64InOut;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from every getter in field order, printing null fields as null. Date
		// fields use Date.toString, and lastTime uses Timestamp.toString, which includes
		// fractional seconds.
		return "ParkCheckOutInfo(msgType=" + this.getMsgType() + ", pavilioIP=" + this.getPavilioIP() + ", msgInfo=" + this.getMsgInfo() + ", devName=" + this.getDevName() + ", deviceType=" + this.getDeviceType() + ", vendorsType=" + this.getVendorsType() + ", lprDeviceType=" + this.getLprDeviceType() + ", ipAddress=" + this.getIpAddress() + ", port=" + this.getPort() + ", sn=" + this.getSn() + ", accDoorId=" + this.getAccDoorId() + ", parkChannelId=" + this.getParkChannelId() + ", protype=" + this.getProtype() + ", authFlag=" + this.getAuthFlag() + ", authorizeId=" + this.getAuthorizeId() + ", license=" + this.getLicense() + ", carTypeId=" + this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", carTypeCode=" + this.getCarTypeCode() + ", plateColor=" + this.getPlateColor() + ", carNumberAux=" + this.getCarNumberAux() + ", recordinTime=" + this.getRecordinTime() + ", recordoutTime=" + this.getRecordoutTime() + ", parkingTime=" + this.getParkingTime() + ", cardNumber=" + this.getCardNumber() + ", amountReceivable=" + this.getAmountReceivable() + ", amountReceiveble=" + this.getAmountReceiveble() + ", amountDiscount=" + this.getAmountDiscount() + ", state=" + this.getState() + ", parkingMeterId=" + this.getParkingMeterId() + ", lastTime=" + this.getLastTime() + ", haveFees=" + this.getHaveFees() + ", payMethod=" + this.getPayMethod() + ", isDiscount=" + this.isDiscount() + ", isFree=" + this.getIsFree() + ", isReplacement=" + this.getIsReplacement() + ", carUser=" + this.getCarUser() + ", event=" + this.getEvent() + ", eventType=" + this.getEventType() + ", pavilioName=" + this.getPavilioName() + ", areaName=" + this.getAreaName() + ", photoPath=" + this.getPhotoPath() + ", recordinId=" + this.getRecordinId() + ", formId=" + this.getFormId() + ", uuid=" + this.getUuid() + ", isDialog=" + this.isDialog() + ", areaId=" + this.getAreaId() + ", parkLot=" + this.getParkLot() + ", releaseReasonId=" + this.getReleaseReasonId() + ", isManual=" + this.isManual() + ", operator=" + this.getOperator() + ", parkChannelName=" + this.getParkChannelName() + ", validationFailed=" + this.isValidationFailed() + ", validationFailedName=" + this.getValidationFailedName() + ", photoBase64InOut=" + this.getPhotoBase64InOut() + ")";
	}
}

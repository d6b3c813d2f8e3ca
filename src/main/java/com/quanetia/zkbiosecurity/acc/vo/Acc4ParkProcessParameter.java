/*
 * Carries the inputs of one parking-channel processing step as a plain mutable bean: channel and
 * door ids, plate text and photo path, check-in and check-out times, card number, car-type and
 * payment settings, a relief amount, and two sets of person pin and name. It has no logic of its
 * own. Callers set fields, other code reads them, and toString prints every field for logging.
 * Field initializers supply the defaults that a new instance starts with.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class Acc4ParkProcessParameter implements Serializable {
    private String parkChannelId;
	/**
	 * photoPath, license and pavilioIP start as empty strings rather than null, so a caller that
	 * reads them before any setter gets an empty value; a setter can still store null.
	 */
	private String photoPath = "";
    private String license = "";
	private String pavilioIP = "";
	/**
	 * 是否由固定车转临时
	 */
	private boolean fixToTemp = false;
	/**
	 * Read through isManual() and written through setManual(), so bean tools name the property
	 * manual, not isManual; isFull and isDialog follow the same pattern.
	 */
	private boolean isManual = false;
	private String releaseReasonId;
	private String accDoorId;

    /**
     * Boxed Short, so it stays null until setEventType is called; unlike most fields, it is
     * written through a chaining setter.
     */
    private Short eventType;
    private boolean carTeamSignal;
    private Timestamp checkinTime;
    private boolean isFull = false;
    private boolean confirmFlag = false;
    private String cardNumber;
    /**
     * Defaults to lpr; any string passed to setCheckinMode replaces it, with no check of its
     * value.
     */
    private String checkinMode="lpr";
    private Timestamp checkoutTime;

    private String carTypeCode;
    private boolean centralPay = false;
    /**
     * Both counters start at zero rather than null, so a caller that unboxes them before setting
     * them gets 0 instead of a NullPointerException; passing null to their setters brings that
     * risk back.
     */
    private Short freeMinutes = Short.valueOf("0");
    private Short changeCarType = Short.valueOf("0");
    private String formId;
    private String uuid;

    /**
     * Starts true, unlike the other boolean flags here, which all start false.
     */
    private boolean isDialog = true;

    private String parkParkingMeterId; // 停车场缴费点ID
    private String recordinId;
    /**
     * 优惠金额
     */
    private Double reliefAmount;

    private boolean parkDualAuthOver = false;
    private String parkPersonPhoto;
    private String parkPersonPin;
    private String parkPersonName;
    private String carPersonPin;
    private String carPersonName;

    public String getParkChannelId() {
        return parkChannelId;
    }

    public void setParkChannelId(String parkChannelId) {
        this.parkChannelId = parkChannelId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getPavilioIP() {
        return pavilioIP;
    }

    public void setPavilioIP(String pavilioIP) {
        this.pavilioIP = pavilioIP;
    }

    public boolean isFixToTemp() {
        return fixToTemp;
    }

    public void setFixToTemp(boolean fixToTemp) {
        this.fixToTemp = fixToTemp;
    }

    public boolean isManual() {
        return isManual;
    }

    public void setManual(boolean isManual) {
        this.isManual = isManual;
    }

    public String getReleaseReasonId() {
        return releaseReasonId;
    }

    public void setReleaseReasonId(String releaseReasonId) {
        this.releaseReasonId = releaseReasonId;
    }

    public String getAccDoorId() {
        return accDoorId;
    }

    public void setAccDoorId(String accDoorId) {
        this.accDoorId = accDoorId;
    }

    public Timestamp getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(Timestamp checkinTime) {
        this.checkinTime = checkinTime;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean isFull) {
        this.isFull = isFull;
    }

    public boolean isConfirmFlag() {
        return confirmFlag;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Timestamp getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(Timestamp checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public void setConfirmFlag(boolean confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public boolean isCentralPay() {
        return centralPay;
    }

    public void setCentralPay(boolean centralPay) {
        this.centralPay = centralPay;
    }

    public Short getFreeMinutes() {
        return freeMinutes;
    }

    public void setFreeMinutes(Short freeMinutes) {
        this.freeMinutes = freeMinutes;
    }

    public Short getChangeCarType() {
        return changeCarType;
    }

    public void setChangeCarType(Short changeCarType) {
        this.changeCarType = changeCarType;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isDialog() {
        return isDialog;
    }

    public void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public String getParkParkingMeterId() {
        return parkParkingMeterId;
    }

    public void setParkParkingMeterId(String parkParkingMeterId) {
        this.parkParkingMeterId = parkParkingMeterId;
    }

    public String getRecordinId() {
        return recordinId;
    }

    public void setRecordinId(String recordinId) {
        this.recordinId = recordinId;
    }

    /**
     * Returns null when no relief amount was set, since the field has no initializer; unboxing it
     * to double without a check would throw.
     */
    public Double getReliefAmount() {
        return reliefAmount;
    }

    public void setReliefAmount(Double reliefAmount) {
        this.reliefAmount = reliefAmount;
    }

    public boolean isCarTeamSignal() {
        return carTeamSignal;
    }

    public void setCarTeamSignal(boolean carTeamSignal) {
        this.carTeamSignal = carTeamSignal;
    }

    public boolean isParkDualAuthOver() {
        return parkDualAuthOver;
    }

    public void setParkDualAuthOver(boolean parkDualAuthOver) {
        this.parkDualAuthOver = parkDualAuthOver;
    }

    public String getParkPersonPhoto() {
        return parkPersonPhoto;
    }

    public void setParkPersonPhoto(String parkPersonPhoto) {
        this.parkPersonPhoto = parkPersonPhoto;
    }

    public String getParkPersonPin() {
        return parkPersonPin;
    }

    public void setParkPersonPin(String parkPersonPin) {
        this.parkPersonPin = parkPersonPin;
    }

    public String getParkPersonName() {
        return parkPersonName;
    }

    public void setParkPersonName(String parkPersonName) {
        this.parkPersonName = parkPersonName;
    }

    public String getCarPersonPin() {
        return carPersonPin;
    }

    public void setCarPersonPin(String carPersonPin) {
        this.carPersonPin = carPersonPin;
    }

    public String getCarPersonName() {
        return carPersonName;
    }

    public void setCarPersonName(String carPersonName) {
        this.carPersonName = carPersonName;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getCheckinMode() {
        return checkinMode;
    }

    /**
     * Leaves every field at its initializer value: empty strings for photoPath, license and
     * pavilioIP, lpr for checkinMode, zero for freeMinutes and changeCarType, true for isDialog,
     * false for the other booleans and null elsewhere.
     */
    public Acc4ParkProcessParameter() {
    }

    /**
     * Returns this so calls can be chained, for example new
     * Acc4ParkProcessParameter().setEventType(t).setCheckinMode(m); because it is not void, tools
     * that follow the JavaBeans rule of void setters may not treat it as a property setter.
     */
    public Acc4ParkProcessParameter setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Chains like setEventType; the two can be called in either order, since each only assigns its
     * own field.
     */
    public Acc4ParkProcessParameter setCheckinMode(String checkinMode) {
        this.checkinMode = checkinMode;
        return this;
    }

    /**
     * Concatenates every field through its getter in declaration order; null values print as the
     * word null and strings appear without quotes, so an empty license shows as license=, followed
     * directly by the comma.
     */
    public String toString() {
        return "Acc4ParkProcessParameter(parkChannelId=" + this.getParkChannelId() + ", photoPath=" + this.getPhotoPath() + ", license=" + this.getLicense() + ", pavilioIP=" + this.getPavilioIP() + ", fixToTemp=" + this.isFixToTemp() + ", isManual=" + this.isManual() + ", releaseReasonId=" + this.getReleaseReasonId() + ", accDoorId=" + this.getAccDoorId() + ", eventType=" + this.getEventType() + ", carTeamSignal=" + this.isCarTeamSignal() + ", checkinTime=" + this.getCheckinTime() + ", isFull=" + this.isFull() + ", confirmFlag=" + this.isConfirmFlag() + ", cardNumber=" + this.getCardNumber() + ", checkinMode=" + this.getCheckinMode() + ", checkoutTime=" + this.getCheckoutTime() + ", carTypeCode=" + this.getCarTypeCode() + ", centralPay=" + this.isCentralPay() + ", freeMinutes=" + this.getFreeMinutes() + ", changeCarType=" + this.getChangeCarType() + ", formId=" + this.getFormId() + ", uuid=" + this.getUuid() + ", isDialog=" + this.isDialog() + ", parkParkingMeterId=" + this.getParkParkingMeterId() + ", recordinId=" + this.getRecordinId() + ", reliefAmount=" + this.getReliefAmount() + ", parkDualAuthOver=" + this.isParkDualAuthOver() + ", parkPersonPhoto=" + this.getParkPersonPhoto() + ", parkPersonPin=" + this.getParkPersonPin() + ", parkPersonName=" + this.getParkPersonName() + ", carPersonPin=" + this.getCarPersonPin() + ", carPersonName=" + this.getCarPersonName() + ")";
    }
}

/*
 * Carries the inputs of one park processing call as a single mutable object. Each field has a
 * getter and a setter that returns this, so a caller can fill many values in one chained
 * expression such as new ParkProcessParameter().setLicense(x).setManual(true). No method reads one
 * field to compute another, so the object enforces no rule between its values, and any check
 * belongs to the code that reads them. Several fields start with non-null defaults, so a fresh
 * instance already reports a car type code, plate color, check-in mode, payment method and zero
 * minute counts before any setter runs.
 */
package com.quanetia.zkbiosecurity.park.bean;

import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization writes every non-transient field, so the device object must itself be
 * serializable when one is set. No serialVersionUID is declared, so the runtime computes one from
 * the class structure, and adding or removing a field changes it.
 */
public class ParkProcessParameter implements Serializable {

    /**
     * Null until setDevice runs; toString prints it through the device's own toString.
     */
    private ParkDeviceItem device; // device

    private String parkChannelId; // channel id

    /**
     * Starts as the empty string rather than null, so string methods on a fresh instance do not
     * throw; setPavilioIP(null) can still make it null.
     */
    private String pavilioIP = ""; // Host IP address of pavilio

    /**
     * Empty string by default, like pavilioIP, so a fresh instance prints "license=" with nothing
     * after it in toString.
     */
    private String license = "";

    /**
     * Starts as "tempA", so any caller that never calls setCarTypeCode gets this code back from
     * getCarTypeCode.
     */
    private String carTypeCode = "tempA";

    /**
     * Starts as "-1", the same default ParkVehiclePlateInfo gives its plate color, so both carry
     * the same value when neither is set.
     */
    private String plateColor = "-1";

    /**
     * Null until set, unlike license, which starts empty.
     */
    private String carNumberAux;

    private boolean fixToTemp = false;

    private String photoPath = "";

    private boolean isManual = false; // Manual exit or entry

    private String releaseReasonId;// release reason id

    private String accDoorId;

    /**
     * Boxed Short with no initializer, so it is null until setEventType runs; unboxing it before
     * then throws NullPointerException.
     */
    private Short eventType;

    private boolean carTeamSignal;

    /**
     * Independent of verificationFailedOpen below; setting one flag leaves the other unchanged.
     */
    private boolean verificationFailed;

    private String validationFailedName; // Failed name

    private boolean verificationFailedOpen = false;

    /**
     * Holds the photo as Base64 text; toString prints it in full, so any log line built from this
     * object grows with the image size.
     */
    private String photoBase64InOut;

    /**
     * setCheckinTime stores the caller's Date reference and getCheckinTime returns that same
     * reference, so changing the Date afterwards changes what this object reports; checkoutTime
     * behaves the same way.
     */
    private Date checkinTime;

    private boolean isFull = false;

    private boolean confirmFlag = false;

    private String cardNumber;

    /**
     * Starts as "lpr" until setCheckinMode replaces it.
     */
    private String checkinMode = "lpr";
    private Date checkoutTime;

    private boolean centralPay;

    /**
     * Short.valueOf("0") yields the boxed value 0; setFreeMinutes(null) can later replace it, and
     * unboxing that null throws NullPointerException.
     */
    private Short freeMinutes = Short.valueOf("0");

    /**
     * Same boxed-zero start as freeMinutes, with the same null rule after a setter call.
     */
    private Short changeCarType = Short.valueOf("0");

    private String formId;

    private String uuid;

    /**
     * The only boolean flag here that starts true; every other flag starts false until its setter
     * runs.
     */
    private boolean isDialog=true;

    private String parkParkingMeterId;  // Vehicle payment meter id

    /**
     * Takes its starting value from ParkConstants.PAY_METHOD_CASH, so a change to that constant
     * changes the default of every new instance.
     */
    private Short paymentMethod = ParkConstants.PAY_METHOD_CASH;

    private String recordinId;

    /**
     * Boxed Double that stays null until set, so a reader can tell "never set" apart from an
     * explicit 0.0.
     */
    private Double reliefAmount;

    public ParkDeviceItem getDevice() {
        return device;
    }

    public String getParkChannelId() {
        return parkChannelId;
    }

    public String getPavilioIP() {
        return pavilioIP;
    }

    public String getLicense() {
        return license;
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

    public boolean isFixToTemp() {
        return fixToTemp;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public boolean isManual() {
        return isManual;
    }

    public String getReleaseReasonId() {
        return releaseReasonId;
    }

    public String getAccDoorId() {
        return accDoorId;
    }

    public Short getEventType() {
        return eventType;
    }

    public boolean isCarTeamSignal() {
        return carTeamSignal;
    }

    public boolean isVerificationFailed() {
        return verificationFailed;
    }

    public String getValidationFailedName() {
        return validationFailedName;
    }

    public boolean isVerificationFailedOpen() {
        return verificationFailedOpen;
    }

    public String getPhotoBase64InOut() {
        return photoBase64InOut;
    }

    public Date getCheckinTime() {
        return checkinTime;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isConfirmFlag() {
        return confirmFlag;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCheckinMode() {
        return checkinMode;
    }

    public Date getCheckoutTime() {
        return checkoutTime;
    }

    public boolean isCentralPay() {
        return centralPay;
    }

    public Short getFreeMinutes() {
        return freeMinutes;
    }

    public Short getChangeCarType() {
        return changeCarType;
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

    public String getParkParkingMeterId() {
        return parkParkingMeterId;
    }

    public Short getPaymentMethod() {
        return paymentMethod;
    }

    public String getRecordinId() {
        return recordinId;
    }

    public Double getReliefAmount() {
        return reliefAmount;
    }

    /**
     * Each setter assigns the argument as given and returns this, so calls chain on the same
     * object; no copy is made and no value is checked.
     */
    public ParkProcessParameter setDevice(ParkDeviceItem device) {
        this.device = device;
        return this;
    }

    public ParkProcessParameter setParkChannelId(String parkChannelId) {
        this.parkChannelId = parkChannelId;
        return this;
    }

    public ParkProcessParameter setPavilioIP(String pavilioIP) {
        this.pavilioIP = pavilioIP;
        return this;
    }

    public ParkProcessParameter setLicense(String license) {
        this.license = license;
        return this;
    }

    public ParkProcessParameter setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkProcessParameter setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkProcessParameter setCarNumberAux(String carNumberAux) {
        this.carNumberAux = carNumberAux;
        return this;
    }

    public ParkProcessParameter setFixToTemp(boolean fixToTemp) {
        this.fixToTemp = fixToTemp;
        return this;
    }

    public ParkProcessParameter setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    /**
     * Named setManual rather than setIsManual, so bean-style tools see a property called manual,
     * read through isManual().
     */
    public ParkProcessParameter setManual(boolean manual) {
        isManual = manual;
        return this;
    }

    public ParkProcessParameter setReleaseReasonId(String releaseReasonId) {
        this.releaseReasonId = releaseReasonId;
        return this;
    }

    public ParkProcessParameter setAccDoorId(String accDoorId) {
        this.accDoorId = accDoorId;
        return this;
    }

    public ParkProcessParameter setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public ParkProcessParameter setCarTeamSignal(boolean carTeamSignal) {
        this.carTeamSignal = carTeamSignal;
        return this;
    }

    public ParkProcessParameter setVerificationFailed(boolean verificationFailed) {
        this.verificationFailed = verificationFailed;
        return this;
    }

    public ParkProcessParameter setValidationFailedName(String validationFailedName) {
        this.validationFailedName = validationFailedName;
        return this;
    }

    public ParkProcessParameter setVerificationFailedOpen(boolean verificationFailedOpen) {
        this.verificationFailedOpen = verificationFailedOpen;
        return this;
    }

    public ParkProcessParameter setPhotoBase64InOut(String photoBase64InOut) {
        this.photoBase64InOut = photoBase64InOut;
        return this;
    }

    public ParkProcessParameter setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    /**
     * Like setManual, the property name seen by bean tools is full, read through isFull().
     */
    public ParkProcessParameter setFull(boolean full) {
        isFull = full;
        return this;
    }

    public ParkProcessParameter setConfirmFlag(boolean confirmFlag) {
        this.confirmFlag = confirmFlag;
        return this;
    }

    public ParkProcessParameter setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkProcessParameter setCheckinMode(String checkinMode) {
        this.checkinMode = checkinMode;
        return this;
    }

    public ParkProcessParameter setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public ParkProcessParameter setCentralPay(boolean centralPay) {
        this.centralPay = centralPay;
        return this;
    }

    public ParkProcessParameter setFreeMinutes(Short freeMinutes) {
        this.freeMinutes = freeMinutes;
        return this;
    }

    public ParkProcessParameter setChangeCarType(Short changeCarType) {
        this.changeCarType = changeCarType;
        return this;
    }

    public ParkProcessParameter setFormId(String formId) {
        this.formId = formId;
        return this;
    }

    public ParkProcessParameter setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Property name dialog, read through isDialog(); passing false is the only way to turn off its
     * true default.
     */
    public ParkProcessParameter setDialog(boolean dialog) {
        isDialog = dialog;
        return this;
    }

    public ParkProcessParameter setParkParkingMeterId(String parkParkingMeterId) {
        this.parkParkingMeterId = parkParkingMeterId;
        return this;
    }

    public ParkProcessParameter setPaymentMethod(Short paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public ParkProcessParameter setRecordinId(String recordinId) {
        this.recordinId = recordinId;
        return this;
    }

    public ParkProcessParameter setReliefAmount(Double reliefAmount) {
        this.reliefAmount = reliefAmount;
        return this;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order as name=value inside "ParkProcessParameter(...)";
        // null fields print as the word null.
        return "ParkProcessParameter(" +
                "device=" + getDevice() +
                ", parkChannelId=" + getParkChannelId() +
                ", pavilioIP=" + getPavilioIP() +
                ", license=" + getLicense() +
                ", carTypeCode=" + getCarTypeCode() +
                ", plateColor=" + getPlateColor() +
                ", carNumberAux=" + getCarNumberAux() +
                ", fixToTemp=" + isFixToTemp() +
                ", photoPath=" + getPhotoPath() +
                ", isManual=" + isManual() +
                ", releaseReasonId=" + getReleaseReasonId() +
                ", accDoorId=" + getAccDoorId() +
                ", eventType=" + getEventType() +
                ", carTeamSignal=" + isCarTeamSignal() +
                ", verificationFailed=" + isVerificationFailed() +
                ", validationFailedName=" + getValidationFailedName() +
                ", verificationFailedOpen=" + isVerificationFailedOpen() +
                ", photoBase64InOut=" + getPhotoBase64InOut() +
                ", checkinTime=" + getCheckinTime() +
                ", isFull=" + isFull() +
                ", confirmFlag=" + isConfirmFlag() +
                ", cardNumber=" + getCardNumber() +
                ", checkinMode=" + getCheckinMode() +
                ", checkoutTime=" + getCheckoutTime() +
                ", centralPay=" + isCentralPay() +
                ", freeMinutes=" + getFreeMinutes() +
                ", changeCarType=" + getChangeCarType() +
                ", formId=" + getFormId() +
                ", uuid=" + getUuid() +
                ", isDialog=" + isDialog() +
                ", parkParkingMeterId=" + getParkParkingMeterId() +
                ", paymentMethod=" + getPaymentMethod() +
                ", recordinId=" + getRecordinId() +
                ", reliefAmount=" + getReliefAmount() +
                ")";
    }
}

/*
 * Carries a full set of gate option values for one device, keyed only by its serial number sn. It
 * is a plain holder: it has no annotations, extends nothing, and has no checks, defaults or
 * conversions. Each value comes back exactly as it was set, and any option never set stays null.
 * The option values use three wrapper types, Short, String and Boolean, so callers must read each
 * in its own type.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class PsgGateOptionItem {
    /**
     * sn is the only field that identifies the device; the class has no id field.
     */
    private String sn;

    /**
     * The two gate speeds are Short, while the slow speeds and strokes further down are String, so
     * the same kind of setting needs a different conversion depending on the field.
     */
    private Short openGateSpeed;

    private Short closeGateSpeed;

    /**
     * Kept as text; nothing here parses it or checks it as a number.
     */
    private String delayCloseGateTime;

    private String unmannedTime;

    /**
     * Boolean wrapper, so three states exist: true, false and null for a value never set.
     */
    private Boolean inChannelVerification;

    /**
     * directIntrusion, trailingEntry and infraredAntiPinchArea are Short values, and no range is
     * enforced here.
     */
    private Short directIntrusion;

    private Short trailingEntry;

    private Short infraredAntiPinchArea;

    /**
     * resetCounter and volume are plain strings; this class applies no format or limit to them.
     */
    private String resetCounter;

    private String volume;

    private Boolean memoryOpening;

    /**
     * passMode is a Short code; its allowed values are not defined in this class.
     */
    private Short passMode;

    /**
     * These four slow speed and stroke fields, and gateStroke below, are all String rather than
     * Short.
     */
    private String openGateSlowSpeed;

    private String closeGateSlowSpeed;

    private String openGateSlowStroke;

    private String closeGateSlowStroke;

    private String gateStroke;

    private String residenceTime;

    private String velocityAdjustment;

    /**
     * clutchAlarm is a String, while alarmOnOff below is a Boolean.
     */
    private String clutchAlarm;

    /**
     * inOutSwap and alarmOnOff are Boolean wrappers, so each may be null as well as true or false.
     */
    private Boolean inOutSwap;

    private Boolean alarmOnOff;

    /**
     * These last three options are Short codes with no range checks in this class.
     */
    private Short antiPinchSetting;

    private Short fireFightingMode;

    private Short voiceSwitch;

    /**
     * Leaves every field null; values are filled only through the setters.
     */
    public PsgGateOptionItem() {
    }

    /**
     * Getters return the stored wrapper objects, so unboxing a null Short or Boolean into a
     * primitive throws NullPointerException.
     */
    public String getSn() {
        return this.sn;
    }

    public Short getOpenGateSpeed() {
        return this.openGateSpeed;
    }

    public Short getCloseGateSpeed() {
        return this.closeGateSpeed;
    }

    public String getDelayCloseGateTime() {
        return this.delayCloseGateTime;
    }

    public String getUnmannedTime() {
        return this.unmannedTime;
    }

    public Boolean getInChannelVerification() {
        return this.inChannelVerification;
    }

    public Short getDirectIntrusion() {
        return this.directIntrusion;
    }

    public Short getTrailingEntry() {
        return this.trailingEntry;
    }

    public Short getInfraredAntiPinchArea() {
        return this.infraredAntiPinchArea;
    }

    public String getResetCounter() {
        return this.resetCounter;
    }

    public String getVolume() {
        return this.volume;
    }

    public Boolean getMemoryOpening() {
        return this.memoryOpening;
    }

    public Short getPassMode() {
        return this.passMode;
    }

    public String getOpenGateSlowSpeed() {
        return this.openGateSlowSpeed;
    }

    public String getCloseGateSlowSpeed() {
        return this.closeGateSlowSpeed;
    }

    public String getOpenGateSlowStroke() {
        return this.openGateSlowStroke;
    }

    public String getCloseGateSlowStroke() {
        return this.closeGateSlowStroke;
    }

    public String getGateStroke() {
        return this.gateStroke;
    }

    public String getResidenceTime() {
        return this.residenceTime;
    }

    public String getVelocityAdjustment() {
        return this.velocityAdjustment;
    }

    public String getClutchAlarm() {
        return this.clutchAlarm;
    }

    public Boolean getInOutSwap() {
        return this.inOutSwap;
    }

    public Boolean getAlarmOnOff() {
        return this.alarmOnOff;
    }

    public Short getAntiPinchSetting() {
        return this.antiPinchSetting;
    }

    public Short getFireFightingMode() {
        return this.fireFightingMode;
    }

    public Short getVoiceSwitch() {
        return this.voiceSwitch;
    }

    /**
     * Every setter stores its argument unchanged, including null or negative numbers, and returns
     * this so a whole option set can be built in one chain.
     */
    public PsgGateOptionItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PsgGateOptionItem setOpenGateSpeed(Short openGateSpeed) {
        this.openGateSpeed = openGateSpeed;
        return this;
    }

    public PsgGateOptionItem setCloseGateSpeed(Short closeGateSpeed) {
        this.closeGateSpeed = closeGateSpeed;
        return this;
    }

    public PsgGateOptionItem setDelayCloseGateTime(String delayCloseGateTime) {
        this.delayCloseGateTime = delayCloseGateTime;
        return this;
    }

    public PsgGateOptionItem setUnmannedTime(String unmannedTime) {
        this.unmannedTime = unmannedTime;
        return this;
    }

    public PsgGateOptionItem setInChannelVerification(Boolean inChannelVerification) {
        this.inChannelVerification = inChannelVerification;
        return this;
    }

    public PsgGateOptionItem setDirectIntrusion(Short directIntrusion) {
        this.directIntrusion = directIntrusion;
        return this;
    }

    public PsgGateOptionItem setTrailingEntry(Short trailingEntry) {
        this.trailingEntry = trailingEntry;
        return this;
    }

    public PsgGateOptionItem setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
        this.infraredAntiPinchArea = infraredAntiPinchArea;
        return this;
    }

    public PsgGateOptionItem setResetCounter(String resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    public PsgGateOptionItem setVolume(String volume) {
        this.volume = volume;
        return this;
    }

    public PsgGateOptionItem setMemoryOpening(Boolean memoryOpening) {
        this.memoryOpening = memoryOpening;
        return this;
    }

    public PsgGateOptionItem setPassMode(Short passMode) {
        this.passMode = passMode;
        return this;
    }

    public PsgGateOptionItem setOpenGateSlowSpeed(String openGateSlowSpeed) {
        this.openGateSlowSpeed = openGateSlowSpeed;
        return this;
    }

    public PsgGateOptionItem setCloseGateSlowSpeed(String closeGateSlowSpeed) {
        this.closeGateSlowSpeed = closeGateSlowSpeed;
        return this;
    }

    public PsgGateOptionItem setOpenGateSlowStroke(String openGateSlowStroke) {
        this.openGateSlowStroke = openGateSlowStroke;
        return this;
    }

    public PsgGateOptionItem setCloseGateSlowStroke(String closeGateSlowStroke) {
        this.closeGateSlowStroke = closeGateSlowStroke;
        return this;
    }

    public PsgGateOptionItem setGateStroke(String gateStroke) {
        this.gateStroke = gateStroke;
        return this;
    }

    public PsgGateOptionItem setResidenceTime(String residenceTime) {
        this.residenceTime = residenceTime;
        return this;
    }

    public PsgGateOptionItem setVelocityAdjustment(String velocityAdjustment) {
        this.velocityAdjustment = velocityAdjustment;
        return this;
    }

    public PsgGateOptionItem setClutchAlarm(String clutchAlarm) {
        this.clutchAlarm = clutchAlarm;
        return this;
    }

    public PsgGateOptionItem setInOutSwap(Boolean inOutSwap) {
        this.inOutSwap = inOutSwap;
        return this;
    }

    public PsgGateOptionItem setAlarmOnOff(Boolean alarmOnOff) {
        this.alarmOnOff = alarmOnOff;
        return this;
    }

    public PsgGateOptionItem setAntiPinchSetting(Short antiPinchSetting) {
        this.antiPinchSetting = antiPinchSetting;
        return this;
    }

    public PsgGateOptionItem setFireFightingMode(Short fireFightingMode) {
        this.fireFightingMode = fireFightingMode;
        return this;
    }

    /**
     * Last setter of the chain; a chain may stop at any point, leaving the unset options null.
     */
    public PsgGateOptionItem setVoiceSwitch(Short voiceSwitch) {
        this.voiceSwitch = voiceSwitch;
        return this;
    }
}

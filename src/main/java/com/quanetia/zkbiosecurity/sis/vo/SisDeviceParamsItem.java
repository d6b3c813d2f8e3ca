/*
 * Holds one row of per-device parameter settings. The declared query reads SIS_DEVICE_PARAMS as t,
 * left-joined to SIS_DEVICE as a on t.SIS_DEVICE_ID = a.ID, and sorts the newest t.UPDATE_TIME
 * first. Almost every field is an Integer bound by @Column to one column, so it stays null until a
 * row or setter supplies it, and unboxing a null one to int throws NullPointerException. Setters
 * return this, so a whole parameter set can be built in one chained expression. No equals or
 * hashCode is declared here, so comparison follows BaseItem or Object.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 设备参数项
 */
@From(after = "SIS_DEVICE_PARAMS t left join SIS_DEVICE a on t.SIS_DEVICE_ID = a.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class SisDeviceParamsItem extends BaseItem {

    /**
     * Qualified as t.ID because SIS_DEVICE a also has an ID, used in the join, so this picks the
     * parameter row's own id rather than the device's.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    /**
     * Links the row to its device through the join with a.ID; a parameter row whose device is
     * missing still comes back, with the a side NULL.
     */
    @Column(name = "SIS_DEVICE_ID")
    private String sisDeviceId;

    /**
     * These settings are nullable Integers with no range check in this class; any value passed to
     * a setter is stored as given.
     */
    @Column(name = "SENCITIVITY_LEVEL")
    private Integer sencitivityLevel;

    @Column(name = "SNOCK_SENSITIVITY")
    private Integer shockSensitivity;

    @Column(name = "LANGUAGE")
    private Integer language;

    @Column(name = "POWER_ON")
    private Integer powerOn;

    @Column(name = "AUDIBLE_ALARM_TIME")
    private Integer audibleAlarmTime;

    @Column(name = "WORK_CHANNEL")
    private Integer workChannel;

    @Column(name = "LED_ALARM_TIME")
    private Integer ledAlarmTime;

    @Column(name = "WORK_SPEED")
    private Integer workSpeed;

    @Column(name = "ALARM_VOLUME")
    private Integer alarmVolume;

    @Column(name = "LED_BACK_LIGHT")
    private Integer ledBacklight;

    @Column(name = "LED_ALARM_TONE")
    private Integer ledAlarmTone;

    @Column(name = "OVERALL_SENSITIVITY")
    private Integer overallSensitivity;

    @Column(name = "SYSTEM_DEFENSE_ZONE")
    private Integer systemDefenseZone;

    @Column(name = "DISPLAY_MODE")
    private Integer displayMode;

    /**
     * First of twelve per-zone values, ZONE_SENCITIVITY1 to 12. Each has its own field, getter and
     * setter rather than an array, so adding a zone means a new column, field and accessor pair.
     */
    @Column(name = "ZONE_SENCITIVITY1")
    private Integer zoneSencitivity1;

    @Column(name = "ZONE_SENCITIVITY2")
    private Integer zoneSencitivity2;

    @Column(name = "ZONE_SENCITIVITY3")
    private Integer zoneSencitivity3;

    @Column(name = "ZONE_SENCITIVITY4")
    private Integer zoneSencitivity4;

    @Column(name = "ZONE_SENCITIVITY5")
    private Integer zoneSencitivity5;

    @Column(name = "ZONE_SENCITIVITY6")
    private Integer zoneSencitivity6;

    @Column(name = "ZONE_SENCITIVITY7")
    private Integer zoneSencitivity7;

    @Column(name = "ZONE_SENCITIVITY8")
    private Integer zoneSencitivity8;

    @Column(name = "ZONE_SENCITIVITY9")
    private Integer zoneSencitivity9;

    @Column(name = "ZONE_SENCITIVITY10")
    private Integer zoneSencitivity10;

    @Column(name = "ZONE_SENCITIVITY11")
    private Integer zoneSencitivity11;

    @Column(name = "ZONE_SENCITIVITY12")
    private Integer zoneSencitivity12;

    /**
     * Nothing in this class increments or compares this value; setOpVersion stores whatever it is
     * given.
     */
    @Column(name = "OP_VERSION")
    private Integer opVersion;

    private String model;

    /**
     * Getters return the stored value; every Integer getter returns null for a setting that was
     * never set.
     */
    public String getId() {
        return id;
    }

    public String getSisDeviceId() {
        return sisDeviceId;
    }

    public Integer getSencitivityLevel() {
        return sencitivityLevel;
    }

    public Integer getShockSensitivity() {
        return shockSensitivity;
    }

    public Integer getLanguage() {
        return language;
    }

    public Integer getPowerOn() {
        return powerOn;
    }

    public Integer getAudibleAlarmTime() {
        return audibleAlarmTime;
    }

    public Integer getWorkChannel() {
        return workChannel;
    }

    public Integer getLedAlarmTime() {
        return ledAlarmTime;
    }

    public Integer getWorkSpeed() {
        return workSpeed;
    }

    public Integer getAlarmVolume() {
        return alarmVolume;
    }

    public Integer getLedBacklight() {
        return ledBacklight;
    }

    public Integer getLedAlarmTone() {
        return ledAlarmTone;
    }

    public Integer getOverallSensitivity() {
        return overallSensitivity;
    }

    public Integer getSystemDefenseZone() {
        return systemDefenseZone;
    }

    public Integer getDisplayMode() {
        return displayMode;
    }

    /**
     * Like the other eleven zone getters it returns a boxed value, and code that walks the zones
     * must call each getter by name.
     */
    public Integer getZoneSencitivity1() {
        return zoneSencitivity1;
    }

    public Integer getZoneSencitivity2() {
        return zoneSencitivity2;
    }

    public Integer getZoneSencitivity3() {
        return zoneSencitivity3;
    }

    public Integer getZoneSencitivity4() {
        return zoneSencitivity4;
    }

    public Integer getZoneSencitivity5() {
        return zoneSencitivity5;
    }

    public Integer getZoneSencitivity6() {
        return zoneSencitivity6;
    }

    public Integer getZoneSencitivity7() {
        return zoneSencitivity7;
    }

    public Integer getZoneSencitivity8() {
        return zoneSencitivity8;
    }

    public Integer getZoneSencitivity9() {
        return zoneSencitivity9;
    }

    public Integer getZoneSencitivity10() {
        return zoneSencitivity10;
    }

    public Integer getZoneSencitivity11() {
        return zoneSencitivity11;
    }

    public Integer getZoneSencitivity12() {
        return zoneSencitivity12;
    }

    /**
     * Null if no row or setter has supplied OP_VERSION.
     */
    public Integer getOpVersion() {
        return opVersion;
    }

    /**
     * Null unless setModel was called, since no column feeds it.
     */
    public String getModel() {
        return model;
    }

    /**
     * Setters store the argument as given, null included, and return this, e.g. new
     * SisDeviceParamsItem().setSisDeviceId(d).setAlarmVolume(v).
     */
    public SisDeviceParamsItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * This is the value the join compares with a.ID, so an id with no matching device leaves the a
     * side empty.
     */
    public SisDeviceParamsItem setSisDeviceId(String sisDeviceId) {
        this.sisDeviceId = sisDeviceId;
        return this;
    }

    public SisDeviceParamsItem setSencitivityLevel(Integer sencitivityLevel) {
        this.sencitivityLevel = sencitivityLevel;
        return this;
    }

    public SisDeviceParamsItem setShockSensitivity(Integer shockSensitivity) {
        this.shockSensitivity = shockSensitivity;
        return this;
    }

    public SisDeviceParamsItem setLanguage(Integer language) {
        this.language = language;
        return this;
    }

    public SisDeviceParamsItem setPowerOn(Integer powerOn) {
        this.powerOn = powerOn;
        return this;
    }

    public SisDeviceParamsItem setAudibleAlarmTime(Integer audibleAlarmTime) {
        this.audibleAlarmTime = audibleAlarmTime;
        return this;
    }

    public SisDeviceParamsItem setWorkChannel(Integer workChannel) {
        this.workChannel = workChannel;
        return this;
    }

    public SisDeviceParamsItem setLedAlarmTime(Integer ledAlarmTime) {
        this.ledAlarmTime = ledAlarmTime;
        return this;
    }

    public SisDeviceParamsItem setWorkSpeed(Integer workSpeed) {
        this.workSpeed = workSpeed;
        return this;
    }

    public SisDeviceParamsItem setAlarmVolume(Integer alarmVolume) {
        this.alarmVolume = alarmVolume;
        return this;
    }

    public SisDeviceParamsItem setLedBacklight(Integer ledBacklight) {
        this.ledBacklight = ledBacklight;
        return this;
    }

    public SisDeviceParamsItem setLedAlarmTone(Integer ledAlarmTone) {
        this.ledAlarmTone = ledAlarmTone;
        return this;
    }

    public SisDeviceParamsItem setOverallSensitivity(Integer overallSensitivity) {
        this.overallSensitivity = overallSensitivity;
        return this;
    }

    public SisDeviceParamsItem setSystemDefenseZone(Integer systemDefenseZone) {
        this.systemDefenseZone = systemDefenseZone;
        return this;
    }

    public SisDeviceParamsItem setDisplayMode(Integer displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    /**
     * Zone setters are independent: setting zone 1 leaves zones 2 to 12 untouched.
     */
    public SisDeviceParamsItem setZoneSencitivity1(Integer zoneSencitivity1) {
        this.zoneSencitivity1 = zoneSencitivity1;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity2(Integer zoneSencitivity2) {
        this.zoneSencitivity2 = zoneSencitivity2;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity3(Integer zoneSencitivity3) {
        this.zoneSencitivity3 = zoneSencitivity3;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity4(Integer zoneSencitivity4) {
        this.zoneSencitivity4 = zoneSencitivity4;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity5(Integer zoneSencitivity5) {
        this.zoneSencitivity5 = zoneSencitivity5;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity6(Integer zoneSencitivity6) {
        this.zoneSencitivity6 = zoneSencitivity6;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity7(Integer zoneSencitivity7) {
        this.zoneSencitivity7 = zoneSencitivity7;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity8(Integer zoneSencitivity8) {
        this.zoneSencitivity8 = zoneSencitivity8;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity9(Integer zoneSencitivity9) {
        this.zoneSencitivity9 = zoneSencitivity9;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity10(Integer zoneSencitivity10) {
        this.zoneSencitivity10 = zoneSencitivity10;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity11(Integer zoneSencitivity11) {
        this.zoneSencitivity11 = zoneSencitivity11;
        return this;
    }

    public SisDeviceParamsItem setZoneSencitivity12(Integer zoneSencitivity12) {
        this.zoneSencitivity12 = zoneSencitivity12;
        return this;
    }

    /**
     * Overwrites opVersion with no comparison against the current value.
     */
    public SisDeviceParamsItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    /**
     * Changes only the in-memory model, which has no column here.
     */
    public SisDeviceParamsItem setModel(String model) {
        this.model = model;
        return this;
    }
}

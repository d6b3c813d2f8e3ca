/*
 * Models one wing gate row for an editable grid. It reads PSG_WING_GATE as t, left-joined to
 * PSG_DEVICE as pd on the gate's DEV_ID, with the newest created gates first. Gate settings come
 * from t.* columns, while devName, machineType, devSn and deviceId come from the joined device,
 * and areaIdIn filters on the device's area. The device-parameter fields and the two display names
 * authAreaName and gatePassRuleName have no @Column, so this class gives them values only through
 * their setters. The grid offers a checkbox, an inline-editable name and a row edit action.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The LEFT JOIN keeps gates whose DEV_ID matches no device. For those rows every pd.* field
 * (devName, machineType, devSn, deviceId) is null.
 */
@From(after = "PSG_WING_GATE t LEFT JOIN PSG_DEVICE pd ON t.DEV_ID = pd.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 500, winWidth = 810, operates = {
		@GridOperate(type = "edit", permission = "psg:wingGate:edit", url = "/psgWingGate.do?edit", label = "common_op_edit") })
public class PsgWingGateItem extends BaseItem implements Serializable {
	// A fixed serialVersionUID keeps serialized instances readable across class changes that stay
	// compatible.
	private static final long serialVersionUID = 1L;
	// The gate id is bound to a 40-wide checkbox column, which lets rows be selected.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "psg_gate_name", width = "150", editPermission = "psg:wingGate:edit", editUrl = "/psgWingGate.do?edit")
	private String name;

	// This value comes from the joined device's alias, not from the gate table.
	@Column(name = "pd.DEVICE_ALIAS")
	@GridColumn(label = "common_ownedDev", width = "120")
	private String devName;

	// authAreaId is mapped but not shown. authAreaName below is shown but has no @Column, so this
	// class gives it no query source and it holds only what setAuthAreaName puts there.
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;
	@GridColumn(label = "base_area_name", width = "120")
	private String authAreaName;

	@Column(name = "t.GATE_PASS_RULE_ID")
	private String gatePassRuleId;

	// This follows the same split as the area pair: gatePassRuleId comes from t.GATE_PASS_RULE_ID,
	// while the displayed gatePassRuleName has no mapped column.
	@GridColumn(label = "psg_leftMenu_gatePassRules", width = "200")
	private String gatePassRuleName;

	// The gate settings from here to memoryOpening are t.* columns with no grid column. Speeds are
	// held as Short, while delay time, unmanned time, counter and volume are held as String.
	@Column(name = "t.OPEN_GATE_SPEED")
	private Short openGateSpeed;

	@Column(name = "t.CLOSE_GATE_SPEED")
	private Short closeGateSpeed;

	@Column(name = "t.DELAY_CLOSEGATE_TIME")
	private String delayCloseGateTime;

	@Column(name = "t.UNMANED_TIME")
	private String unmannedTime;

	// Apart from name, this is the only gate setting shown in the grid, and its Boolean is drawn
	// through the convertToIcon converter.
	@Column(name = "t.IN_CHANNEL_VERIFICATION")
	@GridColumn(label = "psg_gate_InChannelVerification", width = "160", columnType = "custom", convert = "convertToIcon")
	private Boolean inChannelVerification;

	@Column(name = "t.DIRECT_INTRUSION")
	private Short directIntrusion;

	@Column(name = "t.TRAILING_ENTRY")
	private Short trailingEntry;

	@Column(name = "t.INFRARED_ANTIPINCH_AREA")
	private Short infraredAntiPinchArea;

	@Column(name = "t.RESET_COUNTER")
	private String resetCounter;

	@Column(name = "t.VOLUME")
	private String volume;

	@Column(name = "t.MEMORY_OPENING")
	private Boolean memoryOpening;

	// --------------PULLSDK-设备参数JSON的属性---------------//
	// 慢速开启动速度
	private String openGateSlowSpeed;
	// 慢速关闭速度
	private String closeGateSlowSpeed;
	// 慢速开启行程
	private String openGateSlowStroke;
	// 慢速关闭行程
	private String closeGateSlowStroke;
	// 闸门行程
	private String gateStroke;
	// 滞留时间
	private String residenceTime;
	// 调速
	private String velocityAdjustment;
	// 离合器警报
	private String clutchAlarm;
	// 翻转进出
	private Boolean inOutSwap;
	// 报警开关
	private Boolean alarmOnOff;
	// 防夹设置
	private Short antiPinchSetting;
	// 消防模式
	private Short fireFightingMode;
	// 语音开关
	private Short voiceSwitch;
	// 设备机器类型
	@Column(name = "pd.MACHINE_TYPE")
	private Short machineType;

	// This filters on pd.AUTH_AREA_ID, the device's area, not the gate's t.AUTH_AREA_ID. Gates
	// with no joined device have pd.AUTH_AREA_ID null, which matches no IN list, so they drop out
	// whenever this filter is used.
	@Condition(value = "pd.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	// devSn and deviceId come from the device side of the join. deviceId equals t.DEV_ID when the
	// join matched and is null otherwise.
	@Column(name = "pd.SN")
	private String devSn;

	@Column(name = "pd.ID")
	private String deviceId;

	// Leaves every field null.
	public PsgWingGateItem() {
	}

	// Sets only id, and every other field stays null.
	public PsgWingGateItem(String id) {
		this.id = id;
	}

	// Getters return the stored values unchanged, so any unset field, including every unmapped
	// one, comes back as null.
	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getDevName() {
		return this.devName;
	}

	public String getAuthAreaId() {
		return this.authAreaId;
	}

	public String getAuthAreaName() {
		return this.authAreaName;
	}

	public String getGatePassRuleId() {
		return this.gatePassRuleId;
	}

	public String getGatePassRuleName() {
		return this.gatePassRuleName;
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

	public Short getMachineType() {
		return this.machineType;
	}

	public String getAreaIdIn() {
		return this.areaIdIn;
	}

	public String getDevSn() {
		return this.devSn;
	}

	public String getDeviceId() {
		return this.deviceId;
	}

	// Each setter assigns its field and returns this so calls can chain.
	public PsgWingGateItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgWingGateItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgWingGateItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public PsgWingGateItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	// Within this class, this setter is the only way authAreaName gets a value, because the field
	// has no @Column.
	public PsgWingGateItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public PsgWingGateItem setGatePassRuleId(String gatePassRuleId) {
		this.gatePassRuleId = gatePassRuleId;
		return this;
	}

	// Within this class, this setter is the only way gatePassRuleName gets a value, because the
	// field has no @Column.
	public PsgWingGateItem setGatePassRuleName(String gatePassRuleName) {
		this.gatePassRuleName = gatePassRuleName;
		return this;
	}

	public PsgWingGateItem setOpenGateSpeed(Short openGateSpeed) {
		this.openGateSpeed = openGateSpeed;
		return this;
	}

	public PsgWingGateItem setCloseGateSpeed(Short closeGateSpeed) {
		this.closeGateSpeed = closeGateSpeed;
		return this;
	}

	public PsgWingGateItem setDelayCloseGateTime(String delayCloseGateTime) {
		this.delayCloseGateTime = delayCloseGateTime;
		return this;
	}

	public PsgWingGateItem setUnmannedTime(String unmannedTime) {
		this.unmannedTime = unmannedTime;
		return this;
	}

	public PsgWingGateItem setInChannelVerification(Boolean inChannelVerification) {
		this.inChannelVerification = inChannelVerification;
		return this;
	}

	public PsgWingGateItem setDirectIntrusion(Short directIntrusion) {
		this.directIntrusion = directIntrusion;
		return this;
	}

	public PsgWingGateItem setTrailingEntry(Short trailingEntry) {
		this.trailingEntry = trailingEntry;
		return this;
	}

	public PsgWingGateItem setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
		this.infraredAntiPinchArea = infraredAntiPinchArea;
		return this;
	}

	public PsgWingGateItem setResetCounter(String resetCounter) {
		this.resetCounter = resetCounter;
		return this;
	}

	public PsgWingGateItem setVolume(String volume) {
		this.volume = volume;
		return this;
	}

	public PsgWingGateItem setMemoryOpening(Boolean memoryOpening) {
		this.memoryOpening = memoryOpening;
		return this;
	}

	// The setters from here to setVoiceSwitch fill the device-parameter fields, which have no
	// @Column, so the values set here are the only values those fields hold.
	public PsgWingGateItem setOpenGateSlowSpeed(String openGateSlowSpeed) {
		this.openGateSlowSpeed = openGateSlowSpeed;
		return this;
	}

	public PsgWingGateItem setCloseGateSlowSpeed(String closeGateSlowSpeed) {
		this.closeGateSlowSpeed = closeGateSlowSpeed;
		return this;
	}

	public PsgWingGateItem setOpenGateSlowStroke(String openGateSlowStroke) {
		this.openGateSlowStroke = openGateSlowStroke;
		return this;
	}

	public PsgWingGateItem setCloseGateSlowStroke(String closeGateSlowStroke) {
		this.closeGateSlowStroke = closeGateSlowStroke;
		return this;
	}

	public PsgWingGateItem setGateStroke(String gateStroke) {
		this.gateStroke = gateStroke;
		return this;
	}

	public PsgWingGateItem setResidenceTime(String residenceTime) {
		this.residenceTime = residenceTime;
		return this;
	}

	public PsgWingGateItem setVelocityAdjustment(String velocityAdjustment) {
		this.velocityAdjustment = velocityAdjustment;
		return this;
	}

	public PsgWingGateItem setClutchAlarm(String clutchAlarm) {
		this.clutchAlarm = clutchAlarm;
		return this;
	}

	public PsgWingGateItem setInOutSwap(Boolean inOutSwap) {
		this.inOutSwap = inOutSwap;
		return this;
	}

	public PsgWingGateItem setAlarmOnOff(Boolean alarmOnOff) {
		this.alarmOnOff = alarmOnOff;
		return this;
	}

	public PsgWingGateItem setAntiPinchSetting(Short antiPinchSetting) {
		this.antiPinchSetting = antiPinchSetting;
		return this;
	}

	public PsgWingGateItem setFireFightingMode(Short fireFightingMode) {
		this.fireFightingMode = fireFightingMode;
		return this;
	}

	public PsgWingGateItem setVoiceSwitch(Short voiceSwitch) {
		this.voiceSwitch = voiceSwitch;
		return this;
	}

	// machineType is the exception in that block, because it is mapped to pd.MACHINE_TYPE and so
	// also gets a value from the join.
	public PsgWingGateItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	// Stores the raw text that fills %s in the area condition, with no splitting or checking done
	// here.
	public PsgWingGateItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public PsgWingGateItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PsgWingGateItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
}

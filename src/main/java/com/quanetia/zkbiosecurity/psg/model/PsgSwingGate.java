/*
 * Maps one swing-gate configuration row of PSG_SWING_GATE through JPA. It refers many-to-one to
 * its PsgDevice through DEV_ID and to its PsgGatePassRule through GATE_PASS_RULE_ID. The
 * controlled area is kept only as the string AUTH_AREA_ID, with no join. The other columns are
 * per-gate settings: speeds and alarm options as Short codes, on/off options as Boolean, and the
 * timing and tuning values (delay, unmanned time, reset counter, volume, brake angle) as String.
 * No column here is declared non-null, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 摆闸
 */
@Entity
@Table(name = "PSG_SWING_GATE")
public class PsgSwingGate extends BaseModel implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class remains compatible. Change
	 * it only when the serialized form is meant to break.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 名称
	 */
	@Column(name = "NAME")
	private String name;

	/**
	 * 通道设备
	 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private PsgDevice psgDevice;

	/**
	 * 进出控制区域
	 */
	@Column(name = "AUTH_AREA_ID")
	private String authAreaId;

	/**
	 * 通道规则
	 */
	@ManyToOne
	@JoinColumn(name = "GATE_PASS_RULE_ID")
	private PsgGatePassRule psgGatePassRule;

	/**
	 * 扇门打开速度
	 */
	@Column(name = "OPEN_GATE_SPEED")
	private Short openGateSpeed;

	/**
	 * 扇门关闭速度
	 */
	@Column(name = "CLOSE_GATE_SPEED")
	private Short closeGateSpeed;

	/**
	 * 扇门延时关闭时间
	 */
	@Column(name = "DELAY_CLOSEGATE_TIME")
	private String delayCloseGateTime;

	/**
	 * 无人通过时间
	 */
	@Column(name = "UNMANED_TIME")
	private String unmannedTime;

	/**
	 * 通道内验证
	 */
	@Column(name = "IN_CHANNEL_VERIFICATION")
	private Boolean inChannelVerification;

	/**
	 * 强行闯入
	 */
	@Column(name = "DIRECT_INTRUSION")
	private Short directIntrusion;

	/**
	 * 尾随进入
	 */
	@Column(name = "TRAILING_ENTRY")
	private Short trailingEntry;

	/**
	 * 红外防夹区
	 */
	@Column(name = "INFRARED_ANTIPINCH_AREA")
	private Short infraredAntiPinchArea;

	/**
	 * 方向复位计数器
	 */
	@Column(name = "RESET_COUNTER")
	private String resetCounter;

	/**
	 * 音量
	 */
	@Column(name = "VOLUME")
	private String volume;

	/**
	 * 制动角度
	 */
	@Column(name = "BRAKE_ANGLE")
	private String brakeAngle;

	/**
	 * 记忆开启
	 */
	@Column(name = "MEMORY_OPENING")
	private Boolean memoryOpening;

	public String getName() {
		return name;
	}

	/**
	 * Many-to-one links are eagerly fetched by JPA default, so the device normally loads along
	 * with the gate.
	 */
	public PsgDevice getPsgDevice() {
		return psgDevice;
	}

	/**
	 * Only the id string is stored. Nothing here checks that an area with this id exists.
	 */
	public String getAuthAreaId() {
		return authAreaId;
	}

	public PsgGatePassRule getPsgGatePassRule() {
		return psgGatePassRule;
	}

	public Short getOpenGateSpeed() {
		return openGateSpeed;
	}

	public Short getCloseGateSpeed() {
		return closeGateSpeed;
	}

	/**
	 * Kept as text, so callers parse it themselves. No unit or format is enforced here.
	 */
	public String getDelayCloseGateTime() {
		return delayCloseGateTime;
	}

	/**
	 * Mapped to the column named UNMANED_TIME, so SQL and schema scripts must use that spelling,
	 * not the field's name.
	 */
	public String getUnmannedTime() {
		return unmannedTime;
	}

	/**
	 * A Boolean wrapper, so it can be null as well as true or false. Unboxing a null into a
	 * boolean throws NullPointerException, and the same holds for memoryOpening.
	 */
	public Boolean getInChannelVerification() {
		return inChannelVerification;
	}

	public Short getDirectIntrusion() {
		return directIntrusion;
	}

	public Short getTrailingEntry() {
		return trailingEntry;
	}

	public Short getInfraredAntiPinchArea() {
		return infraredAntiPinchArea;
	}

	public String getResetCounter() {
		return resetCounter;
	}

	public String getVolume() {
		return volume;
	}

	public String getBrakeAngle() {
		return brakeAngle;
	}

	public Boolean getMemoryOpening() {
		return memoryOpening;
	}

	public PsgSwingGate setName(String name) {
		this.name = name;
		return this;
	}

	public PsgSwingGate setPsgDevice(PsgDevice psgDevice) {
		this.psgDevice = psgDevice;
		return this;
	}

	public PsgSwingGate setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public PsgSwingGate setPsgGatePassRule(PsgGatePassRule psgGatePassRule) {
		this.psgGatePassRule = psgGatePassRule;
		return this;
	}

	public PsgSwingGate setOpenGateSpeed(Short openGateSpeed) {
		this.openGateSpeed = openGateSpeed;
		return this;
	}

	public PsgSwingGate setCloseGateSpeed(Short closeGateSpeed) {
		this.closeGateSpeed = closeGateSpeed;
		return this;
	}

	public PsgSwingGate setDelayCloseGateTime(String delayCloseGateTime) {
		this.delayCloseGateTime = delayCloseGateTime;
		return this;
	}

	public PsgSwingGate setUnmannedTime(String unmannedTime) {
		this.unmannedTime = unmannedTime;
		return this;
	}

	public PsgSwingGate setInChannelVerification(Boolean inChannelVerification) {
		this.inChannelVerification = inChannelVerification;
		return this;
	}

	/**
	 * Stores the raw Short code with no range check, as do the trailing-entry and anti-pinch
	 * setters.
	 */
	public PsgSwingGate setDirectIntrusion(Short directIntrusion) {
		this.directIntrusion = directIntrusion;
		return this;
	}

	public PsgSwingGate setTrailingEntry(Short trailingEntry) {
		this.trailingEntry = trailingEntry;
		return this;
	}

	public PsgSwingGate setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
		this.infraredAntiPinchArea = infraredAntiPinchArea;
		return this;
	}

	public PsgSwingGate setResetCounter(String resetCounter) {
		this.resetCounter = resetCounter;
		return this;
	}

	public PsgSwingGate setVolume(String volume) {
		this.volume = volume;
		return this;
	}

	public PsgSwingGate setBrakeAngle(String brakeAngle) {
		this.brakeAngle = brakeAngle;
		return this;
	}

	public PsgSwingGate setMemoryOpening(Boolean memoryOpening) {
		this.memoryOpening = memoryOpening;
		return this;
	}
}

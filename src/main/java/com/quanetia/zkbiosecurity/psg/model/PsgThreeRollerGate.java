/*
 * Maps one three-roller-gate configuration row of PSG_THREEROLLER_GATE through JPA. Like
 * PsgSwingGate, it links many-to-one to a PsgDevice through DEV_ID and to a PsgGatePassRule
 * through GATE_PASS_RULE_ID, and keeps the area only as the string AUTH_AREA_ID. It has no gate
 * speeds, brake angle or in-channel verification. Setters return this for chaining.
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
 * 三辊闸
 */
@Entity
@Table(name = "PSG_THREEROLLER_GATE")
public class PsgThreeRollerGate extends BaseModel implements Serializable {

    /**
     * Fixed at 1, as in PsgSwingGate, so the serialized form stays stable while the class remains
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column(name = "NAME", nullable = false)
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
     * 闸门延时关闭时间
     */
    @Column(name = "DELAY_CLOSEGATE_TIME")
    private String delayCloseGateTime;

    /**
     * 无人通过时间
     */
    @Column(name = "UNMANED_TIME")
    private String unmannedTime;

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
     * 记忆开启
     */
    @Column(name = "MEMORY_OPENING")
    private Boolean memoryOpening;

    /**
     * NAME is declared non-null here, unlike NAME in PsgSwingGate, so a three-roller gate must be
     * named before saving. No length is given, so the provider's default applies.
     */
    public String getName() {
        return this.name;
    }

    /**
     * The device and the pass rule are both many-to-one links, eager by JPA default, so both load
     * along with the gate.
     */
    public PsgDevice getPsgDevice() {
        return this.psgDevice;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public PsgGatePassRule getPsgGatePassRule() {
        return this.psgGatePassRule;
    }

    /**
     * Stored as text, as are unmannedTime, resetCounter and volume. Parsing and validation are
     * left to callers.
     */
    public String getDelayCloseGateTime() {
        return this.delayCloseGateTime;
    }

    /**
     * The column is named UNMANED_TIME, spelled as shown, and SQL against this table must match
     * it.
     */
    public String getUnmannedTime() {
        return this.unmannedTime;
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

    /**
     * May return null, because this Boolean wrapper column has no non-null constraint. Guard
     * before unboxing.
     */
    public Boolean getMemoryOpening() {
        return this.memoryOpening;
    }

    /**
     * Null is accepted here but conflicts with the non-null NAME mapping once the row is saved.
     */
    public PsgThreeRollerGate setName(String name) {
        this.name = name;
        return this;
    }

    public PsgThreeRollerGate setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgThreeRollerGate setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgThreeRollerGate setPsgGatePassRule(PsgGatePassRule psgGatePassRule) {
        this.psgGatePassRule = psgGatePassRule;
        return this;
    }

    public PsgThreeRollerGate setDelayCloseGateTime(String delayCloseGateTime) {
        this.delayCloseGateTime = delayCloseGateTime;
        return this;
    }

    public PsgThreeRollerGate setUnmannedTime(String unmannedTime) {
        this.unmannedTime = unmannedTime;
        return this;
    }

    /**
     * Takes the raw Short code with no range check, as do setTrailingEntry and
     * setInfraredAntiPinchArea.
     */
    public PsgThreeRollerGate setDirectIntrusion(Short directIntrusion) {
        this.directIntrusion = directIntrusion;
        return this;
    }

    public PsgThreeRollerGate setTrailingEntry(Short trailingEntry) {
        this.trailingEntry = trailingEntry;
        return this;
    }

    public PsgThreeRollerGate setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
        this.infraredAntiPinchArea = infraredAntiPinchArea;
        return this;
    }

    public PsgThreeRollerGate setResetCounter(String resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    public PsgThreeRollerGate setVolume(String volume) {
        this.volume = volume;
        return this;
    }

    public PsgThreeRollerGate setMemoryOpening(Boolean memoryOpening) {
        this.memoryOpening = memoryOpening;
        return this;
    }
}

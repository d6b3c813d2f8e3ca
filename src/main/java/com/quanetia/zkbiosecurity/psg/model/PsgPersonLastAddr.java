/*
 * Maps one row of PSG_PERSON_LASTADDR through JPA as a flat record of a pass event: who (pin,
 * names, department), where (area, device, event point, passage, reader) and what (event and
 * verify-mode codes with their names). Related records appear only as copied ids, codes and names,
 * never as entity references. So nothing here loads or updates a device, department or reader, and
 * the copies can drift from their sources. Setters return this so a row can be built in one
 * chained expression, and getters hand back the fields unchanged. The class uses
 * @SuppressWarnings("serial") instead of declaring a serialVersionUID.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 人员最后位置
 */
@Entity
@Table(name = "PSG_PERSON_LASTADDR")
@SuppressWarnings("serial")
public class PsgPersonLastAddr extends BaseModel implements Serializable {

    /**
     * 事件时间
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    /**
     * 人员pin
     */
    @Column(name = "PIN", length = 30)
    private String pin;

    /**
     * 人员姓名
     */
    @Column(name = "NAME", length = 50)
    private String name;

    /**
     * 人员姓氏
     */
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /**
     * 部门编码
     */
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    /**
     * 部门名称
     */
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    /**
     * 区域名称
     */
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    /**
     * 卡号
     */
    @Column(name = "CARD_NO")
    @Convert(converter = EncryptConverter.class)
    private String cardNo;

    /**
     * 设备id
     */
    @Column(name = "DEV_ID")
    private String devId;

    /**
     * 设备序列号
     */
    @Column(name = "DEV_SN", length = 30)
    private String devSn;

    /**
     * 设备名称
     */
    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    /**
     * 验证方式编号
     */
    @Column(name = "VERIFY_MODE_NO")
    private Short verifyModeNo;

    /**
     * 验证方式名称
     */
    @Column(name = "VERIFY_MODE_NAME", length = 100)
    private String verifyModeName;

    /**
     * 事件编号
     */
    @Column(name = "EVENT_NO", nullable = false)
    private Short eventNo;

    /**
     * 事件名称
     */
    @Column(name = "EVENT_NAME", length = 100, nullable = false)
    private String eventName;

    /**
     * 事件点类型
     */
    @Column(name = "EVENT_POINT_TYPE")
    private Short eventPointType;

    /**
     * 事件点id
     */
    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;

    /**
     * 事件点名称
     */
    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;

    /**
     * 闸门类型
     */
    @Column(name = "GATE_TYPE")
    private Short gateType;

    /**
     * 通道名称
     */
    @Column(name = "PASSAGE_NAME", length = 100)
    private String passageName;

    /**
     * 读卡器状态
     */
    @Column(name = "READER_STATE")
    private Short readerState;

    /**
     * 读卡器名称
     */
    @Column(name = "READER_NAME", length = 100)
    private String readerName;

    /**
     * 触发条件
     */
    @Column(name = "TRIGGER_COND")
    private Short triggerCond;

    /**
     * 描述
     */
    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    /**
     * 联动视频信息句柄
     */
    @Column(name = "VID_LINKAGE_HANDLE", length = 256)
    private String vidLinkageHandle;

    /**
     * Returns the stored java.util.Date instance itself, so a caller that mutates the returned
     * object changes this entity's field too.
     */
    public Date getEventTime() {
        return this.eventTime;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * The device id is a plain string column, not a join. Deleting or changing the device leaves
     * this value as it was.
     */
    public String getDevId() {
        return this.devId;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public Short getVerifyModeNo() {
        return this.verifyModeNo;
    }

    public String getVerifyModeName() {
        return this.verifyModeName;
    }

    public Short getEventNo() {
        return this.eventNo;
    }

    public String getEventName() {
        return this.eventName;
    }

    public Short getEventPointType() {
        return this.eventPointType;
    }

    public String getEventPointId() {
        return this.eventPointId;
    }

    public String getEventPointName() {
        return this.eventPointName;
    }

    public Short getGateType() {
        return this.gateType;
    }

    public String getPassageName() {
        return this.passageName;
    }

    public Short getReaderState() {
        return this.readerState;
    }

    public String getReaderName() {
        return this.readerName;
    }

    public Short getTriggerCond() {
        return this.triggerCond;
    }

    public String getDescription() {
        return this.description;
    }

    public String getVidLinkageHandle() {
        return this.vidLinkageHandle;
    }

    /**
     * Stores the reference as given. Null is accepted, since EVENT_TIME carries no nullable
     * constraint.
     */
    public PsgPersonLastAddr setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     * No trimming or length check happens here. PIN is declared with length 30, so a longer pin
     * may not fit the column when the row is written.
     */
    public PsgPersonLastAddr setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PsgPersonLastAddr setName(String name) {
        this.name = name;
        return this;
    }

    public PsgPersonLastAddr setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PsgPersonLastAddr setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PsgPersonLastAddr setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgPersonLastAddr setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * Whatever arrives here is what the field's converter is applied to when the row is written,
     * so pass the card number in the form the entity should hold.
     */
    public PsgPersonLastAddr setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgPersonLastAddr setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PsgPersonLastAddr setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PsgPersonLastAddr setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    /**
     * Only the number is set. verifyModeName is a separate column and nothing here derives one
     * from the other, so set both to keep the code and its name matching.
     */
    public PsgPersonLastAddr setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public PsgPersonLastAddr setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    /**
     * EVENT_NO and EVENT_NAME are the only columns in this mapping declared nullable=false. Set
     * both before the row is saved, and leave neither null.
     */
    public PsgPersonLastAddr setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public PsgPersonLastAddr setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * Type, id and name of the event point are three independent columns. Nothing here checks that
     * they describe the same point, so set them together.
     */
    public PsgPersonLastAddr setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public PsgPersonLastAddr setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public PsgPersonLastAddr setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public PsgPersonLastAddr setGateType(Short gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgPersonLastAddr setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    /**
     * Copies the reader's state as a short code. Unlike READER_STATE in PsgReader, this column
     * allows null.
     */
    public PsgPersonLastAddr setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public PsgPersonLastAddr setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public PsgPersonLastAddr setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    /**
     * DESCRIPTION is sized at 200 characters. The value is stored as passed, with no truncation in
     * this class.
     */
    public PsgPersonLastAddr setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Kept as an opaque string in a 256-character column. This class never reads or parses it.
     */
    public PsgPersonLastAddr setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }
}

/*
 * Describes one linkage row from PSG_LINKAGE t left-joined to its device in PSG_DEVICE d, newest
 * first, with edit and delete operations wired to /psgLinkage.do. Four fields are grid columns,
 * while deviceId and authAreaIdIn select by device. The action fields (gate action, mail, pop-up,
 * record, capture) name no column and are filled through setters. Unlike PsgLinkageBeanItem, the
 * mail address is one String and the gate action values are nullable Shorts, and setters here
 * return this for chaining.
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

/**
 * @desc 通道联动配置
 */
@From(after="PSG_LINKAGE t LEFT JOIN PSG_DEVICE d ON t.DEV_ID=d.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id" , winHeight = 680, winWidth = 800, operates={
        @GridOperate(type="edit", permission="psg:linkage:edit", url="/psgLinkage.do?edit", label="common_op_edit"),
        @GridOperate(type="del", permission="psg:linkage:del", url="/psgLinkage.do?del&names=(name)", label="common_op_del")
})
public class PsgLinkageItem extends BaseItem{
    // Checkbox column at sortNo 0, the idField used by the edit and delete operations.
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40", sortNo=0)
    private String id;
    // The name cell opens the same edit URL under the same permission as the edit operation; the
    // delete operation's URL carries names=(name).
    @Column(name="t.NAME")
    @GridColumn(label="common_linkIO_linkageName", width="120", sortNo=1,
            editPermission="psg:linkage:edit", editUrl="/psgLinkage.do?edit")
    private String name;
    // Read from the joined device, so it is null when DEV_ID matches no PSG_DEVICE row.
    @Column(name="d.DEVICE_ALIAS")
    @GridColumn(label="common_dev_name", width="150", sortNo=2)
    private String deviceAlias;
    // Mapped to t.ID, the same column as id, so both fields name the linkage id column; the
    // conditions column at width 400 shows whatever this field holds.
    @Column(name="t.ID")
    @GridColumn(label="common_linkIO_conditions", width="400", sortNo=3)
    private String triggerCond;

    // Taken from d, so it is null for a linkage without a matching device.
    @Column(name="d.ID")
    private String deviceId;
    // Keeps linkages whose device's AUTH_AREA_ID is among the ids put into %s; when this applies,
    // a linkage with no device has NULL there and is dropped.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
    // triggerCondName and inputType carry no annotation.
    private String triggerCondName;
    private String inputType;

    // Boxed, so null means unset, unlike the primitive shorts in PsgLinkageBeanItem.
    private Short gateActionType;
    private Short gateActionTime;
    // A single String here, while PsgLinkageBeanItem keeps mailAddr as a String[].
    private String mailAddr;
    // popUpVideo and record are Strings, each paired with an Integer time field below it, as is
    // capture.
    private String popUpVideo;
    private Integer popUpTime;
    private String record;
    private Integer recordTime;
    private String capture;
    private Integer captureTime;

    public PsgLinkageItem() {
    }

    // Hands the flag straight to BaseItem's constructor.
    public PsgLinkageItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, then sets id, leaving every other field null.
    public PsgLinkageItem(String id) {
        super(true);
        this.id = id;
    }

    // Uses BaseItem's no-argument constructor and sets only id and name.
    public PsgLinkageItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getTriggerCond() {
        return triggerCond;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public String getInputType() {
        return inputType;
    }

    public Short getGateActionType() {
        return gateActionType;
    }

    public Short getGateActionTime() {
        return gateActionTime;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public String getPopUpVideo() {
        return popUpVideo;
    }

    public Integer getPopUpTime() {
        return popUpTime;
    }

    public String getRecord() {
        return record;
    }

    public Integer getRecordTime() {
        return recordTime;
    }

    public String getCapture() {
        return capture;
    }

    public Integer getCaptureTime() {
        return captureTime;
    }

    // Each setter assigns and returns this for chaining.
    public PsgLinkageItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgLinkageItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgLinkageItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PsgLinkageItem setTriggerCond(String triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public PsgLinkageItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgLinkageItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public PsgLinkageItem setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
        return this;
    }

    public PsgLinkageItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public PsgLinkageItem setGateActionType(Short gateActionType) {
        this.gateActionType = gateActionType;
        return this;
    }

    public PsgLinkageItem setGateActionTime(Short gateActionTime) {
        this.gateActionTime = gateActionTime;
        return this;
    }

    public PsgLinkageItem setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
        return this;
    }

    public PsgLinkageItem setPopUpVideo(String popUpVideo) {
        this.popUpVideo = popUpVideo;
        return this;
    }

    public PsgLinkageItem setPopUpTime(Integer popUpTime) {
        this.popUpTime = popUpTime;
        return this;
    }

    public PsgLinkageItem setRecord(String record) {
        this.record = record;
        return this;
    }

    public PsgLinkageItem setRecordTime(Integer recordTime) {
        this.recordTime = recordTime;
        return this;
    }

    public PsgLinkageItem setCapture(String capture) {
        this.capture = capture;
        return this;
    }

    public PsgLinkageItem setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
        return this;
    }
}

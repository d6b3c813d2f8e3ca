/*
 * Describes one row of the ADMS_ACC_DEVICE_LOG table for a grid view. The class annotations name
 * the table under alias t and order rows by t.EVENT_TIME descending, and each field's annotations
 * give its column and grid label. All values are held as strings, including times and indexes.
 * Rows are built either with the nine-argument constructor or with setters that return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁设备事件日志
 */
@From(after = "ADMS_ACC_DEVICE_LOG t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AdmsAccDeviceLogItem extends BaseItem {

    private static final long serialVersionUID = 8020610100277904650L;
    // 主键(t.ID)
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false)
    private String id;
    // 设备序列号(t.SN)
    @Column(name = "t.SN")
    @GridColumn(label = "设备序列号", width = "150")
    private String sn;
    // 事件时间点(t.EVENT_TIME)
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "事件时间点", width = "150")
    private String eventTime;
    // 人员编号(t.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "人员编号")
    private String pin;
    // 卡号(t.CARD_NO)
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "卡号")
    private String cardNo;
    // 事件地址(t.EVENT_ADDR)
    @Column(name = "t.EVENT_ADDR")
    @GridColumn(label = "事件地址")
    private String eventAddr;
    // 事件编号(t.EVENT_NO)
    @Column(name = "t.EVENT_NO")
    @GridColumn(label = "事件编号")
    private String eventNo;
    // 输入点(t.INOUT_STATUS)
    @Column(name = "t.INOUT_STATUS")
    @GridColumn(label = "输入点")
    private String inoutStatus;
    // 验证类型(t.VERIFY_TYPE)
    @Column(name = "t.VERIFY_TYPE")
    @GridColumn(label = "验证类型")
    private String verifyType;
    // 事件索引(t.LOG_INDEX)
    @Column(name = "t.LOG_INDEX")
    @GridColumn(label = "事件索引")
    private String logIndex;
    /**
     * EVENT_DESC carries no t. prefix, unlike the columns above, so it is written without the
     * table alias. Neither it nor OPEN_MODE is set by the nine-argument constructor, and both stay
     * null until their setters run.
     */
    @Column(name = "EVENT_DESC")
    @GridColumn(label = "事件描述")
    private String eventDesc;
    @Column(name = "OPEN_MODE")
    @GridColumn(label = "开门方式")
    private String openMode;

    /**
     * Leaves every field null, for code that fills the item through the chained setters.
     */
    public AdmsAccDeviceLogItem() {

    }

    /**
     * Sets the nine event fields in parameter order and leaves id, eventDesc and openMode null.
     * Because every parameter is a String, swapping two arguments such as pin and cardNo still
     * compiles. Callers must keep the order sn, eventTime, pin, cardNo, eventAddr, eventNo,
     * inoutStatus, verifyType, logIndex.
     */
    public AdmsAccDeviceLogItem(String sn, String eventTime, String pin, String cardNo, String eventAddr, String eventNo, String inoutStatus, String verifyType, String logIndex) {
        this.sn = sn;
        this.eventTime = eventTime;
        this.pin = pin;
        this.cardNo = cardNo;
        this.eventAddr = eventAddr;
        this.eventNo = eventNo;
        this.inoutStatus = inoutStatus;
        this.verifyType = verifyType;
        this.logIndex = logIndex;
    }

    /**
     * The getters return the stored strings unchanged. eventTime is whatever text was set, so any
     * date parsing belongs to the caller.
     */
    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getPin() {
        return pin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEventAddr() {
        return eventAddr;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getInoutStatus() {
        return inoutStatus;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public String getLogIndex() {
        return logIndex;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getOpenMode() {
        return openMode;
    }

    /**
     * Each setter assigns its field and returns this, so a row can be built in one expression,
     * e.g. new AdmsAccDeviceLogItem().setSn(sn).setEventDesc(desc).
     */
    public AdmsAccDeviceLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsAccDeviceLogItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAccDeviceLogItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AdmsAccDeviceLogItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AdmsAccDeviceLogItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AdmsAccDeviceLogItem setEventAddr(String eventAddr) {
        this.eventAddr = eventAddr;
        return this;
    }

    public AdmsAccDeviceLogItem setEventNo(String eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AdmsAccDeviceLogItem setInoutStatus(String inoutStatus) {
        this.inoutStatus = inoutStatus;
        return this;
    }

    public AdmsAccDeviceLogItem setVerifyType(String verifyType) {
        this.verifyType = verifyType;
        return this;
    }

    public AdmsAccDeviceLogItem setLogIndex(String logIndex) {
        this.logIndex = logIndex;
        return this;
    }

    public AdmsAccDeviceLogItem setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
        return this;
    }

    public AdmsAccDeviceLogItem setOpenMode(String openMode) {
        this.openMode = openMode;
        return this;
    }
}

/*
 * Carries one operation-log row for a grid and its query. The query reads ELE_OPERATION_LOG as t
 * and sorts by t.CREATE_TIME descending. The grid shows a checkbox column but no operate buttons.
 * Each of the seventeen fields maps to one column of that table, and ten of them also appear as
 * grid columns. The person name, device fields, verify mode and transaction id are loaded without
 * being shown. Setters return this for chaining, and toString prints every field through its
 * getter.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Rows sort by CREATE_TIME, not by the displayed OP_TIME. Where the two differ, the grid order
 * need not follow the operation time column.
 */
@From(after = "ELE_OPERATION_LOG t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 300, winWidth = 430, operates = {})
public class EleOperationLogItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // t.ID is the grid idField, so each checkbox carries the log row's id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(label = "ele_operation_time", width = "140")
    @Column(name = "t.OP_TIME")
    private Date opTime;

    @GridColumn(label = "ele_operation_ip", width = "120")
    @Column(name = "t.SENT_IP")
    private String sentIp;

    // Boxed Integer, so a row without a port can hold null instead of 0.
    @GridColumn(label = "ele_operation_port", width = "120")
    @Column(name = "t.SENT_PORT")
    private Integer sentPort;

    // Tagged with the PIN desensitizing type. The field itself holds the value exactly as read
    // from t.PIN.
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(label = "ele_operation_person_id", width = "120")
    @Column(name = "t.PIN")
    private String pin;

    // name and lastName are read from t.NAME and t.LAST_NAME for callers but are not grid columns.
    // pin is the only person column the grid shows.
    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    // devId, devSn, devAlias and verifyModeName come straight from the log row, since the FROM
    // clause has no join. They are the values stored in that row, not current device data.
    @Column(name = "t.DEV_ID")
    private String devId;

    @Column(name = "t.DEV_SN")
    private String devSn;

    @Column(name = "t.DEV_ALIAS")
    private String devAlias;

    @Column(name = "t.VERIFY_MODE_NAME")
    private String verifyModeName;

    @GridColumn(label = "ele_operation_des_floor", width = "120")
    @Column(name = "t.DES_FLOOR")
    private String desFloor;

    @GridColumn(label = "ele_operation_event_point", width = "120")
    @Column(name = "t.EVENT_POINT")
    private String eventPoint;

    // description and detail are the only grid columns here flagged i18n = true.
    @GridColumn(label = "ele_operation_event_description", i18n = true, width = "150")
    @Column(name = "t.DESCRIPTION")
    private String description;

    // The column name has no t. prefix. Because ELE_OPERATION_LOG is the only table in the FROM
    // clause, it still resolves to that table's DETAIL.
    @GridColumn(label = "ele_operation_detail", i18n = true, width = "120")
    @Column(name = "DETAIL")
    private String detail;

    // Boxed Short, so a missing return value stays null rather than 0. Values outside the short
    // range cannot be held.
    @GridColumn(label = "ele_operation_ret_value", width = "120")
    @Column(name = "t.RET_VALUE")
    private Short retValue;

    // Loaded from t.TRANSACTION_ID but not shown as a grid column.
    @Column(name = "t.TRANSACTION_ID")
    private String transactionId;

    public EleOperationLogItem() {
    }

    public EleOperationLogItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, as the Boolean constructor would, and sets only id.
    public EleOperationLogItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets all seventeen fields in declaration order through BaseItem's no-argument constructor.
    // No argument is checked, so nulls are kept as given.
    public EleOperationLogItem(String id, Date opTime, String sentIp, Integer sentPort,
                               String pin, String name, String lastName,
                               String devId, String devSn, String devAlias,
                               String verifyModeName, String desFloor, String eventPoint,
                               String description, String detail, Short retValue,
                               String transactionId) {
        this.id = id;
        this.opTime = opTime;
        this.sentIp = sentIp;
        this.sentPort = sentPort;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.devId = devId;
        this.devSn = devSn;
        this.devAlias = devAlias;
        this.verifyModeName = verifyModeName;
        this.desFloor = desFloor;
        this.eventPoint = eventPoint;
        this.description = description;
        this.detail = detail;
        this.retValue = retValue;
        this.transactionId = transactionId;
    }

    public String getId() {
        return this.id;
    }

    public Date getOpTime() {
        return this.opTime;
    }

    public String getSentIp() {
        return this.sentIp;
    }

    public Integer getSentPort() {
        return this.sentPort;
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

    public String getDevId() {
        return this.devId;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public String getVerifyModeName() {
        return this.verifyModeName;
    }

    public String getDesFloor() {
        return this.desFloor;
    }

    public String getEventPoint() {
        return this.eventPoint;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDetail() {
        return this.detail;
    }

    public Short getRetValue() {
        return this.retValue;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public EleOperationLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleOperationLogItem setOpTime(Date opTime) {
        this.opTime = opTime;
        return this;
    }

    public EleOperationLogItem setSentIp(String sentIp) {
        this.sentIp = sentIp;
        return this;
    }

    public EleOperationLogItem setSentPort(Integer sentPort) {
        this.sentPort = sentPort;
        return this;
    }

    public EleOperationLogItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleOperationLogItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleOperationLogItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleOperationLogItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleOperationLogItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleOperationLogItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EleOperationLogItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public EleOperationLogItem setDesFloor(String desFloor) {
        this.desFloor = desFloor;
        return this;
    }

    public EleOperationLogItem setEventPoint(String eventPoint) {
        this.eventPoint = eventPoint;
        return this;
    }

    public EleOperationLogItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EleOperationLogItem setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public EleOperationLogItem setRetValue(Short retValue) {
        this.retValue = retValue;
        return this;
    }

    public EleOperationLogItem setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter, in declaration order, as name=value pairs
        // inside EleOperationLogItem(...). A null field prints as "null" and a Date prints through
        // Date.toString. Fields of BaseItem are not included.
        return "EleOperationLogItem(id=" + this.getId() + ", opTime=" + this.getOpTime() + ", sentIp=" + this.getSentIp() + ", sentPort=" + this.getSentPort() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", devId=" + this.getDevId() + ", devSn=" + this.getDevSn() + ", devAlias=" + this.getDevAlias() + ", verifyModeName=" + this.getVerifyModeName() + ", desFloor=" + this.getDesFloor() + ", eventPoint=" + this.getEventPoint() + ", description=" + this.getDescription() + ", detail=" + this.getDetail() + ", retValue=" + this.getRetValue() + ", transactionId=" + this.getTransactionId() + ")";
    }
}

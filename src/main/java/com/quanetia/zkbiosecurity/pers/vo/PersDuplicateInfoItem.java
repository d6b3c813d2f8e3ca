/*
 * Holds one row of the PERS_DUPLICATE table (alias t) for a grid listing, with rows sorted newest
 * OP_TIME first as the class-level OrderBy states. Each Column annotation names the source column
 * and, where given, a comparison tag. Each GridColumn sets the label key, width and sorting of a
 * column on screen. ZKDesensitized marks pin, name and lastName for masking by the named type. The
 * same object also serves as a filter: id matches with "=", name and lastName with "like", inId
 * with "in", and opTimeBegin and opTimeEnd bound OP_TIME.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 人员重复信息记录
 *
 */

@From(after = "PERS_DUPLICATE t")
@OrderBy(after = "t.OP_TIME desc")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420)
public class PersDuplicateInfoItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * GridConfig's idField names this field as the row identifier, and the grid shows it as an
     * unsortable checkbox column.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Has a Column mapping but no GridColumn, so it can be queried yet gets no grid column.
     */
    @Column(name = "t.UNIQUE_KEY")
    private String uniqueKey;

    /**
     * Has no Column annotation, so nothing ties it to a table column; show=false keeps it out of
     * the visible grid.
     */
    @GridColumn(label = "pers_person_portrait", width = "100", show = false)
    private String photoBase64;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME", equalTag = "like")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME", equalTag = "like")
    @GridColumn(label = "pers_person_lastName", width = "85")
    private String lastName;

    /**
     * Like uniqueKey, mapped for queries but not shown; the grid shows deviceName instead.
     */
    @Column(name = "t.DEVICE_SN")
    private String deviceSn;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "pers_multi_dataSources", width = "150", sort = "na")
    private String deviceName;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100")
    private String ipAddress;

    @Column(name = "t.OP_TIME")
    @GridColumn(label = "base_opLog_opTime", width = "140")
    private Date opTime;

    /**
     * sortNo 99 and columnType "custom" with convert "displayRemark" hand the cell's display to a
     * named converter rather than showing the raw text.
     */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "200", sortNo = 99, columnType="custom",convert = "displayRemark")
    private String remark;

    /**
     * Maps t.ID a second time with the "in" tag, so a caller can select several records at once
     * instead of the exact match through id.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * A text date that toDate turns into a date before comparing; with opTimeEnd it gives an
     * inclusive range, OP_TIME >= begin and OP_TIME <= end.
     */
    @Condition(value = "t.OP_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /**
     * Inclusive upper bound that pairs with opTimeBegin; setting only one of the two leaves the
     * range open on the other side.
     */
    @Condition(value = "t.OP_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    public String getId() {
        return id;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Date getOpTime() {
        return opTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getInId() {
        return inId;
    }

    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    /**
     * Every setter returns this, so filters can be chained, for example new
     * PersDuplicateInfoItem().setPin(p).setOpTimeBegin(b).setOpTimeEnd(e).
     */
    public PersDuplicateInfoItem setId(String id) {
        this.id = id;
        return  this;
    }

    public PersDuplicateInfoItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return  this;
    }

    public PersDuplicateInfoItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return  this;
    }

    public PersDuplicateInfoItem setPin(String pin) {
        this.pin = pin;
        return  this;
    }

    public PersDuplicateInfoItem setName(String name) {
        this.name = name;
        return  this;
    }

    public PersDuplicateInfoItem setLastName(String lastName) {
        this.lastName = lastName;
        return  this;
    }

    public PersDuplicateInfoItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return  this;
    }

    public PersDuplicateInfoItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return  this;
    }

    public PersDuplicateInfoItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return  this;
    }

    public PersDuplicateInfoItem setOpTime(Date opTime) {
        this.opTime = opTime;
        return  this;
    }

    public PersDuplicateInfoItem setRemark(String remark) {
        this.remark = remark;
        return  this;
    }

    public PersDuplicateInfoItem setInId(String inId) {
        this.inId = inId;
        return  this;
    }

    public PersDuplicateInfoItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return  this;
    }

    public PersDuplicateInfoItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return  this;
    }

    @Override
    public String toString() {
        // Joins every field through its getter, in declaration order, including the full
        // photoBase64 text and inId and the time bounds.
        return "PersDuplicateInfoItem(id=" + this.getId() + ", uniqueKey=" + this.getUniqueKey() + ", photoBase64=" + this.getPhotoBase64() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deviceSn=" + this.getDeviceSn() + ", deviceName=" + this.getDeviceName() + ", ipAddress=" + this.getIpAddress() + ", opTime=" + this.getOpTime() + ", remark=" + this.getRemark() + ", inId=" + this.getInId() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ")";
    }
}

/*
 * Describes one row of the ADMS_ATT_DEVICE_LOG table for a grid view. The class annotations name
 * the table under alias t and order rows by t.RECORD_TIME descending. Each field carries its
 * column and grid label, and all values are strings. Rows are built with the six-argument
 * constructor or with chained setters that return this.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 考勤设备记录日志
 */
@From(after = "ADMS_ATT_DEVICE_LOG t ")
@OrderBy(after = "t.RECORD_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AdmsAttDeviceLogItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    // 主键(t.ID)
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false)
    private String id;
    // 设备序列号(t.SN)
    @Column(name = "t.SN")
    @GridColumn(label = "设备序列号", width = "150")
    private String sn;
    // 人员编号(t.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "人员编号", width = "100")
    private String pin;
    // 考勤时间(t.RECORD_TIME)
    @Column(name = "t.RECORD_TIME")
    @GridColumn(label = "考勤时间", width = "150")
    private String recordTime;
    // 考勤状态(t.RECORD_STATUS)
    @Column(name = "t.RECORD_STATUS")
    @GridColumn(label = "考勤状态", width = "100")
    private String recordStatus;
    // 验证方式(t.VERIFY)
    @Column(name = "t.VERIFY")
    @GridColumn(label = "验证方式")
    private String verify;

    /**
     * Leaves all six fields null, for filling through the setters.
     */
    public AdmsAttDeviceLogItem() {

    }

    /**
     * Sets all six fields in parameter order, with id first. Because each parameter is a String,
     * the compiler cannot catch swapped arguments such as pin and sn.
     */
    public AdmsAttDeviceLogItem(String id, String sn, String pin, String recordTime, String recordStatus, String verify) {
        this.id = id;
        this.sn = sn;
        this.pin = pin;
        this.recordTime = recordTime;
        this.recordStatus = recordStatus;
        this.verify = verify;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getPin() {
        return pin;
    }

    /**
     * recordTime is held as text, so the RECORD_TIME ordering comes from the OrderBy clause on the
     * column, not from this field.
     */
    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getVerify() {
        return verify;
    }

    /**
     * Each setter assigns its field and returns this, e.g. new
     * AdmsAttDeviceLogItem().setSn(sn).setPin(pin).setVerify(v) builds a row in one expression.
     */
    public AdmsAttDeviceLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsAttDeviceLogItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAttDeviceLogItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AdmsAttDeviceLogItem setRecordTime(String recordTime) {
        this.recordTime = recordTime;
        return this;
    }

    public AdmsAttDeviceLogItem setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        return this;
    }

    public AdmsAttDeviceLogItem setVerify(String verify) {
        this.verify = verify;
        return this;
    }
}

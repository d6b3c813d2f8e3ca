/*
 * Describes one verify-mode row from ACC_DEVICE_VERIFYMODE aliased t, left-joined to ACC_DEVICE so
 * the device's COMM_TYPE comes along, ordered newest first by CREATE_TIME. The grid offers edit
 * and delete operations, each behind its own permission. Besides the mapped columns it carries
 * deviceSn, set by callers, and deviceIdIn, a filter on t.DEV_ID. Unlike the other items here, its
 * setters return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after=
    "ACC_DEVICE_VERIFYMODE t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField = "id", winHeight=400,winWidth=600,
        operates={
            @GridOperate(type="edit",permission="acc:deviceVerifyMode:edit",url="/accDeviceVerifyMode.do?edit",label="common_op_edit"),
            @GridOperate(type="del",permission="acc:deviceVerifyMode:del",url="/accDeviceVerifyMode.do?del",label="common_op_del")
        })
public class AccDeviceVerifyModeItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,  width = "40")
    private String id;

    @Column(name = "t.DEV_ID")
    @GridColumn(label="acc_deviceVerifyMode_device")
    private String deviceId;

    @Column(name = "t.VERIFY_NO")
    @GridColumn(label="acc_deviceVerifyMode_verifyNo")
    private Short verifyNo;

    @Column(name = "t.NAME")
    @GridColumn(label="acc_deviceVerifyMode_name")
    private String name;

    // Comes from the LEFT JOIN, so it is null when no ACC_DEVICE row matches t.DEV_ID.
    @Column(name = "d.COMM_TYPE")
    private Short commType;

    private String deviceSn;

    // The list of device ids fills the %s of the IN clause, with formatType quote asking for the
    // values to be quoted.
    @Condition(value = "t.DEV_ID IN (%s)",formatType = "quote")
    private String deviceIdIn;

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    public void setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
    }

    public AccDeviceVerifyModeItem() {

    }

    // Passes the flag straight to the BaseItem constructor; what it controls is decided there.
    public AccDeviceVerifyModeItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem before setting id. The no-argument and three-argument constructors
    // use BaseItem's no-argument constructor instead.
    public AccDeviceVerifyModeItem(String id) {
        super(true);
        this.id = id;
    }

    public AccDeviceVerifyModeItem(String id, Short verifyNo, String name) {
        this.id = id;
        this.verifyNo = verifyNo;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Short getVerifyNo() {
        return verifyNo;
    }

    public void setVerifyNo(Short verifyNo) {
        this.verifyNo = verifyNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public Short getCommType() {
        return commType;
    }

    public void setCommType(Short commType) {
        this.commType = commType;
    }
}

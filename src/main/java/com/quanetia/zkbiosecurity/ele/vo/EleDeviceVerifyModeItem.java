/*
 * Describes one verify-mode row of ELE_DEVICE_VERIFYMODE, pairing a verify number and a name with
 * the device they belong to. The grid lists rows newest first and has edit and delete actions,
 * each under its own permission. The device is held as an EleDeviceItem object while its
 * annotation names the t.DEV_ID column.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ele_device_verifyMode item
 *
 */
@From(after = "ELE_DEVICE_VERIFYMODE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "ele:deviceVerifyMode:edit", url = "/eleDeviceVerifyMode.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ele:deviceVerifyMode:del", url = "/eleDeviceVerifyMode.do?del", label = "common_op_del")
})
public class EleDeviceVerifyModeItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    // Typed as EleDeviceItem rather than an id string, unlike EleDeviceOptionItem.deviceId, while
    // @Column still points at t.DEV_ID.
    @Column(name = "t.DEV_ID")
    @GridColumn(label = "ele_deviceVerifyMode_device")
    private EleDeviceItem device;
    @Column(name = "t.VERIFY_NO")
    @GridColumn(label = "ele_deviceVerifyMode_verifyNo")
    private Short verifyNo;
    @Column(name = "t.NAME")
    @GridColumn(label = "ele_deviceVerifyMode_name")
    private String name;
    //sn
    private String deviceSn;
    
    // Leaves every field null.
    public EleDeviceVerifyModeItem(){
        super();
    }

    // Hands the init flag straight to BaseItem.
    public EleDeviceVerifyModeItem(Boolean init) {
        super(init);
    }
    
    // Calls the implicit no-argument super(), not super(true) as the id-only constructor below
    // does. It fills id, verify number and name, and leaves device and deviceSn null.
    public EleDeviceVerifyModeItem(String id, Short verifyNo, String name) {
        this.id = id;
        this.verifyNo = verifyNo;
        this.name = name;
    }

    // Keys the item by id with super(true); every other field stays null.
    public EleDeviceVerifyModeItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
    
    public EleDeviceItem getDevice() {
        return this.device;
    }
    
    public Short getVerifyNo() {
        return this.verifyNo;
    }
    
    public String getName() {
        return this.name;
    }
    
    // deviceSn has neither @Column nor @GridColumn, so it is not part of the ELE_DEVICE_VERIFYMODE
    // mapping or the grid.
    public String getDeviceSn() {
        return deviceSn;
    }
    
    // Setters return this so they can be chained.
    public EleDeviceVerifyModeItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public EleDeviceVerifyModeItem setDevice(EleDeviceItem device) {
        this.device = device;
        return this;
    }
    
    public EleDeviceVerifyModeItem setVerifyNo(Short verifyNo) {
        this.verifyNo = verifyNo;
        return this;
    }
    
    public EleDeviceVerifyModeItem setName(String name) {
        this.name = name;
        return this;
    }
    
    public EleDeviceVerifyModeItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

}

/*
 * Describes one verification mode of a device, a number and a name tied to a device id, read from
 * PSG_DEVICE_VERIFYMODE alone with the newest CREATE_TIME first. Each field maps to one t column
 * and one grid column. @GridConfig adds edit and delete actions gated by psg:deviceVerifyMode
 * permissions.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 设备验证方式表实体类
 * PsgDeviceVerifyModeItem
 */
@From(after = "PSG_DEVICE_VERIFYMODE t ")
@OrderBy(after = "t.CREATE_TIME DESC")

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,operates = {
                                   @GridOperate(type = "edit",permission = "psg:deviceVerifyMode:edit",url = "/psgDeviceVerifyMode.do?edit", label = "common_op_edit")
                                  ,@GridOperate(type = "del",permission = "psg:deviceVerifyMode:del",url = "/psgDeviceVerifyMode.do?del", label = "common_op_del")
                                })
public class PsgDeviceVerifyModeItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    /**
     * 设备验证方式id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private  String id;
    /**
     * 设备id
     */
    @Column(name = "t.DEV_ID")
    @GridColumn(label = "psg_deviceVerifyMode_device")
    private  String deviceId;
    /**
     * 验证方式编号
     */
    @Column(name = "t.VERIFY_NO")
    @GridColumn(label = "psg_deviceVerifyMode_verifyNo")
    private  Short verifyNo;
    /**
     * 验证方式名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "psg_deviceVerifyMode_name")
    private  String name;

    // Leaves every field null.
    public PsgDeviceVerifyModeItem() {
    }

    public PsgDeviceVerifyModeItem(Boolean all) {
        super(all);
    }

    // Builds the superclass with true, then sets only id.
    public PsgDeviceVerifyModeItem(String id) {
        super(true);
        this.id = id;
    }

    // Runs the implicit no-argument superclass constructor, not super(true), and leaves deviceId
    // null; call setDeviceId afterwards if the row must carry its device.
    public PsgDeviceVerifyModeItem(String id, Short verifyNo, String name) {
        this.id = id;
        this.verifyNo = verifyNo;
        this.name = name;
    }


    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    // verifyNo is a Short, so numbers above 32767 cannot be held.
    public Short getVerifyNo() {
        return verifyNo;
    }

    public String getName() {
        return name;
    }

    // Setters store the value unchanged and return this for chaining.
    public PsgDeviceVerifyModeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgDeviceVerifyModeItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgDeviceVerifyModeItem setVerifyNo(Short verifyNo) {
        this.verifyNo = verifyNo;
        return this;
    }

    public PsgDeviceVerifyModeItem setName(String name) {
        this.name = name;
        return this;
    }

    // Prints the four fields through their getters; a null prints as "null".
    @Override
    public String toString() {
        return "PsgDeviceVerifyModeItem(id=" + this.getId() + ", deviceId=" + this.getDeviceId() + ", verifyNo=" + this.getVerifyNo() + ", name=" + this.getName() + ")";
    }
}

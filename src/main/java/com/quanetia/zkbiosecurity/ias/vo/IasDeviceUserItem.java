/*
 * Describes one user stored on a device: a row of IAS_DEVICE_USER joined to IAS_DEVICE, which
 * supplies the device name. Rows sort by device id and then by user code ascending, so each
 * device's users appear together in code order. The grid gives each row an edit action and a
 * delete action, each tied to a permission key. Setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The left join keeps a user row even when no IAS_DEVICE row matches its DEVICE_ID. In that case
 * deviceName comes back null.
 */
@From(after = "IAS_DEVICE_USER t LEFT JOIN IAS_DEVICE d ON d.ID = t.DEVICE_ID ")
@OrderBy(after = "t.DEVICE_ID, t.CODE ASC")
@GridConfig(operate = true, idField="id", winHeight = 400, winWidth = 450, minWidth = "140", operates = {
        @GridOperate(
                type = "edit",
                permission = "ias:deviceUser:edit",
                url = "/iasDeviceUser.do?edit",
                label = "common_op_edit"),
        @GridOperate(type = "del",
                permission = "ias:deviceUser:del",
                url = "/iasDeviceUser.do?del&name=(name)",
                label = "common_op_del")
})
public class IasDeviceUserItem extends BaseItem implements Serializable {

    // Exact "=" match on t.ID; this field is also the grid's checkbox column.
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    /**
     * 设备用户号，相当于Usrid
     */
    @Column(name = "t.CODE")
    @GridColumn(label = "ias_deviceUser_code", width = "100", sortNo = 1)
    private Integer code;

    /**
     * 设备用户名称
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType =  "edit", label = "ias_deviceUser_name", width = "140", sortNo = 2, editPermission = "ias:deviceUser:edit", editUrl = "/iasDeviceUser.do?edit")
    private String name;

    /**
     * 设备用户密码
     */
    @Column(name = "t.PASSWORD")
    @GridColumn(label = "base_login_password", width = "100", sortNo = 3)
    private String password;

    /**
     * 设备ID
     */
    @Column(name = "t.DEVICE_ID")
    @GridColumn(show = false)
    private String deviceId;

    /**
     * 设备名称
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "common_dev_name", width = "160", sortNo = 4)
    private String deviceName;

    // Leaves every field null.
    public IasDeviceUserItem() {
    }

    // Hands the flag to BaseItem unchanged.
    public IasDeviceUserItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem and sets only id, which is matched with "=" against t.ID.
    public IasDeviceUserItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // code is an Integer and is the second sort key after DEVICE_ID. For example, codes 2, 10 and
    // 1 on one device list as 1, 2, 10.
    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    // deviceId maps t.DEVICE_ID; its grid column has show = false, so it is kept but not
    // displayed.
    public String getDeviceId() {
        return deviceId;
    }

    // deviceName comes from the joined table's d.NAME, not from IAS_DEVICE_USER.
    public String getDeviceName() {
        return deviceName;
    }

    public IasDeviceUserItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasDeviceUserItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasDeviceUserItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasDeviceUserItem setPassword(String password) {
        this.password = password;
        return this;
    }

    // Setting deviceId does not update deviceName; the two fields are independent until the row is
    // read again through the join.
    public IasDeviceUserItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasDeviceUserItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }
}

/*
 * Describes one row of a device picker grid. GridConfig and GridColumn lay out an id column plus
 * name, serial number and IP address columns. The type, selectId and authAreaId fields travel with
 * the row without becoming columns. Setters return the same instance, so a row can be filled in
 * one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述： 查询添加设备列表vo
 */

@GridConfig(operate = false, idField = "id")
public class AttPidDeviceSelectItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     */
    @GridColumn(columnType = "ra", width = "40",sort = "na")
    private String id;
    /**
     *设备名称
     */
    @GridColumn(label = "common_dev_name",width = "120",sortNo = 1)
    private String name;
    /**
     *设备序列号
     */
    @GridColumn(label = "pid_device_sn", width = "120", sortNo = 2)
    private String sn;
    /**
     *设备IP
     */
    @GridColumn(label = "common_ipAddress",width = "100")
    private String ipAddress;

    /**
     *设备类型
     */
    private String type;

    /**
     *选中的ID
     */
    private String selectId;

    /**
     *设备授权区域ID
     */
    private String authAreaId;

    public AttPidDeviceSelectItem() {
    }

    /**
     * Forwards the flag unchanged to the BaseItem constructor and sets no fields here.
     */
    public AttPidDeviceSelectItem(Boolean value) {
        super(value);
    }

    /**
     * Passes true to BaseItem and sets only the id, so every other field stays null until a setter
     * is called.
     */
    public AttPidDeviceSelectItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Each setter returns this, which allows chains such as new
     * AttPidDeviceSelectItem().setId(id).setName(name).setSn(sn).
     */
    public AttPidDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttPidDeviceSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttPidDeviceSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AttPidDeviceSelectItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AttPidDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttPidDeviceSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AttPidDeviceSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }
}

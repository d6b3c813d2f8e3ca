/*
 * Describes one row of a device list drawn from ACC_DEVICE aliased t, newest first by CREATE_TIME,
 * for a grid whose single row operation opens a resource-selection page for that device. The id,
 * deviceName and deviceSn fields each pair a database column with a grid column. areaIdIn only
 * carries a filter on t.AUTH_AREA_ID with an in comparison. Setters return the same instance, so
 * calls can be chained.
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

import java.io.Serializable;

@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 400, operates = {
        @GridOperate(type = "select", click = "afterAddDeviceResource", url = "/skip.do?page=acc_deviceResource_accDeviceSelectResource&deviceId=(id)&deviceSn=(deviceSn)", permission = "acc:deviceResource:add", label = "acc_deviceResource_add")
})
public class AccDeviceResourceItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150", sortNo = 1)
    private String deviceName;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 2)
    private String deviceSn;

    // It carries no @Column, only a condition, so it serves as a filter input rather than a
    // displayed value.
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    public AccDeviceResourceItem(){

    }

    public AccDeviceResourceItem(String id){
        this.id = id;
    }

    public AccDeviceResourceItem setId(String id){
        this.id = id;
        return this;
    }

    public AccDeviceResourceItem setDeviceName(String deviceName){
        this.deviceName = deviceName;
        return this;
    }

    public AccDeviceResourceItem setDeviceSn(String deviceSn){
        this.deviceSn = deviceSn;
        return this;
    }

    public AccDeviceResourceItem setAreaIdIn(String areaIdIn){
        this.areaIdIn = areaIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }
}

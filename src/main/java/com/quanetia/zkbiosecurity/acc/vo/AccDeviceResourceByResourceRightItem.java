/*
 * Lists devices from ACC_DEVICE, newest first by t.CREATE_TIME, left-joined to ACC_DEVICE_RESOURCE
 * so that device rows can be matched to a resource through adr.RESOURCE_ID. Under the left join a
 * device with no links still appears once with null link columns, while a device linked to several
 * resources yields one joined row per link. Setters return this for chaining, and the class
 * declares no constructor, so only the default one exists.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ACC_DEVICE t LEFT JOIN ACC_DEVICE_RESOURCE adr ON adr.DEVICE_ID = t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccDeviceResourceByResourceRightItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * sortNo numbers the three grid columns 0, 1 and 2.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150", sortNo = 1)
    private String deviceName;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 2)
    private String deviceSn;

    /**
     * Bound to the link table's RESOURCE_ID with equalTag =, so a value set here is compared by
     * equality; it has no grid column and is never displayed.
     */
    @Column(name = "adr.RESOURCE_ID", equalTag = "=")
    private String resourceId;

    /**
     * Not a column but an in condition on the device's t.AUTH_AREA_ID, held as one String rather
     * than a collection of ids.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    public AccDeviceResourceByResourceRightItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceResourceByResourceRightItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccDeviceResourceByResourceRightItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccDeviceResourceByResourceRightItem setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public AccDeviceResourceByResourceRightItem setAreaIdIn(String areaIdIn) {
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

    public String getResourceId() {
        return resourceId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }
}

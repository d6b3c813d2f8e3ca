/*
 * Lists access resources from ACC_RESOURCE, newest first by t.CREATE_TIME, with one select action
 * per row whose URL includes the text (id) and whose click handler is named
 * afterAddDeviceResourceByResource. Fields map to table columns except resourceTypeName, which has
 * a grid column but no @Column and so is filled only through its setter. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ACC_RESOURCE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 400, operates = {
        @GridOperate(type = "select", click = "afterAddDeviceResourceByResource", url = "/skip.do?page=acc_deviceResourceByResource_accResourceSelectDevice&resourceId=(id)", permission = "acc:deviceResourceByResource:add", label = "acc_deviceResourceByResource_add")
})
public class AccDeviceResourceByResourceItem extends BaseItem implements Serializable {

    // Fixed serialization version; serialized forms stay compatible only while this value is
    // unchanged.
    private static final long serialVersionUID = 1L;

    // Row key named as idField and shown with a checkbox.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.RESOURCE_NAME")
    @GridColumn(label = "acc_resource_name", width = "100")
    private String resourceName;

    // The format attribute pairs the stored values 1, 2 and 3 with their own label keys; a stored
    // value outside these three has no entry in that list.
    @Column(name = "t.RESOURCE_TYPE")
    @GridColumn(label = "acc_resource_type", format = "1=acc_resource_type1,2=acc_resource_type2,3=acc_resource_type3", width = "100")
    private String resourceType;

    // Read from the table but carries no GridColumn, so it is never displayed.
    @Column(name = "t.RESOURCE_SUBTYPE")
    private String resourceSubType;

    // No @Column, so this grid column holds only what setResourceTypeName puts there.
    @GridColumn(label = "acc_resource_typeName", width = "100")
    private String resourceTypeName;

    public AccDeviceResourceByResourceItem() {
    }

    // Sets only id; the implicit super call runs BaseItem's no-argument constructor.
    public AccDeviceResourceByResourceItem(String id) {
        this.id = id;
    }

    public AccDeviceResourceByResourceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceResourceByResourceItem setResourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    public AccDeviceResourceByResourceItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public AccDeviceResourceByResourceItem setResourceSubType(String resourceSubType) {
        this.resourceSubType = resourceSubType;
        return this;
    }

    public AccDeviceResourceByResourceItem setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceSubType() {
        return resourceSubType;
    }

    public String getResourceTypeName() {
        return resourceTypeName;
    }
}

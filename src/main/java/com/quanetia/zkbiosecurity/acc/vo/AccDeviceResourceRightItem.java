/*
 * Describes one resource row from ACC_RESOURCE aliased t, left-joined to ACC_DEVICE_RESOURCE so
 * each row can carry the id of a device the resource is linked to, ordered newest first by
 * CREATE_TIME. Because the join is a LEFT JOIN, a resource linked to two devices yields two rows,
 * and a resource linked to none yields one row whose deviceId is null. The grid has no row
 * operations and uses id as the row key. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after="ACC_RESOURCE t LEFT JOIN ACC_DEVICE_RESOURCE adr ON adr.RESOURCE_ID = t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField="id")
public class AccDeviceResourceRightItem  extends BaseItem implements Serializable{

    private static final long serialVersionUID = 1L;

    @Column(name ="t.ID")
    @GridColumn(checkbox=true ,width="40",sortNo = 0)
    private String id;

    @Column(name = "t.RESOURCE_NAME")
    @GridColumn(label="acc_resource_name", width="100")
    private String resourceName;

    @Column(name = "t.RESOURCE_TYPE")
    @GridColumn(label="acc_resource_type", format="1=acc_resource_type1,2=acc_resource_type2,3=acc_resource_type3", width="100")
    private String resourceType;

    @Column(name = "t.RESOURCE_SUBTYPE")
    private String resourceSubType;

    /**
     * Shown in the grid but mapped to no database column here; a caller supplies it through
     * setResourceTypeName.
     */
    @GridColumn(label="acc_resource_typeName", width="100")
    private String resourceTypeName;

    @Column(name = "t.RESOURCE_PATH")
    private String resourcePath;

    /**
     * The = equalTag marks an exact match on the joined adr.DEVICE_ID. For example, device id d1
     * keeps only resources linked to d1.
     */
    @Column(name = "adr.DEVICE_ID",equalTag = "=")
    private String deviceId;

    public AccDeviceResourceRightItem setId(String id){this.id=id;return this;}

    public AccDeviceResourceRightItem setResourceName(String resourceName){this.resourceName=resourceName;return this;}

    public AccDeviceResourceRightItem setResourceType(String resourceType){this.resourceType=resourceType;return this;}

    public AccDeviceResourceRightItem setResourceSubType(String resourceSubType){this.resourceSubType=resourceSubType;return this;}

    public AccDeviceResourceRightItem setResourceTypeName(String resourceTypeName){this.resourceTypeName=resourceTypeName;return this;}

    public AccDeviceResourceRightItem setResourcePath(String resourcePath){this.resourcePath=resourcePath;return this;}

    public AccDeviceResourceRightItem setDeviceId(String deviceId){this.deviceId=deviceId;return this;}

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

    public String getResourcePath() {
        return resourcePath;
    }

    public String getDeviceId() {
        return deviceId;
    }
}

/*
 * Describes a resource row from ACC_RESOURCE aliased t, newest first by CREATE_TIME, for a
 * checkbox grid used when choosing resources. Setting deviceId leaves out resources already linked
 * to that device through ACC_DEVICE_RESOURCE, and the two id lists either keep or drop specific
 * resource ids. resourceTypeName, type and selectId have no @Column and are set by callers.
 * Setters return this for chaining.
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

@From(after="ACC_RESOURCE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField="id")
public class AccDeviceSelectResourceItem extends BaseItem implements Serializable {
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
     * Shown in the grid though no column backs it.
     */
    @GridColumn(label="acc_resource_typeName", width="100")
    private String resourceTypeName;

    /**
     * Uses a NOT IN subquery rather than a join, so each resource appears at most once, and only
     * those with no ACC_DEVICE_RESOURCE row for this device remain. The doubled single quotes are
     * how a MessageFormat pattern writes a literal quote, so if this text is filled that way,
     * device d1 gives adr.DEVICE_ID = 'd1'.
     */
    @Condition("t.ID NOT IN (SELECT adr.RESOURCE_ID FROM ACC_DEVICE_RESOURCE adr WHERE adr.DEVICE_ID = ''{0}'')")
    private String deviceId;

    private String type;

    private String selectId;

    /**
     * selectResourceIdsIn keeps only the listed ids and selectResourceIdsNotIn drops them. Both
     * act on t.ID alongside the deviceId subquery.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectResourceIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectResourceIdsNotIn;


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

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectResourceIdsIn() {
        return selectResourceIdsIn;
    }

    public String getSelectResourceIdsNotIn() {
        return selectResourceIdsNotIn;
    }

    public AccDeviceSelectResourceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceSelectResourceItem setResourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    public AccDeviceSelectResourceItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public AccDeviceSelectResourceItem setResourceSubType(String resourceSubType) {
        this.resourceSubType = resourceSubType;
        return this;
    }

    public AccDeviceSelectResourceItem setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
        return this;
    }

    public AccDeviceSelectResourceItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccDeviceSelectResourceItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccDeviceSelectResourceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccDeviceSelectResourceItem setSelectResourceIdsIn(String selectResourceIdsIn) {
        this.selectResourceIdsIn = selectResourceIdsIn;
        return this;
    }

    public AccDeviceSelectResourceItem setSelectResourceIdsNotIn(String selectResourceIdsNotIn) {
        this.selectResourceIdsNotIn = selectResourceIdsNotIn;
        return this;
    }
}

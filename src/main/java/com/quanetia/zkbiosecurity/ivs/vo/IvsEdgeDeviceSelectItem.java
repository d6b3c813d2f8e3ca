/*
 * Trims the edge-device row to the columns a selection grid needs, with an empty operates list on
 * @GridConfig. It declares its own private id, name, ip, type, inType and inId fields with the
 * parent's names. It overrides their getters and setters, so calls through either type read and
 * write these copies, and the parent's fields stay null. It adds selectId and a "not in" filter on
 * t.ID.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

@From(after = "IVS_EDGE_DEVICE t ")
@GridConfig(operate = true, idField = "id", operates = {})
public class IvsEdgeDeviceSelectItem extends IvsEdgeDeviceItem implements Serializable{

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120")
    private String name;

    @Column(name = "t.IP", equalTag = "=")
    @GridColumn(label = "ivs_parent_device_address", width = "120")
    private String ip;

    // Unlike the parent's type field, this one has no @Column or @GridColumn.
    private String type;

    // No annotation, so selectId is not tied to a column.
    private String selectId;
    
    @Condition(value = "t.TYPE", equalTag = "in")
    private String inType;
    
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    
    // Excludes the listed ids on t.ID, for example ids already chosen; inId keeps only the listed
    // ids.
    @Condition (value = "t.ID", equalTag = "not in")
    private String notInId;

    // Writes the subclass field, not the parent's. The covariant return keeps chained calls typed
    // as this class.
    @Override
    public IvsEdgeDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }
    
    @Override
    public IvsEdgeDeviceSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public IvsEdgeDeviceSelectItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    @Override
    public IvsEdgeDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsEdgeDeviceSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    @Override
    public IvsEdgeDeviceSelectItem setInType(String inType) {
        this.inType = inType;
        return this;
    }

    @Override
    public IvsEdgeDeviceSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsEdgeDeviceSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIp() {
        return ip;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    @Override
    public String getInType() {
        return inType;
    }

    @Override
    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }
}

/*
 * Describes a vehicle group entry as a grid row. Its edit and delete operations point to
 * ivsClientParentDevice.do, and the delete url carries (id), (status) and (name) placeholders
 * named after fields of this class. Unlike the other grid items it has no @From, @Column or
 * @OrderBy, so it is not tied to a table through annotations and is filled only through setters.
 * Name and status are the shown columns. id is a hidden checkbox column, and the remaining fields
 * have no grid annotation.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate=true, idField = "id",minWidth="150", operates = {
        @GridOperate(type = "edit", url = "ivsClientParentDevice.do?editVehicleList", label = "common_op_edit"),
        @GridOperate(type = "del", url = "ivsClientParentDevice.do?delVehicleList&id=(id)&status=(status)&name=(name)", label = "common_op_del")
})
public class IvsVehicleGroupItem extends BaseItem implements Serializable{

    @GridColumn(checkbox= true,width="40",show=false)
    private String id;

    // Kept apart from id, as groupname is kept apart from name; nothing in this class copies one
    // value into the other, so each must be set on its own.
    private String groupid;

    @GridColumn(label="common_name",width="80",sort="na")
    private String name;

    private String groupname;

    private String type;

    private String owner;

    private String fileId;

    // A boxed Boolean, so besides true and false it can be null when never set; the grid renders
    // it through ivsConvertToIcon, and the delete url passes it as (status).
    @GridColumn(label="ivs_controlStatus",width="100",convert="ivsConvertToIcon",columnType="custom",sort="na")
    private Boolean status;

    public IvsVehicleGroupItem() {}

    public IvsVehicleGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVehicleGroupItem setGroupid(String groupid) {
        this.groupid = groupid;
        return this;
    }

    public IvsVehicleGroupItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsVehicleGroupItem setGroupname(String groupname) {
        this.groupname = groupname;
        return this;
    }

    public IvsVehicleGroupItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsVehicleGroupItem setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public IvsVehicleGroupItem setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public IvsVehicleGroupItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getName() {
        return name;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getType() {
        return type;
    }

    public String getOwner() {
        return owner;
    }

    public String getFileId() {
        return fileId;
    }

    public Boolean getStatus() {
        return status;
    }

}

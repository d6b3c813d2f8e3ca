/*
 * Records which personnel list is assigned to which edge device, one row per pair, with an
 * optional device group. The unique constraint on PARENT_ID and PERSONNAL_LIST_ID lets a list be
 * linked to a given edge device only once. Saving the same pair again fails at the database.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "IVS_EDGE2LIST", uniqueConstraints = @UniqueConstraint(columnNames = {"PARENT_ID", "PERSONNAL_LIST_ID"}))
public class IvsEdge2List extends BaseModel implements Serializable {

    // The edge device id is held as plain text with no JPA relationship, so the device is found by
    // querying on this id.
    @Column(name = "PARENT_ID", length = 50)
    private String parentDeviceId;  //边缘节点设备ID

    @Column(name = "PERSONNAL_LIST_ID", length = 50)
    private String personnelListId; //人员布控列表关联

    @Column(name = "DEV_GROUP_ID", length = 50)
    private String devGroupId; //设备组ID

    // Sets all three columns at once. JPA uses the no-argument constructor below when it loads
    // rows.
    public IvsEdge2List(String parentDeviceId, String personnelListId, String devGroupId) {
        this.parentDeviceId = parentDeviceId;
        this.personnelListId = personnelListId;
        this.devGroupId = devGroupId;
    }

    public IvsEdge2List() {

    }

    public IvsEdge2List setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsEdge2List setPersonnelListId(String personnelListId) {
        this.personnelListId = personnelListId;
        return this;
    }

    public IvsEdge2List setDevGroupId(String devGroupId) {
        this.devGroupId = devGroupId;
        return this;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getPersonnelListId() {
        return personnelListId;
    }

    public String getDevGroupId() {
        return devGroupId;
    }
}

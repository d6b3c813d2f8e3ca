/*
 * Describes a link row between a global interlock and a group: ACC_GLOBALINTERLOCK_MID (alias t)
 * left-joined to ACC_GLOBALINTERLOCK_GROUP (alias ag), newest link first. The link row supplies
 * its own id and the interlock id. Name, remark and groupId come from the joined group, so they
 * are null when the group row is missing. The grid has no row actions.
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

@From(after = "ACC_GLOBALINTERLOCK_MID t LEFT JOIN ACC_GLOBALINTERLOCK_GROUP ag ON ag.ID = t.GLOBALINTERLOCKGROUP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccGlobalInterlockMidItem  extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * Hidden grid column with an empty label. It carries the owning interlock's id for each link
     * row.
     */
    @Column(name = "t.GLOBALINTERLOCK_ID")
    @GridColumn(label = "", show = false)
    private String interlockId;

    @Column(name = "ag.NAME")
    @GridColumn(label = "acc_combOpen_personGroupName", width = "150")
    private String name;

    @Column(name = "ag.REMARK")
    @GridColumn(label = "common_remark", width = "*")
    private String remark;


    /**
     * Read from the joined group's id rather than from a column of t. Whenever the group exists,
     * it equals the link's GLOBALINTERLOCKGROUP_ID.
     */
    @Column(name = "ag.Id")
    private String groupId;


    /**
     * Query filter only. Its value is matched against link ids with an in-test.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    public AccGlobalInterlockMidItem(){

    }

    public AccGlobalInterlockMidItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets the link id and passes true to BaseItem, and the other fields stay null.
     */
    public AccGlobalInterlockMidItem(String id) {
        super(true);
        this.id=id;
    }


    public AccGlobalInterlockMidItem(String id, String name, String remark, Boolean isGroupInterlock) {
        this.id=id;
        this.name=name;
        this.remark=remark;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getInterlockId() {
        return interlockId;
    }

    public void setInterlockId(String interlockId) {
        this.interlockId = interlockId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIdIn() {
        return idIn;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }


}

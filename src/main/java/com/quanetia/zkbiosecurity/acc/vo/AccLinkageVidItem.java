/*
 * Describes one ACC_LINKAGE_VID row as a grid item. The class annotations name the table with
 * alias t, sort rows newest first by t.CREATE_TIME, and offer edit and delete row actions, each
 * tied to its own permission code, URL and label key. Each field pairs a t.* column with a grid
 * label key. The constructors build an empty item, one carrying a BaseItem flag, one with only an
 * ID, or one with an ID and both action values.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * AccLinkageVidItem
 * Package: com.quanetia.zkbiosecurity.acc.vo
 */
@From(after = "ACC_LINKAGE_VID t ")
@OrderBy(after= "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "acc:linkageVid:edit", url = "/accLinkageVid.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:linkageVid:del", url = "/accLinkageVid.do?del", label = "common_op_del")
})
public class AccLinkageVidItem extends BaseItem {

    /** ID */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /** LINKAGE_ID */
    @Column(name = "t.LINKAGE_ID")
    @GridColumn(label = "acc_linkageVid_linkage")
    private AccLinkageItem linkage;

    /** ACTION_TIME */
    @Column(name = "t.ACTION_TIME")
    @GridColumn(label = "acc_linkageVid_actionTime")
    private Integer actionTime;

    /** ACTION_TYPE */
    @Column(name = "t.ACTION_TYPE")
    @GridColumn(label = "acc_linkageVid_actionType")
    private Short actionType;

    public AccLinkageVidItem() {}

    public AccLinkageVidItem(Boolean mnt) {
        super(mnt);
    }

    // Also passes true to the BaseItem constructor, which the no-argument path followed by setId
    // does not do.
    public AccLinkageVidItem(String id) {
        super(true);
        this.id = id;
    }

    // Uses BaseItem's implicit no-argument constructor and leaves linkage null until setLinkage is
    // called.
    public AccLinkageVidItem(String id, Integer actionTime, Short actionType) {
        this.id = id;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }


    // Holds the linked AccLinkageItem, read from column t.LINKAGE_ID; it is null when no linkage
    // was set.
    public AccLinkageItem getLinkage() {
        return linkage;
    }

    public void setLinkage(AccLinkageItem linkage) {
        this.linkage = linkage;
    }

    public Integer getActionTime() {
        return actionTime;
    }

    public void setActionTime(Integer actionTime) {
        this.actionTime = actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    public void setActionType(Short actionType) {
        this.actionType = actionType;
    }
}

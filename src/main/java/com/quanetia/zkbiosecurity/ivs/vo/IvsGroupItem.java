/*
 * Carries one channel group row of table IVS_GROUP, under alias t, to a grid with edit, delete and
 * add-camera operations, each gated by its own permission string. Only id, name, remark and
 * initFlag map to columns; the other fields are filled through their fluent setters. The delete
 * operation names showConvertor, which derives its answer from initFlag.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_GROUP t")
@GridConfig(idField = "id",operate = true, operates = {
        @GridOperate(label = "common_op_edit", permission = "ivs:channelGroup:edit", type = "edit", url = "ivsChannelGroup.do?edit"),
        @GridOperate(label = "common_op_del", permission = "ivs:channelGroup:del", type = "custom", click = "channelGroupDel", showConvertor = "showConvertor"),
        @GridOperate(label = "ivs_add_camera", permission = "ivs:channel:edit", type = "custom", click = "addChannel")
})
@OrderBy(after = "t.CREATE_TIME DESC")
public class IvsGroupItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Used as the grid's checkbox column, in keeping with idField id in the grid config.
    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name="t.NAME")
    @GridColumn(label = "common_name", width = "100")
    private String name;

    @Column(name="t.REMARK")
    @GridColumn(label = "common_remark", width = "100", show = false)
    private String remark;

    // Mapped but not shown in the grid; showConvertor reads it.
    @Column(name="t.INIT_FLAG")
    private Boolean initFlag;

    // This field and those after it have no column mapping and are set only through their setters.
    private String parentGroupName;

    private String groupId;

    private String channels;

    private String domainCode;

    private String status;

    private String parentId;

    public IvsGroupItem() {
        super();
    }

    // Leaves initFlag null, so calling showConvertor on this item before setInitFlag throws
    // NullPointerException.
    public IvsGroupItem(String id) {
        this.id = id;
    }

    // The primitive flag is boxed on assignment, so items built here always have a non-null
    // initFlag.
    public IvsGroupItem(String name, boolean initFlag) {
        this.name = name;
        this.initFlag = initFlag;
    }

    public IvsGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsGroupItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsGroupItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IvsGroupItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public IvsGroupItem setParentGroupName(String parentGroupName) {
        this.parentGroupName = parentGroupName;
        return this;
    }

    public IvsGroupItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsGroupItem setChannels(String channels) {
        this.channels = channels;
        return this;
    }

    public IvsGroupItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsGroupItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsGroupItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getParentGroupName() {
        return parentGroupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChannels() {
        return channels;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getStatus() {
        return status;
    }

    public String getParentId() {
        return parentId;
    }

    // Named by the delete operation's showConvertor attribute. It returns true only when initFlag
    // is false, as unboxing fails with NullPointerException when initFlag is null.
    public boolean showConvertor(){
        return !initFlag;
    }
}

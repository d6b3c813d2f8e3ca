/*
 * Describes one decoder group row read from VMS_DECODER_GROUP, newest first. Only id and groupName
 * are mapped to columns. chCount and the detail list are set by the caller and carry no grid
 * column. The grid's two custom operations, delete and add channel, name click handlers and need
 * their own permissions.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * Both operations are custom, with a click handler and no URL, so what they do lies in the named
 * handler functions.
 */
@From(after = "VMS_DECODER_GROUP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "custom", permission = "vms:decodergroup:del", click = "delDeocderGroupByItem", label = "common_op_del"),
        @GridOperate(type = "custom", click = "vmsGroupSelectChannelContent", permission = "vms:decodergroup:addchannel", label = "vms_group_channel_add"),
})
public class VmsDecoderGroupItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Getter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 名称
     */
    @Getter
    @Column(name = "t.GROUP_NAME")
    @GridColumn(label = "vms_decoder_group_group_name", width = "100")
    private String groupName;

    // Has no @Column, so the query does not fill this count; it stays null until setChCount is
    // called.
    @Getter
    private String chCount;

    // Holds the group's entries as VmsDecoderGroupDetailItem objects. It is null by default, and
    // setting it is left to the caller.
    @Getter
    private List<VmsDecoderGroupDetailItem> vmsDecoderGroupDetailItemList;

    public VmsDecoderGroupItem() {
    }

    public VmsDecoderGroupItem(String id) {
        this.id = id;
    }

    public VmsDecoderGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsDecoderGroupItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VmsDecoderGroupItem setChCount(String chCount) {
        this.chCount = chCount;
        return this;
    }

    // Stores the caller's list reference directly and returns this.
    public VmsDecoderGroupItem setVmsDecoderGroupDetailItemList(List<VmsDecoderGroupDetailItem> vmsDecoderGroupDetailItemList) {
        this.vmsDecoderGroupDetailItemList = vmsDecoderGroupDetailItemList;
        return this;
    }
}

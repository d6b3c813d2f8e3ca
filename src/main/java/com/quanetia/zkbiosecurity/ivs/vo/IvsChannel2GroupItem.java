/*
 * Maps rows that link a channel to a group, used both as a grid row and as a query filter. @From
 * inner-joins IVS_CHANNEL, so links whose channel row is missing are dropped. It left-joins
 * IVS_EDGE_DEVICE through the channel's PARENT_ID, so channels without a parent device are kept.
 * @Condition fields add IN filters, @Column fields select or match columns, and rows come newest
 * first.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_CHANNEL2GROUP t JOIN IVS_CHANNEL p ON p.ID = t.CHANNEL_ID LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = P.PARENT_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {}
)
public class IvsChannel2GroupItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // There are two ways to filter by group: inGroupId adds an IN condition on GROUP_ID, while
    // groupId with equalTag = matches a single t.GROUP_ID.
    @Condition(equalTag = "in", value = "GROUP_ID")
    private String inGroupId;
    @Column(name = "t.GROUP_ID", equalTag = "=")
    private String groupId;
    @Column(name = "t.CHANNEL_ID")
    private String channelId;
    @Column(name = "p.NAME")
    private String channelName;
    
    // This filter works through the left-joined edge device. Channels with no parent device have a
    // null pd.ID and never match this IN condition.
    @Condition(value = "pd.ID", equalTag = "in")
    private String edgeDeviceIdIn;

    public IvsChannel2GroupItem() {
    }

    // Unlike the String id constructor of IvsChannel2EntityItem, this one passes no flag to
    // BaseItem and only sets id.
    public IvsChannel2GroupItem(String id) {
        this.id = id;
    }

    public IvsChannel2GroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannel2GroupItem setInGroupId(String inGroupId) {
        this.inGroupId = inGroupId;
        return this;
    }

    public IvsChannel2GroupItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsChannel2GroupItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsChannel2GroupItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public IvsChannel2GroupItem setEdgeDeviceIdIn(String edgeDeviceIdIn) {
        this.edgeDeviceIdIn = edgeDeviceIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getInGroupId() {
        return inGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getEdgeDeviceIdIn() {
        return edgeDeviceIdIn;
    }
}

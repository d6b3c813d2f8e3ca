/*
 * Holds one row of a channel-favorites query: a favorite entry with its channel's name, plus an
 * optional filter on the channel's parent edge device. Annotations tie each field to a column or
 * condition of the joined tables, and the setters return the item so a filter can be built in one
 * chain.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The inner join drops favorites whose channel row is missing, while the left join keeps channels
 * without a parent edge device; rows come out oldest first by creation time.
 */
@From(after = "IVS_CHANNEL_FAVORITES t " +
        "JOIN IVS_CHANNEL p ON p.ID = t.CHANNEL_ID " +
        "LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = P.PARENT_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
public class IvsChannelFavoritesItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.FAVORITES_ID")
    private String favoritesId;
    @Column(name = "t.CHANNEL_ID")
    private String channelId;
    @Column(name = "p.NAME")
    private String channelName;
    /**
     * Channels with no parent edge device have a null pd.ID after the left join, so they never
     * match this filter.
     */
    @Condition(value = "pd.ID", equalTag = "in")
    private String edgeDeviceIdIn;

    public IvsChannelFavoritesItem() {
    }

    public IvsChannelFavoritesItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannelFavoritesItem setFavoritesId(String favoritesId) {
        this.favoritesId = favoritesId;
        return this;
    }

    public IvsChannelFavoritesItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsChannelFavoritesItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public IvsChannelFavoritesItem setEdgeDeviceIdIn(String edgeDeviceIdIn) {
        this.edgeDeviceIdIn = edgeDeviceIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getFavoritesId() {
        return favoritesId;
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

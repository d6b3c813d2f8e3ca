/*
 * Mutable holder for one saved live-video favorite: an id, a name, a sort index and its channels.
 * All four values are strings with plain accessors and no validation, and IvsFavoritesReqListItem
 * wraps a list of these items.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class IvsFavoritesReqItem {


    /**
     * 实时视频收藏id
     */
    private String id;

    /**
     * 实时视频收藏名称
     */
    private String name;

    /**
     * 背景图片index
     */
    private String sortIndex;

    /**
     * 实时视频的通道
     */
    private String channelIds;


    /**
     * 实时视频收藏id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 实时视频收藏名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 背景图片index
     */
    public void setSortIndex(String sortIndex) {
        // Kept as a String, so any numeric ordering must be parsed by whoever reads it.
        this.sortIndex = sortIndex;
    }

    /**
     * 实时视频的通道
     */
    public void setChannelIds(String channelIds) {
        // Though the name is plural, the value is one String that is stored whole; nothing here
        // splits it into separate ids.
        this.channelIds = channelIds;
    }

    /**
     * 实时视频收藏id
     */
    public String getId() {
        return this.id;
    }

    /**
     * 实时视频收藏名称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 背景图片index
     */
    public String getSortIndex() {
        return this.sortIndex;
    }

    /**
     * 实时视频的通道
     */
    public String getChannelIds() {
        return this.channelIds;
    }
}

/*
 * Describes a polling entry stored in the Ivs_TV_WALL_POLLING table, aliased t. Each entry has a
 * name, a time value, a window count and the id of the TV wall it belongs to. The grid shows an id
 * column of columnType ra and the name, time and window count columns. channelIds has no column
 * and is filled only by its setter. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "Ivs_TV_WALL_POLLING t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class IvsTvWallPollingItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(columnType="ra",width="40",sort="na")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label="common_name",width="100")
    private String name;

    /**
     * Stored as a String, not a number, so any unit or format for the time is left to whoever
     * writes it.
     */
    @Column(name = "t.TIME")
    @GridColumn(label="ivs_decoder_cycling_time",width="120")
    private String time;

    /**
     * Mapped but not shown in the grid, so the owning wall id is available for filtering without
     * becoming a column.
     */
    @Column(name = "t.TV_WALL_ID")
    private String tvWallId;

    @Column(name = "t.WIN_COUNT")
    @GridColumn
    private Integer winCount;

    /**
     * One String carries all the channel ids with no mapping. How they are separated is not fixed
     * by this class.
     */
    private String channelIds;

    public IvsTvWallPollingItem() {}

    /**
     * Sets only id, and BaseItem keeps its default constructor.
     */
    public IvsTvWallPollingItem(String id) {
        this.id = id;
    }

    public IvsTvWallPollingItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsTvWallPollingItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsTvWallPollingItem setTime(String time) {
        this.time = time;
        return this;
    }

    public IvsTvWallPollingItem setTvWallId(String tvWallId) {
        this.tvWallId = tvWallId;
        return this;
    }

    public IvsTvWallPollingItem setWinCount(Integer winCount) {
        this.winCount = winCount;
        return this;
    }

    public IvsTvWallPollingItem setChannelIds(String channelIds) {
        this.channelIds = channelIds;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getTime() {
        return this.time;
    }

    public String getTvWallId() {
        return this.tvWallId;
    }

    public Integer getWinCount() {
        return this.winCount;
    }

    public String getChannelIds() {
        return this.channelIds;
    }

}

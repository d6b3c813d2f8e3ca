/*
 * Maps rows that link a channel to a TV wall polling entry. Rows are read from
 * IVS_CHANNEL2TV_WALL_POLLING alone, with no joins, and ordered newest first by CREATE_TIME. The
 * grid defines only a checkbox column for id; the polling and channel ids are query columns with
 * no grid column.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_CHANNEL2TV_WALL_POLLING t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id"
)
public class IvsChannel2TvWallPollingItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.POLLING_ID", equalTag = "=")
    private String pollingId;
    @Column(name = "t.CHANNEL_ID")
    private String channelId;

    public IvsChannel2TvWallPollingItem() {
    }

    public IvsChannel2TvWallPollingItem(String id) {
        this.id = id;
    }

    public IvsChannel2TvWallPollingItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannel2TvWallPollingItem setPollingId(String pollingId) {
        this.pollingId = pollingId;
        return this;
    }

    public IvsChannel2TvWallPollingItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPollingId() {
        return pollingId;
    }

    public String getChannelId() {
        return channelId;
    }
}

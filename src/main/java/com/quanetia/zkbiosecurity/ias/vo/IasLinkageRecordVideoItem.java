/*
 * Holds one recorded video segment of a linkage record: the channel it came from, by id and name,
 * and its start and end times, linked to the record by linkageRecordId. It reads
 * IAS_LINKAGE_RECORD_VIDEO aliased t, newest CREATE_TIME first, and only id appears in the grid.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 联动记录录像实体类
 */

@GridConfig
@From(after = "IAS_LINKAGE_RECORD_VIDEO t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class IasLinkageRecordVideoItem extends BaseItem {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0)
    private String id;

    @Column(name = "t.LINKAGE_RECORD_ID")
    private String linkageRecordId;

    @DateType
    @Column(name = "t.START_TIME")
    private Date startTime;

    @DateType
    @Column(name = "t.END_TIME")
    private Date endTime;

    /**
     * channelId and channelName are set by separate setters, and setting one does not change the
     * other.
     */
    @Column(name = "t.CHANNEL_ID")
    private String channelId;

    @Column(name = "t.CHANNEL_NAME")
    private String channelName;

    public String getId() {
        return id;
    }

    public String getLinkageRecordId() {
        return linkageRecordId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public IasLinkageRecordVideoItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageRecordVideoItem setLinkageRecordId(String linkageRecordId) {
        this.linkageRecordId = linkageRecordId;
        return this;
    }

    /**
     * Stores the Date reference as given, not a copy, so later changes to that Date object show in
     * this item.
     */
    public IasLinkageRecordVideoItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IasLinkageRecordVideoItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public IasLinkageRecordVideoItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IasLinkageRecordVideoItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
}

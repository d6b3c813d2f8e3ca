package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Describes one video channel row for a linkage picker. IVS_CHANNEL is left-joined to IVS_DEVICE
 * on DEVICE_ID, and rows are ordered by device serial number, then channel number. Each annotated
 * field names its source column, and all four are grid columns: the checkbox, the channel name,
 * the owning device's name and its serial. Setters hand back the object so they can be chained,
 * and selectId and filterId become exclusions on the channel ID.
 */
@From(after = "IVS_CHANNEL t LEFT JOIN IVS_DEVICE d ON d.ID = t.DEVICE_ID")
@OrderBy(after = "d.SN, t.CHANNEL_NO")
@GridConfig
public class IasLinkageSelectIvsChannelItem extends BaseItem {
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_channelName", minWidth = "50", width = "120")
    private String name;
    /**
     * Reads the device's NAME column, not an alias column; a channel with no matching device gets
     * null here and in sn.
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "common_ownedDev", minWidth = "50", width = "120")
    private String alias;
    /**
     * Given a 40-wide column, the same width as the checkbox.
     */
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "40")
    private String sn;

    /**
     * Carries no mapping, so it never reaches the query.
     */
    private String type;
    /**
     * Applies the same "not in" test on t.ID as filterId.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;
    public IasLinkageSelectIvsChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectIvsChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectIvsChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IasLinkageSelectIvsChannelItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IasLinkageSelectIvsChannelItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectIvsChannelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectIvsChannelItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}

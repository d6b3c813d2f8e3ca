/*
 * Narrow channel row for a selection grid. It reads only ESDC_CHANNEL (alias t), newest first by
 * CREATE_TIME, and shows id, name and IP address as columns. Three fields act as filters on t.ID
 * and t.AUTH_AREA_ID, and three others carry no annotation at all. Only the implicit no-arg
 * constructor exists, and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * No join here, so no device column can be read through this item.
 */
@From(after = "ESDC_CHANNEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class EsdcChannelSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.name")
    @GridColumn(label = "common_dev_channelName", width = "120")
    private String name;
    /**
     * The field is named ip while the column is IP_ADDRESS, and no JSON key is declared, so it
     * serializes as ip.
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "esdc_device_ip_address", width = "100")
    private String ip;
    /**
     * inId keeps rows whose t.ID is in the given value, and notInId below drops them. Both may be
     * set on one item.
     */
    @Condition(equalTag = "in",value = "t.ID")
    private String inId;
    @Condition(equalTag = "not in",value = "t.ID")
    private String notInId;
    /**
     * filterId, selectId and type have no annotations, so in this class they add no condition and
     * no column.
     */
    private String filterId;
    private String selectId;
    private String type;
    /**
     * Filters on t.AUTH_AREA_ID with equalTag "in", the same style the full channel item uses for
     * areaIdIn.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaIdIn;

    /**
     * Returns this, e.g. new EsdcChannelSelectItem().setInId("a").setName("n") sets both fields in
     * one chain.
     */
    public EsdcChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcChannelSelectItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public EsdcChannelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EsdcChannelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EsdcChannelSelectItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public EsdcChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EsdcChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public EsdcChannelSelectItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }
}

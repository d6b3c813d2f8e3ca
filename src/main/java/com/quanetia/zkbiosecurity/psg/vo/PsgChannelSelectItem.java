/*
 * Row model for a channel picker grid. id serves as both the checkbox and the row key. name, alias
 * and sn are shown as the channel name, owning device and serial number columns. No field has
 * @Column or @Condition and the class declares no @From, so type, selectId, inId, notInId, enabled
 * and areaIdIn are only held on the object for whatever builds the list. All ten fields have a
 * getter and a chaining setter that returns this.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate = false configures no row operations, and idField points the grid at id.
 */
@GridConfig(operate = false,idField = "id")
public class PsgChannelSelectItem extends BaseItem{
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @GridColumn(label = "common_dev_channelName", width = "120", minWidth = "50")
    private String name;
    @GridColumn(label = "common_ownedDev", width = "120", minWidth = "50")
    private String alias;
    /**
     * The serial number column has a width of 40, the same as the checkbox column.
     */
    @GridColumn(label = "common_dev_sn", width = "40")
    private String sn;
    private String type;
    private String selectId;
    private String inId;
    private String notInId;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean enabled;

    private String areaIdIn;

    public PsgChannelSelectItem() {
    }

    /**
     * Fills only the four displayed fields and leaves every filter field null.
     */
    public PsgChannelSelectItem(String id, String name, String alias,String sn) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.sn=sn;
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

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public PsgChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgChannelSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public PsgChannelSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PsgChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PsgChannelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgChannelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PsgChannelSelectItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PsgChannelSelectItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}

/*
 * Describes one row of a grid for picking IVS channels. The four @GridColumn fields are the shown
 * columns, and the class names id as the row key with operate turned off. It has no From or Column
 * annotations, unlike the other items here. Its remaining fields hold selection and filter values
 * that callers set through the chained setters.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(
        operate = false,
        idField = "id"
)
public class ParkSelectIvsChannelItem extends BaseItem {
    /**
     * Checkbox column for picking rows. Its value is the key named by idField.
     */
    @GridColumn(
            checkbox = true,
            width = "40"
    )
    private String id;

    @GridColumn(
            label = "common_dev_channelName",
            width = "120",
            minWidth = "50"
    )
    private String name;

    @GridColumn(
            //所属设备
            label = "common_ownedDev",
            width = "120",
            minWidth = "50"
    )
    private String alias;

    /**
     * Serial number column; at width 40 it is narrower than the name and device columns.
     */
    @GridColumn(
            label = "common_dev_sn",
            width = "40"
    )
    private String sn;

    /**
     * type, selectId, inId, notInId, enabled and areaIdIn are not grid columns and carry no
     * mapping here. Callers fill them to narrow or mark the selection.
     */
    private String type;

    private String selectId;

    private String inId;

    private String notInId;

    private Boolean enabled;

    private String areaIdIn;

    public ParkSelectIvsChannelItem() {
    }

    /**
     * Fills the four shown columns and leaves every filter field null.
     */
    public ParkSelectIvsChannelItem(String id, String name, String alias, String sn) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.sn = sn;
    }

    // getter & setter
    public String getId() {
        return this.id;
    }
    public String getName() {
        return this.name;
    }
    public String getAlias() {
        return this.alias;
    }
    public String getSn() {
        return this.sn;
    }
    public String getType() {
        return this.type;
    }
    public String getSelectId() {
        return this.selectId;
    }
    public String getInId() {
        return this.inId;
    }
    public String getNotInId() {
        return this.notInId;
    }
    public Boolean getEnabled() {
        return this.enabled;
    }
    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    /**
     * Setters return this, so calls such as setInId(a).setEnabled(true) chain.
     */
    public ParkSelectIvsChannelItem setId(String id) {
        this.id = id;
        return this;
    }
    public ParkSelectIvsChannelItem setName(String name) {
        this.name = name;
        return this;
    }
    public ParkSelectIvsChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }
    public ParkSelectIvsChannelItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
    public ParkSelectIvsChannelItem setType(String type) {
        this.type = type;
        return this;
    }
    public ParkSelectIvsChannelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
    public ParkSelectIvsChannelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
    public ParkSelectIvsChannelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
    public ParkSelectIvsChannelItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    public ParkSelectIvsChannelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}

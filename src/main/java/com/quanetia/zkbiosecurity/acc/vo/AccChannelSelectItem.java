/*
 * Holds one row of a channel picker grid together with extra values that travel with it. The four
 * GridColumn fields make the grid's columns: id as a 40-wide checkbox, then name, alias and sn.
 * Each setter returns the same instance, so calls can be chained, for example new
 * AccChannelSelectItem().setType(t).setEnabled(true).
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AccChannelSelectItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(label = "common_dev_channelName", width = "120", minWidth = "50")
    private String name;

    @GridColumn(label = "common_ownedDev", width = "120", minWidth = "50")
    private String alias;

    @GridColumn(label = "common_dev_sn", width = "40")
    private String sn;

    /**
     * type through areaIdIn have no GridColumn, so they are not declared as grid columns and are
     * filled only through the chained setters.
     */
    private String type;

    private String selectId;

    private String inId;

    private String notInId;

    /**
     * Boxed, so besides true and false the value can be null.
     */
    private Boolean enabled;

    private String areaIdIn;

    public AccChannelSelectItem() {
    }

    /**
     * Sets only the four grid fields and leaves the unannotated ones null.
     */
    public AccChannelSelectItem(String id, String name, String alias, String sn) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.sn = sn;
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

    /**
     * Returns this rather than void, so an instance can be built and filled in a single
     * expression.
     */
    public AccChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccChannelSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccChannelSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccChannelSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccChannelSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccChannelSelectItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AccChannelSelectItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}

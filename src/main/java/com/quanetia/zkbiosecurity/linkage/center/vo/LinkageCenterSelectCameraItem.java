/*
 * Backs a selection grid of camera channels. It has a checkbox id column, then channel name,
 * owning device alias and serial number, labelled by keys such as common_dev_channelName. Unlike
 * the other select items, its @GridColumn annotations give no sortNo, and the serial number column
 * takes width "*" where the others give a number.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class LinkageCenterSelectCameraItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40")
    private String id;
    @GridColumn(label = "common_dev_channelName", width = "120")
    private String name;
    @GridColumn(label = "common_ownedDev", width = "120")
    private String alias;
    @GridColumn(label = "common_dev_sn", width = "*")
    private String sn;
    /**
     * inId, notInId, filterId, type and selectId have no grid column; they hold filter values
     * written by the void setters below and read back through the getters above.
     */
    private String inId;
    private String notInId;
    private String filterId;
    private String type;
    private String selectId;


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

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }
}

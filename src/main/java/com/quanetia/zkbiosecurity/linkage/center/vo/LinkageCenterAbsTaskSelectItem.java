/*
 * Describes one row of a selectable grid of broadcast tasks: @GridConfig names id as the row key
 * and turns off the operation column, the three @GridColumn fields become visible columns, and the
 * five other string fields have no column annotation. Getters and plain setters expose every
 * field.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(idField = "id", operate = false)
public class LinkageCenterAbsTaskSelectItem extends BaseItem {

    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @GridColumn(label = "common_name", width = "120")
    private String name;

    /**
     * Custom column whose format maps stored codes to label keys; only "0" and "3" are listed, so
     * any other code has no mapping here.
     */
    @GridColumn(label = "abs_task_broadcastType", columnType = "custom", width = "100", format = "0=base_printTemplate_media,3=base_printTemplate_text")
    private String broadcastType;

    /**
     * This field and the four after it carry no annotation, so they are not grid columns.
     */
    private String type;
    private String filterId;
    private String selectId;
    private String inId;
    private String notInId;

    public LinkageCenterAbsTaskSelectItem() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBroadcastType() {
        return broadcastType;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

}

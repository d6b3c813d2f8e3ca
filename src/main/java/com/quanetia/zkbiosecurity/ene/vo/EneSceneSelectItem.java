/*
 * Describes a scene for a selection grid over ENE_SCENE under alias t: checkbox, name and remark,
 * with no row operations, listed newest first. inId and notInId restrict t.ID with in and not in.
 * Unlike the other items here, its setters return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ENE_SCENE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EneSceneSelectItem extends BaseItem {

    /**
     * The sortNo values 0, 1 and 2 follow the field order: checkbox, then name, then remark.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", sortNo = 1, width = "120")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", sortNo = 2, width = "120")
    private String remark;

    /**
     * type, filterId and selectId have no annotations, so they carry no column or grid mapping.
     */
    private String type;
    private String filterId;
    private String selectId;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;


    public String getId() { return id; }
    public String getName() {
        return name;
    }
    public String getRemark() {
        return remark;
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
    public void setRemark(String remark) {
        this.remark = remark;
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

/*
 * Describes a selectable global interlock group for a picker grid: rows of
 * ACC_GLOBALINTERLOCK_GROUP (alias t), newest first, with no row actions. Three mapped fields are
 * shown as columns. The remaining annotated fields narrow which groups are returned.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_GLOBALINTERLOCK_GROUP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccGlobalInterlockSelectGroupItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_combOpen_personGroupName", sortNo = 1, width = "150")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", sortNo = 2, width = "*")
    private String remark;

    /**
     * Carries no mapping or condition annotation, unlike the filter fields below.
     */
    private String interlcokId;



    /**
     * inId and notInId both test t.ID, one with in and one with not in. A caller uses them to
     * include or exclude a given set of groups.
     */
    @Column(name = "t.ID", equalTag = "in")
   private String inId;

    @Column(name = "t.ID", equalTag = "not in")
   private String notInId;

    /**
     * Excludes groups already linked to an interlock. The pattern's {0} slot takes this value as
     * the GLOBALINTERLOCK_ID looked up in ACC_GLOBALINTERLOCK_MID, so passing an interlock id
     * leaves only groups not yet added to it.
     */
    @Condition(value = "t.ID NOT IN (SELECT agd.GLOBALINTERLOCKGROUP_ID FROM ACC_GLOBALINTERLOCK_MID agd WHERE agd.GLOBALINTERLOCK_ID = ''{0}'')")
   private String filterId;

   /**
    * type and selectId are plain values with no annotation, set through their setters.
    */
   private String type;

   private String selectId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInterlcokId() {
        return interlcokId;
    }

    public void setInterlcokId(String interlcokId) {
        this.interlcokId = interlcokId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }
}

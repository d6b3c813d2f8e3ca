/*
 * Flat record for exporting person-level rows. Its eight GridColumn fields, sortNo 1 to 8, give
 * the exported columns in order, while id and inId have no column. Setters return void, unlike the
 * chaining setters of the sibling items. equals, hashCode and toString cover all ten fields, so
 * two rows with the same visible values but different id or inId are unequal. The fields read the
 * same through every getter.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class ElePersonLevelByPersonExportItem extends BaseItem {

    /**
     * id has no GridColumn, so it is not an exported column, yet it still takes part in equals and
     * hashCode.
     */
    private String id;

    @GridColumn(sortNo = 1, width = "110", label = "pers_person_pin")
    private String persPin;

    @GridColumn(sortNo = 2, width = "110", label = "pers_person_name")
    private String persName;

    @GridColumn(sortNo = 3, width = "110", label = "pers_person_lastName")
    private String persLastName;

    @GridColumn(sortNo = 4, width = "110", label = "pers_card_cardNo")
    private String showCardNos;

    @GridColumn(sortNo = 5, width = "110", label = "pers_dept_entity")
    private String deptName;

    @GridColumn(sortNo = 6, width = "110", label = "common_level_name")
    private String levelName;

    @GridColumn(sortNo = 7, width = "110", label = "base_area_name")
    private String areaName;

    @GridColumn(sortNo = 8, width = "110", label = "ele_timeSeg_entity")
    private String timeZoneName;

    /**
     * inId, like id, has no column but is compared in equals and mixed into hashCode.
     */
    private String inId;

    public String getId() {
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getShowCardNos() {
        return showCardNos;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public String getInId() {
        return inId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersPin(String persPin) {
        this.persPin = persPin;
    }

    public void setPersName(String persName) {
        this.persName = persName;
    }

    public void setPersLastName(String persLastName) {
        this.persLastName = persLastName;
    }

    public void setShowCardNos(String showCardNos) {
        this.showCardNos = showCardNos;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    /**
     * Checks run in a fixed order: a same-reference shortcut, a type check, the canEqual check,
     * then a null-safe comparison of each field in declaration order, returning false at the first
     * mismatch. super.equals is not called, so no state held in BaseItem plays any part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ElePersonLevelByPersonExportItem)) return false;
        ElePersonLevelByPersonExportItem other = (ElePersonLevelByPersonExportItem) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. If a
        // subclass overrides canEqual to reject this class, then both a.equals(b) and b.equals(a)
        // come out false.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // When this side is null, the fields match only if the other side is null too; otherwise
        // String.equals decides, so two null ids count as equal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$persPin = this.getPersPin();
        Object other$persPin = other.getPersPin();
        if (this$persPin == null ? other$persPin != null : !this$persPin.equals(other$persPin)) return false;
        Object this$persName = this.getPersName();
        Object other$persName = other.getPersName();
        if (this$persName == null ? other$persName != null : !this$persName.equals(other$persName)) return false;
        Object this$persLastName = this.getPersLastName();
        Object other$persLastName = other.getPersLastName();
        if (this$persLastName == null ? other$persLastName != null : !this$persLastName.equals(other$persLastName))
            return false;
        Object this$showCardNos = this.getShowCardNos();
        Object other$showCardNos = other.getShowCardNos();
        if (this$showCardNos == null ? other$showCardNos != null : !this$showCardNos.equals(other$showCardNos))
            return false;
        Object this$deptName = this.getDeptName();
        Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        Object this$levelName = this.getLevelName();
        Object other$levelName = other.getLevelName();
        if (this$levelName == null ? other$levelName != null : !this$levelName.equals(other$levelName)) return false;
        Object this$areaName = this.getAreaName();
        Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        Object this$timeZoneName = this.getTimeZoneName();
        Object other$timeZoneName = other.getTimeZoneName();
        if (this$timeZoneName == null ? other$timeZoneName != null : !this$timeZoneName.equals(other$timeZoneName))
            return false;
        Object this$inId = this.getInId();
        Object other$inId = other.getInId();
        if (this$inId == null ? other$inId != null : !this$inId.equals(other$inId)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds compared fields would
     * override it to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ElePersonLevelByPersonExportItem;
    }

    /**
     * Folds the fields in the same order equals compares them, so equal objects get equal hashes.
     * Each step is result = result * 59 + field hash, with 43 standing in for null. With every
     * field null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642, and so on; int
     * arithmetic wraps past Integer.MAX_VALUE without error.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $persPin = this.getPersPin();
        result = result * PRIME + ($persPin == null ? 43 : $persPin.hashCode());
        Object $persName = this.getPersName();
        result = result * PRIME + ($persName == null ? 43 : $persName.hashCode());
        Object $persLastName = this.getPersLastName();
        result = result * PRIME + ($persLastName == null ? 43 : $persLastName.hashCode());
        Object $showCardNos = this.getShowCardNos();
        result = result * PRIME + ($showCardNos == null ? 43 : $showCardNos.hashCode());
        Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        Object $levelName = this.getLevelName();
        result = result * PRIME + ($levelName == null ? 43 : $levelName.hashCode());
        Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        Object $timeZoneName = this.getTimeZoneName();
        result = result * PRIME + ($timeZoneName == null ? 43 : $timeZoneName.hashCode());
        Object $inId = this.getInId();
        result = result * PRIME + ($inId == null ? 43 : $inId.hashCode());
        return result;
    }

    /**
     * Lists all ten fields in declaration order, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "ElePersonLevelByPersonExportItem(id=" + this.getId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", showCardNos=" + this.getShowCardNos() + ", deptName=" + this.getDeptName() + ", levelName=" + this.getLevelName() + ", areaName=" + this.getAreaName() + ", timeZoneName=" + this.getTimeZoneName() + ", inId=" + this.getInId() + ")";
    }
}

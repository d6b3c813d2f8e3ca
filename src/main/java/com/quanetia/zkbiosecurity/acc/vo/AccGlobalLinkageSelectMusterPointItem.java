/*
 * Describes one selectable muster point row with its sign-point names, code, active status and
 * time, plus a checked flag. Its @Column names use the alias t, but the class carries no @From or
 * @OrderBy, so the annotations here name no table for t and fix no order. Setters return this, so
 * calls can chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = false, idField = "id")
public class AccGlobalLinkageSelectMusterPointItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * The name and later grid columns give no sortNo, unlike the other selection rows; only the
     * checkbox column sets sortNo 0.
     */
    @Column(name = "t.MUSTER_POINT_NAME")
    @GridColumn(label = "common_name", width = "100")
    private String musterPointName;

    @GridColumn(label = "defence_sign_point_name", width = "300")
    private String signPointNames;

    /**
     * Set with show = false, as is activeTime, while the id, name, sign point and status columns
     * leave that flag out.
     */
    @Column(name = "t.MUSTER_POINT_CODE")
    @GridColumn(label = "common_number", width = "100", sort = "na", show = false)
    private String musterPointCode;

    /**
     * Boxed Boolean, so the status may be null as well as true or false.
     */
    @Column(name = "t.ACTIVE_STATUS")
    @GridColumn(label = "defence_point_active_status", width = "110")
    private Boolean activeStatus;

    /**
     * toDate = true is set here, on the only Date field, whose column is t.ACTIVE_TIME.
     */
    @Column(name = "t.ACTIVE_TIME", toDate = true)
    @GridColumn(label = "base_authorization_time", width = "100", show = false)
    private Date activeTime;

    /**
     * checked has no annotations; it is set through setChecked.
     */
    private Boolean checked;

    public String getId() {
        return this.id;
    }

    public String getMusterPointName() {
        return this.musterPointName;
    }

    public String getSignPointNames() {
        return this.signPointNames;
    }

    public String getMusterPointCode() {
        return this.musterPointCode;
    }

    public Boolean getActiveStatus() {
        return this.activeStatus;
    }

    public Date getActiveTime() {
        return this.activeTime;
    }

    public Boolean getChecked() {
        return this.checked;
    }

    public AccGlobalLinkageSelectMusterPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccGlobalLinkageSelectMusterPointItem setMusterPointName(String musterPointName) {
        this.musterPointName = musterPointName;
        return this;
    }

    public AccGlobalLinkageSelectMusterPointItem setSignPointNames(String signPointNames) {
        this.signPointNames = signPointNames;
        return this;
    }

    public AccGlobalLinkageSelectMusterPointItem setMusterPointCode(String musterPointCode) {
        this.musterPointCode = musterPointCode;
        return this;
    }

    public AccGlobalLinkageSelectMusterPointItem setActiveStatus(Boolean activeStatus) {
        this.activeStatus = activeStatus;
        return this;
    }

    public AccGlobalLinkageSelectMusterPointItem setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
        return this;
    }

    public AccGlobalLinkageSelectMusterPointItem setChecked(Boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as null, and activeTime prints through Date.toString.
        return "AccGlobalLinkageSelectMusterPointItem(id=" + this.getId() + ", musterPointName=" + this.getMusterPointName() + ", signPointNames=" + this.getSignPointNames() + ", musterPointCode=" + this.getMusterPointCode() + ", activeStatus=" + this.getActiveStatus() + ", activeTime=" + this.getActiveTime() + ", checked=" + this.getChecked() + ")";
    }
}

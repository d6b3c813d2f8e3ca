/*
 * Maps one muster point row for a grid query. The annotations build a SELECT from SC_MUSTER_POINT,
 * left-joined to the sign point's device subset, that subset's device, and the device's parent
 * device, ordered by creation time ascending. Fields with @Column name the selected columns,
 * fields with @GridColumn become visible columns, and the two @Condition fields act only as
 * filters, not as output. Every setter returns this, so an item can be filled in one chained call.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 应急集合--集合点
 */
@GridConfig(operate = false,idField = "id",winHeight = 400,winWidth = 600,operates = {})
@From(after = "SC_MUSTER_POINT t LEFT JOIN DEVICE_SUBSET_INFO dsi ON dsi.ID = t.SIGN_POINT_ID LEFT JOIN DEVICE_INFO di ON di.ID = dsi.DEVICE_INFO_ID LEFT JOIN DEVICE_INFO parentDev ON parentDev.ID = di.PARENT_DEVICE_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
public class SceneMusterPointItem extends BaseItem implements Serializable {
    // The grid's idField points to this field, which is also shown as the checkbox column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40")
    private String id;
    // The area comes from the device row, not from the muster point, so it is null when the left
    // joins find no device for the sign point.
    @Column(name = "di.AREA_NAME")
    @GridColumn(label = "base_area_name",width = "150",sort = "na")
    private String areaName;
    @Column(name = "t.NAME")
    @GridColumn(label = "sceneCenter_emcM_musterPointName",width = "150")
    private String name;
    // The reader name is the subset matched by dsi.ID = t.SIGN_POINT_ID; because every join is a
    // LEFT JOIN, the muster point row still appears when no subset matches, with these columns
    // null.
    @Column(name = "dsi.SUBSET_NAME")
    @GridColumn(label = "sceneCenter_emcM_musterPointReaderName",width = "150")
    private String signPointName;
    @Column(name = "di.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev",width = "150")
    private String signPointDevName;
    @Column(name = "t.SIGN_POINT_ID")
    private String signPointId;
    @Column(name = "t.SIGN_POINT_MODULE")
    private String signPointModule;
    @Column(name = "di.ID")
    private String signPointDeviceId;
    @Column(name = "di.AREA_ID")
    private String areaId;
    // tagId reads dsi.RESERVE and tagParentId reads dsi.PARENT_SUBSET_ID, both from the joined
    // subset row.
    @Column(name = "dsi.RESERVE")
    private String tagId;
    @Column(name = "dsi.PARENT_SUBSET_ID")
    private String tagParentId;
    // The user id fills {0}, which keeps only points whose device area is among that user's rows
    // in AUTH_USER_AREA. When this filter is set, a point whose device has no area, or which has
    // no device, drops out, because a null di.AREA_ID never matches IN.
    @Condition("di.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // This filter compares t.SIGN_POINT_MODULE with the "in" tag, not with equality, so one value
    // can stand for several modules.
    @Condition(value = "t.SIGN_POINT_MODULE",equalTag = "in")
    private String signPointModuleIn;
    // The parent device name comes through the third left join on di.PARENT_DEVICE_ID, so it is
    // null for a device that has no parent.
    @Column(name = "parentDev.DEVICE_ALIAS")
    private String parentDevName;

    public String getId() {
        return this.id;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getName() {
        return this.name;
    }

    public String getSignPointName() {
        return this.signPointName;
    }

    public String getSignPointDevName() {
        return this.signPointDevName;
    }

    public String getSignPointId() {
        return this.signPointId;
    }

    public String getSignPointModule() {
        return this.signPointModule;
    }

    public String getSignPointDeviceId() {
        return this.signPointDeviceId;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getTagId() {
        return this.tagId;
    }

    public String getTagParentId() {
        return this.tagParentId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getSignPointModuleIn() {
        return this.signPointModuleIn;
    }

    public String getParentDevName() {
        return this.parentDevName;
    }
    public SceneMusterPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public SceneMusterPointItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SceneMusterPointItem setName(String name) {
        this.name = name;
        return this;
    }

    public SceneMusterPointItem setSignPointName(String signPointName) {
        this.signPointName = signPointName;
        return this;
    }

    public SceneMusterPointItem setSignPointDevName(String signPointDevName) {
        this.signPointDevName = signPointDevName;
        return this;
    }

    public SceneMusterPointItem setSignPointId(String signPointId) {
        this.signPointId = signPointId;
        return this;
    }

    public SceneMusterPointItem setSignPointModule(String signPointModule) {
        this.signPointModule = signPointModule;
        return this;
    }

    public SceneMusterPointItem setSignPointDeviceId(String signPointDeviceId) {
        this.signPointDeviceId = signPointDeviceId;
        return this;
    }

    public SceneMusterPointItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SceneMusterPointItem setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public SceneMusterPointItem setTagParentId(String tagParentId) {
        this.tagParentId = tagParentId;
        return this;
    }

    public SceneMusterPointItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SceneMusterPointItem setSignPointModuleIn(String signPointModuleIn) {
        this.signPointModuleIn = signPointModuleIn;
        return this;
    }

    public SceneMusterPointItem setParentDevName(String parentDevName) {
        this.parentDevName = parentDevName;
        return this;
    }

    // Prints all fourteen fields declared here through the getters, including the filter-only
    // values userId and signPointModuleIn.
    public String toString() {
        return "SceneMusterPointItem(id=" + this.getId() + ", areaName=" + this.getAreaName() + ", name=" + this.getName() + ", signPointName=" + this.getSignPointName() + ", signPointDevName=" + this.getSignPointDevName() + ", signPointId=" + this.getSignPointId() + ", signPointModule=" + this.getSignPointModule() + ", signPointDeviceId=" + this.getSignPointDeviceId() + ", areaId=" + this.getAreaId() + ", tagId=" + this.getTagId() + ", tagParentId=" + this.getTagParentId() + ", userId=" + this.getUserId() + ", signPointModuleIn=" + this.getSignPointModuleIn() + ", parentDevName=" + this.getParentDevName() + ")";
    }
}

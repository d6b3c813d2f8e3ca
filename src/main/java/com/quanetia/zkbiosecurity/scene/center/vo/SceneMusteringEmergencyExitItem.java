/*
 * Describes one row of an emergency-exit grid, read from SC_EMERGENCY_EXIT and joined through the
 * tag's device subset to its device and to a parent subset. Each annotated field names the SQL
 * expression that fills it. Grid columns take their label keys and widths from @GridColumn, and
 * rows come back ordered by creation time, oldest first.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "SC_EMERGENCY_EXIT t LEFT JOIN DEVICE_SUBSET_INFO dsi ON dsi.ID = t.TAG_ID LEFT JOIN DEVICE_INFO di ON di.ID = dsi.DEVICE_INFO_ID LEFT JOIN DEVICE_SUBSET_INFO parentDsi on parentDsi.reserve = dsi.PARENT_SUBSET_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class SceneMusteringEmergencyExitItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "sceneCenter_emcM_mainEntranceName", width = "150")
    private String mainEntranceName;

    // mainEntranceName, mainExitName and name all read t.NAME, so the three always hold the same
    // value.
    @Column(name = "t.NAME")
    @GridColumn(label = "sceneCenter_emcM_mainExitName", width = "150")
    private String mainExitName;

    @Column(name = "dsi.SUBSET_NAME")
    @GridColumn(label = "sceneCenter_emcM_mainEntranceTagName", width = "150")
    private String tagName;

    @Column(name = "di.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "150")
    private String tagDevName;

    @Column(name = "di.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "150", sort = "na")
    private String areaName;

    @Column(name = "t.TAG_ID")
    private String tagId;

    @Column(name = "t.TAG_MODULE")
    private String tagModule;

    @Column(name = "di.ID")
    private String tagDeviceId;

    @Column(name = "dsi.PARENT_SUBSET_ID")
    private String tagParentId;

    // Filtering on type uses an exact "=" comparison.
    @Column(name = "t.TYPE",equalTag = "=")
    private String type;

    @Column(name = "di.AREA_ID")
    private String tagAreaId;

    @Column(name = "dsi.RESERVE")
    private String tagReserve;

    // Limits rows to devices whose area is granted to this user in AUTH_USER_AREA.
    @Condition("di.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Feeds an "in" comparison on t.TAG_MODULE rather than equality, separate from tagModule,
    // which only reads the column.
    @Condition(value = "t.TAG_MODULE", equalTag = "in")
    private String tagModuleIn;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "dsi.SUBSET_NO")
    private String tagNo;

    @Column(name = "parentDsi.SUBSET_NO")
    private String tagParentNo;
}

/*
 * Describes one fire-exit link row for a grid, as SC_LINK_FIREEXIT joined through the tag's device
 * subset to its device, oldest first. Area, tag name and device name are the visible columns. The
 * other fields carry ids and the module for lookups and filtering.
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
@From(after = "SC_LINK_FIREEXIT t LEFT JOIN DEVICE_SUBSET_INFO dsi ON dsi.ID = t.TAG_ID LEFT JOIN DEVICE_INFO di ON di.ID = dsi.DEVICE_INFO_ID  ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class SceneMusteringLinkFireExitItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "di.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "150", sort = "na")
    private String areaName;

    @Column(name = "dsi.SUBSET_NAME")
    @GridColumn(label = "sceneCenter_emcM_mainEntranceTagName", width = "150")
    private String tagName;

    @Column(name = "di.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "150")
    private String tagDevName;

    @Column(name = "t.TAG_ID")
    private String tagId;

    @Column(name = "t.TAG_MODULE")
    private String tagModule;

    @Column(name = "di.AREA_ID")
    private String tagAreaId;

    // Limits rows to devices whose area is granted to this user in AUTH_USER_AREA.
    @Condition("di.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Compared with "in" against t.TAG_MODULE.
    @Condition(value = "t.TAG_MODULE", equalTag = "in")
    private String tagModuleIn;

    // Reads the subset's RESERVE column. tagId holds t.TAG_ID, which the join matches to dsi.ID.
    @Column(name = "dsi.RESERVE")
    private String tagRealId;

}

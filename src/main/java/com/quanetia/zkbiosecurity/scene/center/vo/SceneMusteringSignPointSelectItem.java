/*
 * Describes a single-choice grid for picking muster sign points from DEVICE_SUBSET_INFO. It joins
 * the owning device and, through a second LEFT JOIN, that device's parent, so the parent's alias
 * is available as parentDevName. Fields either supply displayed columns or filter the query, and
 * chained Lombok setters let callers combine filters.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "DEVICE_SUBSET_INFO t LEFT JOIN DEVICE_INFO di ON di.ID = t.DEVICE_INFO_ID LEFT JOIN DEVICE_INFO parentDev ON parentDev.ID = di.PARENT_DEVICE_ID ")
@GridConfig(
        operate = false,
        idField = "id"
)
@Setter
@Getter
@ToString
@Accessors(chain = true)
public class SceneMusteringSignPointSelectItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.SUBSET_NAME")
    @GridColumn(label = "common_name", sortNo = 1, width = "140")
    private String name;

    @Column(name = "di.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "140")
    private String devName;

    @Column(name = "di.SOURCE_MODULE", equalTag = "=")
    private String devModule;

    @Column(name = "t.SUBSET_TYPE", equalTag = "=")
    private String subsetType;

    @Column(name = "di.AREA_ID")
    private String areaId;

    @Column(name = "di.RESERVE")
    private String devId;

    private String type;

    /**
     * Matches the subset's own RESERVE column with in, while devId matches the device's RESERVE
     * column.
     */
    @Column(name = "t.RESERVE", equalTag = "in")
    private String reserveIdIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;

    @Condition(value = "di.AREA_ID", equalTag = "in")
    private String areaIds;

    /**
     * Excludes subsets already used as emergency exits for any module in the given list. The value
     * goes into in() without quotes.
     */
    @Condition(value = "t.ID NOT IN (SELECT sce.TAG_ID from SC_EMERGENCY_EXIT sce WHERE sce.TAG_MODULE in({0}))")
    private String emergencyExitTagId;

    @Condition(value = "t.ID NOT IN (SELECT smp.SIGN_POINT_ID from SC_MUSTER_POINT smp  WHERE smp.SIGN_POINT_MODULE =''{0}'')")
    private String musterPointTagId;

    /**
     * Stays null when the device has no parent, because the parent is reached by a LEFT JOIN.
     */
    @Column(name = "parentDev.DEVICE_ALIAS")
    private String parentDevName;
}

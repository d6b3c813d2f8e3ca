/*
 * Describes a single-choice grid over DEVICE_SUBSET_INFO rows joined to DEVICE_INFO, where
 * annotated fields either give displayed columns or filter the query. Module and subset type here
 * are exact-match columns. Three NOT IN subqueries drop subsets already bound as emergency exits,
 * muster sign points or fire-exit links.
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

@From(after = "DEVICE_SUBSET_INFO t LEFT JOIN DEVICE_INFO di ON di.ID = t.DEVICE_INFO_ID ")
@GridConfig(
        operate = false,
        idField = "id"
)
@Setter
@Getter
@ToString
@Accessors(chain = true)
public class SceneMusteringSelectReaderRadioItem extends BaseItem {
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

    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * Filters di.AREA_ID with in, so the value is a list of area IDs, while userId derives the
     * allowed areas from AUTH_USER_AREA.
     */
    @Condition(value = "di.AREA_ID", equalTag = "in")
    private String areaIds;

    /**
     * Takes a module list for in(), while the two conditions below compare against one quoted
     * module value.
     */
    @Condition(value = "t.ID NOT IN (SELECT sce.TAG_ID from SC_EMERGENCY_EXIT sce WHERE sce.TAG_MODULE in({0}))")
    private String emergencyExitTagId;

    @Condition(value = "t.ID NOT IN (SELECT smp.SIGN_POINT_ID from SC_MUSTER_POINT smp  WHERE smp.SIGN_POINT_MODULE =''{0}'')")
    private String musterPointTagId;

    @Condition(value = "t.ID NOT IN (SELECT sfe.TAG_ID from SC_LINK_FIREEXIT sfe  WHERE sfe.TAG_MODULE =''{0}'')")
    private String linkFireExitTagId;

    /**
     * Keeps only subsets whose device area is granted to the given user.
     */
    @Condition(value = "di.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}

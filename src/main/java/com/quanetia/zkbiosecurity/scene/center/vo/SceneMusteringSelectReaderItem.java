/*
 * Describes a checkbox grid over DEVICE_SUBSET_INFO rows joined to their owning DEVICE_INFO, for
 * picking readers. Annotated fields either supply displayed columns or filter the same query.
 * Lombok generates chained setters, so callers can set several filters in one expression.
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
public class SceneMusteringSelectReaderItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.SUBSET_NAME")
    @GridColumn(label = "common_name", sortNo = 1, width = "140")
    private String name;

    @Column(name = "di.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "140")
    private String devName;

    @Column(name = "di.SOURCE_MODULE")
    @GridColumn(label = "base_printTemplate_module", format = "acc=acc_module,psg=psg_passage")
    private String devModule;

    /**
     * The opening parenthesis here is closed only by the subsetTypeOrEq fragment below, so the two
     * form one grouped OR test on subset type only when both are set.
     */
    @Condition(value = "(t.SUBSET_TYPE =''{0}''")
    private String subsetType;

    @Condition(value = "t.SUBSET_TYPE =''{0}'')", linkTag = "or")
    private String subsetTypeOrEq;

    @Column(name = "di.AREA_ID")
    private String areaId;

    @Column(name = "di.RESERVE")
    private String devId;

    private String type;

    /**
     * Uses not in, so subset IDs that are already chosen are left out of the list.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * {0} is placed inside in() without quotes, so the value must already be a quoted,
     * comma-separated list of modules.
     */
    @Condition(value = "t.ID NOT IN (SELECT sfe.TAG_ID from SC_LINK_FIREEXIT sfe  WHERE sfe.TAG_MODULE in({0}))")
    private String linkFireExitTagId;

    /**
     * Keeps only subsets whose device area is granted to the given user in AUTH_USER_AREA.
     */
    @Condition(value = "di.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}

/*
 * A selection-grid row for picking fire exits. It has no @From or @Column annotations, so it maps
 * to no table, and only id, name and devName appear as grid columns, in that order.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@GridConfig(operate = false, idField = "id")
public class SceneMusteringLinkFireExitSelectItem extends BaseItem {
    /**
     * id is the first grid column and is drawn with the "ra" column type.
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "common_name", sortNo = 1, width = "140")
    private String name;

    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "140")
    private String devName;

    private String devModule;

    private String areaId;

    private String devId;

    private String type;

    private String selectId;
}

/*
 * A grid row of cameras read from IVS_CHANNEL under the alias t, sorted by name in ascending
 * order. The grid has no operation column.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A camera that can be put on a map; type is selected or noSelected. */
@From(after = "IVS_CHANNEL t")
@OrderBy(after = "t.NAME ASC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
public class IvsMapSelectChannelItem extends BaseItem {
    /**
     * The Column names must use the alias t, which is the one the From annotation declares.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_camera", width = "200", sortNo = 1)
    private String name;
    @Column(name = "t.CODE")
    @GridColumn(label = "common_dev_code", width = "150", sortNo = 2)
    private String code;
    /**
     * type and selectId carry neither a Column nor a Condition annotation.
     */
    private String type;
    private String selectId;
    /**
     * A condition on t.ID with the "in" tag.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    /**
     * A condition on t.ID with the "not in" tag, the counterpart of inId.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
}

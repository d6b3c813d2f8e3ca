/*
 * Describes one row of the visitor picker grid for a place area, read from VIS_VISITOR with the
 * newest rows first by CREATE_TIME. Checkbox, pin and name are shown, while lastName is selected
 * into a hidden column.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 访客 (a visitor to pick for a place area)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "VIS_VISITOR t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 470)
public class DefenceVisitorItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    @Column(name = "t.LAST_NAME")
    @GridColumn(show = false)
    private String lastName;

    /**
     * inId and notInId filter t.ID with "in" and "not in", so a caller can keep only given ids or
     * drop ids.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * type and libraryId have no Column or Condition annotation, unlike the fields above.
     */
    private String type;
    private String libraryId;
}

/*
 * Rows come from PERS_PERSON ordered by PIN. The grid has no operation column and uses id as its
 * row key, with a checkbox column first and pin and name labelled by keys.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The picker of the persons and users that a registered car may be given to.
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.PIN ASC")
@GridConfig(operate = false, idField = "id")
@lombok.Getter
@lombok.Setter
public class ParkCarNumberSelectUserItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    private String selectId;
}

/*
 * A row item for people allowed in a place area control, read from the allow-person table
 * left-joined to the area control table and listed newest first. Only some fields map to columns,
 * and the grid has no operate column.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The LEFT JOIN keeps allow-person rows that have no matching area control row.
 */
@From(after = "DEFENCE_PLACE_ALLOW_PERSON t LEFT JOIN DEFENCE_PLACE_AREA_CONTROL d on t.AREA_CONTROL_ID=d.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id",winHeight = 900,winWidth = 470)
@Data
@Accessors(chain = true)
public class DefencePlaceAllowPersonItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.id")
    private String id;

    @Column(name = "t.AREA_CONTROL_ID")
    private String areaControlId;

    /**
     * The checkbox column is on the person id rather than on the row id named as idField.
     */
    @Column(name = "t.PERSON_ID")
    @GridColumn(checkbox = true,width = "40",sortNo = 0)
    private String personId;

    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin",width = "90")
    private String personPin;

    @Column(name = "t.PERSON_TYPE")
    private String personType;

    @GridColumn(label = "pers_person_name",width = "120")
    private String name;

    private String persLastName;

    private String type;

    /**
     * This field and the filter fields after it have no annotations here.
     */
    private String inId;

    private String notInId;

    private String areaIdIn;

    private String selectId;

}

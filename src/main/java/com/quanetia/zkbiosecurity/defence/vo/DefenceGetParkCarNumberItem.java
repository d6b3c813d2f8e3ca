/*
 * Describes one row of a car-number listing. The annotations build a query over PARK_CAR_NUMBER
 * left-joined to PARK_PERSON, newest CREATE_TIME first, and set up a grid with checkbox selection
 * and permission-guarded edit and delete actions. @Column fields are read from that query,
 * @Condition fields only filter it, and fields with neither annotation are plain properties.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 250,
        winWidth = 420,
        operates = {
                @GridOperate(type = "edit", permission = "park:carNumber:edit", url = "/parkCarNumber.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "park:carNumber:del", url = "/parkCarNumber.do?del&names=(carNumber)", label = "common_op_del")
        })
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class DefenceGetParkCarNumberItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    // The grid's idField, so edit and delete act on the car-number key, not the person key.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // Under the LEFT JOIN this and every other pp column is null when no person matches.
    @Column(name = "pp.ID")
    private String parkPersonId;
    @Column(name = "pp.PERS_PERSON_ID")
    private String persPersonId;
    // Same column as persPersonPin, but the "in" tag makes it a set match when filtering.
    @Column(name = "pp.PERS_PERSON_PIN", equalTag = "in")
    private String persPersonPinIn;
    // Editable in place, under the row edit action's permission and URL.
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "120", columnType = "edit", editPermission = "park:carNumber:edit", editUrl = "/parkCarNumber.do?edit")
    private String carNumber;
    @Column(name = "pp.PERS_PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "120")
    private String persPersonPin;
    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String persName;
    // Hidden when #language is zh_CN.
    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String persLastName;
    // Filters on department by set membership and is never filled from a row.
    @Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
    private String deptId;
    @Column(name = "pp.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_entity", width = "120")
    private String deptName;
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "pers_card_cardNo", width = "120")
    private String cardNo;
    @Column(name = "t.CAR_AREA")
    private String carArea;
    @Column(name = "t.PARKING_LOT")
    @GridColumn(show = false)
    private String parkingLot;
    @Column(name = "t.DEFENCE_CAR_ID")
    private String defenceCarId;
    // This and the next five fields are neither read from the query nor used to filter it.
    private String runningMode;
    private String parkProvince;
    private boolean authoraized;
    private String groupId;
    private String type;
    private String selectId;
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition(value = "pp.PERS_PERSON_ID", equalTag = "in")
    private String persPersonIdIn;
    // The value fills both {0} placeholders, so a row matches if either name contains it.
    @Condition("(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;
}

/*
 * Describes one row in a grid of car numbers, each joined to the parking person it belongs to: t
 * is the car-number table and pp the person table matched on PERSON_ID, with rows sorted newest
 * first by creation time. Fields marked @Column name the column they show or match, and fields
 * marked @Condition only carry filter values. Fields with neither tag hold plain values. Each row
 * offers edit and delete, each under its own permission, and the delete URL carries the row's car
 * number.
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
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id", winHeight = 250, winWidth = 420,operates = {
    @GridOperate(type = "edit",permission = "park:carNumber:edit",url="/parkCarNumber.do?edit",label = "common_op_edit"),
    @GridOperate(type = "del",permission = "park:carNumber:del",url = "/parkCarNumber.do?del&names=(carNumber)",label = "common_op_del")
})
public class DefenceParkCarForLibraryItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "pp.ID")
    private String parkPersonId;
    @Column(name = "pp.PERS_PERSON_ID")
    private String persPersonId;
    // Reads the same pin column as persPersonPin, but its "in" tag makes it a filter over several
    // pins rather than a single value.
    @Column(name = "pp.PERS_PERSON_PIN", equalTag = "in")
    private String persPersonPinIn;
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "120", columnType = "edit", editPermission = "park:carNumber:edit", editUrl = "/parkCarNumber.do?edit")
    private String carNumber;
    @Column(name = "pp.PERS_PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "120")
    private String persPersonPin;
    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String persName;
    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String persLastName;
    // Filters by authorized department id, while the department shown in the grid comes from
    // deptName.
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
    // From here to selectId the fields have no column or condition tag, so they map to neither a t
    // nor a pp column.
    private String runningMode;
    private String parkProvince;
    private boolean authoraized;
    private String groupId;
    private String type;
    private String selectId;
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;
    @Condition(value = "pp.PERS_PERSON_ID",equalTag = "in")
    private String persPersonIdIn;
    // The same search text fills both {0} places, so a row matches when either its first name or
    // its last name contains it.
    @Condition("(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;
    private String libraryId;
}

/*
 * Grid and query item for car number records: each mapped field names the column it reads from the
 * joined tables, and the grid annotations decide which of them show as columns. Rows come from the
 * car number table left joined to the park person table, newest first. The grid offers edit and
 * delete actions, each guarded by its own permission. Fields marked as conditions become filters
 * on the query, and fields with no annotation carry extra data that the query does not fill.
 */
package com.quanetia.zkbiosecurity.vid.vo;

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

/**
 * The left join keeps car numbers that have no matching person row; for those rows every pp column
 * is null.
 */
@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 420,
        operates = {
                @GridOperate(type = "edit", permission = "park:carNumber:edit", url = "/parkCarNumber.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "park:carNumber:del", url = "/parkCarNumber.do?del&names=(carNumber)", label = "common_op_del")
        }
)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class Vid4ParkCarNumberItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "pp.ID")
    private String parkPersonId;

    @Column(name = "pp.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", sortNo = 1, width = "120", columnType = "edit", editPermission = "park:carNumber:edit", editUrl = "/parkCarNumber.do?edit")
    private String carNumber;

    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "park_authorize_parkPersonName", sortNo = 2, width = "120")
    private String persName;

    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "PERS_PERSON_LASTNAME", sortNo = 3, width = "120", showExpression = "#language!='zh_CN'")
    private String persLastName;
    // Filters on the department id with an in test rather than an equality.
    @Condition(value="pp.AUTH_DEPT_ID", equalTag = "in")
    private String deptId;

    @Column(name = "pp.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 4, width = "120")
    private String deptName;

    @Column(name = "t.CARD_NO")
    @GridColumn(label = "pers_card_cardNo", sortNo = 5, width = "120")
    private String cardNo;

    @Column(name = "t.CAR_AREA")
    private String carArea;

    @Column(name = "t.PARKING_LOT")
    @GridColumn(show = false)
    private String parkingLot;

    // No Column annotation, so the query does not fill this field or any of the plain fields below
    // it.
    private String runningMode;

    private String parkProvince;

    private boolean authoraized;
    
    private String groupId;
    
    private String type;
    
    private String selectId;
    
    // The in test on t.ID limits the rows to the ids given here; the next condition on t.ID
    // excludes them instead.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition(value = "pp.PERS_PERSON_ID", equalTag = "in")
    private String persPersonIdIn;


    // Sets only these five fields; all the joined person fields and the other fields stay null.
    public Vid4ParkCarNumberItem(String id, String carArea, String carNumber, String cardNo, String parkingLot) {
        this.id = id;
        this.carArea = carArea;
        this.carNumber = carNumber;
        this.cardNo = cardNo;
        this.parkingLot = parkingLot;
    }

    public Vid4ParkCarNumberItem(){

    }

    // Hands the flag straight to the BaseItem constructor without setting any field.
    public Vid4ParkCarNumberItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the BaseItem constructor, then stores the id.
    public Vid4ParkCarNumberItem(String id) {
        super(true);
        this.id = id;
    }

}

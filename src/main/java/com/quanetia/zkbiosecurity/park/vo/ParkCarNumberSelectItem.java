/*
 * Describes one row of a car picker. Each car in PARK_CAR_NUMBER is left-joined to its owner in
 * PARK_PERSON and to a derived table of PARK_AUTHORIZE car ids, and rows are ordered newest first.
 * The grid has no row operations: the id column is a checkbox, and the other visible columns
 * follow sortNo from first name through parking lot. selectId, likeName, deptIdIn and
 * persPersonIdNotIn hold filter values, while type and sessionId have no @Column and are handled
 * here only through accessors and toString.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 车牌选择弹框结构
 *
 */
@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID "
        + "LEFT JOIN (SELECT DISTINCT CAR_NUMBER_ID FROM PARK_AUTHORIZE) auth ON auth.CAR_NUMBER_ID = t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkCarNumberSelectItem extends BaseItem {

    /**
     * The distinct car IDs of PARK_AUTHORIZE are left-joined on the car ID, so a car appears once
     * whether it has several authorize rows or none. None of the fields below
     * read an auth column.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 车牌ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 车主信息ID
     */
    @Column(name = "pp.ID")
    private String parkPersonId;

    /**
     * 人员信息ID
     */
    @Column(name = "pp.PERS_PERSON_ID")
    private String persPersonId;

    /**
     * 人员：First Name
     */
    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", sortNo = 1, width = "120")
    private String persName;

    /**
     * 人员：Last Name
     */
    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", sortNo = 2, width = "120", showExpression = "#language!='zh_CN'")
    private String persLastName;

    /**
     * 车牌号码
     */
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", sortNo = 3, width = "120")
    private String carNumber;

    /**
     * 卡号
     */
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "120")
    private String cardNo;

    /**
     * 人员||车辆
     */
    @GridColumn(label = "type", sortNo = 5, width = "120")
    private String type;

    /**
     * 所在车位
     */
    @Column(name = "t.PARKING_LOT")
    @GridColumn(label = "park_parkingSpace_spaceName", sortNo = 6, width = "120")
    private String parkingLot;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * Same two-name search as the car-number list. One term fills both {0} slots, and a car stays
     * when either the owner's first or last name contains it.
     */
    @Condition("(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;

    /**
     * 所在部门ID
     */
    @Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    /**
     * Excludes cars whose owner's PERS_PERSON_ID is in the given value. A car without a matching
     * owner row has null there, and an SQL NOT IN test is never true for null, so with this filter
     * such cars are not kept either.
     */
    @Condition(value = "pp.PERS_PERSON_ID", equalTag = "not in")
    private String persPersonIdNotIn;

    /**
     * Has no annotation, so it neither names a column nor forms a condition; in this class it is
     * only stored, returned and printed by toString.
     */
    private String sessionId;

    /**
     * Leaves the base call implicit, so BaseItem's no-argument constructor runs and every field
     * here stays null.
     */
    public ParkCarNumberSelectItem() {
    }

    public ParkCarNumberSelectItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, then sets only the id; all other fields stay null.
     */
    public ParkCarNumberSelectItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getParkPersonId() {
        return parkPersonId;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getType() {
        return type;
    }

    public String getParkingLot() {
        return parkingLot;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getDeptIdIn() {
        return deptIdIn;
    }

    public String getPersPersonIdNotIn() {
        return persPersonIdNotIn;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Each setter assigns its field and returns this, allowing chained calls.
     */
    public ParkCarNumberSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkCarNumberSelectItem setParkPersonId(String parkPersonId) {
        this.parkPersonId = parkPersonId;
        return this;
    }

    public ParkCarNumberSelectItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public ParkCarNumberSelectItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public ParkCarNumberSelectItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public ParkCarNumberSelectItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkCarNumberSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ParkCarNumberSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public ParkCarNumberSelectItem setParkingLot(String parkingLot) {
        this.parkingLot = parkingLot;
        return this;
    }

    /**
     * Stores the value compared with not in against t.ID; its list format is not checked here.
     */
    public ParkCarNumberSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public ParkCarNumberSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public ParkCarNumberSelectItem setDeptIdIn(String deptIdIn) {
        this.deptIdIn = deptIdIn;
        return this;
    }

    public ParkCarNumberSelectItem setPersPersonIdNotIn(String persPersonIdNotIn) {
        this.persPersonIdNotIn = persPersonIdNotIn;
        return this;
    }

    public ParkCarNumberSelectItem setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field declared here through the getters in declaration order, filters and
        // sessionId included; null fields print as null.
        return "ParkCarNumberSelectItem(id=" + this.getId() + ", parkPersonId=" + this.getParkPersonId() + ", persPersonId=" + this.getPersPersonId() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", carNumber=" + this.getCarNumber() + ", cardNo=" + this.getCardNo() + ", type=" + this.getType() + ", parkingLot=" + this.getParkingLot() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ", deptIdIn=" + this.getDeptIdIn() + ", persPersonIdNotIn=" + this.getPersPersonIdNotIn() + ", sessionId=" + this.getSessionId() + ")";
    }
}

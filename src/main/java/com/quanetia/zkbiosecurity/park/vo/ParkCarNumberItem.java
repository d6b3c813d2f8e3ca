/*
 * Describes one row of a car-number listing. Each car in PARK_CAR_NUMBER is left-joined to its
 * owner in PARK_PERSON through PERSON_ID, and rows are ordered newest first by CREATE_TIME. Fields
 * tagged @Column name a column of that join. @GridColumn adds grid display settings such as label,
 * width, an encryptMode placeholder and a permission. The four @Condition fields hold filter
 * values, not row data. The grid offers row edit and delete, each behind its own park:carNumber
 * permission, and runningMode, parkProvince, authoraized and showLangType carry neither
 * annotation, so this class handles them only through their accessors and toString.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 车牌信息表
 *
 */
@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 250,
        winWidth = 450,
        operates = {
                @GridOperate(type = "edit", permission = "park:carNumber:edit", url = "parkCarNumber.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "park:carNumber:del", url = "parkCarNumber.do?del&names=(carNumber)", label = "common_op_del")
        }
)
public class ParkCarNumberItem extends BaseItem {

    // Fixed at 1; if instances go through Java serialization, changing it stops earlier written
    // forms from loading.
    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true , width = "40", sortNo = 0)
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
     * 车牌号码
     */
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "120", columnType = "edit", editPermission = "park:carNumber:edit", editUrl = "parkCarNumber.do?edit", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
    private String carNumber;
    /**
     * 卡号
     */
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "pers_card_cardNo", width = "120", encryptMode = "${pers.cardNo.encryptMode}", permission = "park:cardNo:encryptProp")
    private String cardNo;

    /**
     * 人员PIN
     */
    @Column(name = "pp.PERS_PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "120", encryptMode = "${pers.pin.encryptMode}", permission = "park:pin:encryptProp")
    private String persPersonPin;

    /**
     * 人员：Last Name
     */
    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "park:name:encryptProp")
    private String persLastName;

    /**
     * 人员:First Name
     */
    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "park:name:encryptProp")
    private String persName;

    /**
     * 部门
     */
    @Column(name = "pp.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    /**
     * 手机号码
     */
    @Column(name = "pp.PERS_MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "120", encryptMode = "${pers.mobilePhone.encryptMode}", permission = "park:mobilePhone:encryptProp")
    private String persMobilePhone;

    /**
     * 车牌所在区域
     */
    @Column(name = "t.CAR_AREA")
    private String carArea;

    /**
     * 所在车位
     */
    @Column(name = "t.PARKING_LOT")
    @GridColumn(show = false)
    private String parkingLot;

    /**
     * 所在部门ID
     */
    @Column(name = "pp.AUTH_DEPT_ID")
    private String deptId;

    /**
     * 人员来源
     */
    @Column(name = "t.SOURCE_TYPE")
    private String sourceType;

    /**
     * 运行模式
     */
    private String runningMode;

    /**
     * 车牌省份
     */
    private String parkProvince;

    /**
     * 是否是授权车
     */
    private boolean authoraized;

    /**
     * 语言类型
     */
    private String showLangType;

    // Filter on the owner's department, matched with IN against pp.AUTH_DEPT_ID, the same column
    // deptId reads. The owner comes from a LEFT JOIN, so a car with no matching PARK_PERSON row
    // has a null department, and an SQL IN test is never true for null.
    @Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    // Matched with IN against pp.PERS_PERSON_PIN, the column persPersonPin reads; like deptIdIn it
    // holds a filter value and has no @Column of its own.
    @Condition(value = "pp.PERS_PERSON_PIN", equalTag = "in")
    private String persPersonPinIn;

    // Matched with IN against pp.PERS_PERSON_ID, the column persPersonId reads, so it narrows the
    // list to cars whose owners are among the given persons.
    @Condition(value = "pp.PERS_PERSON_ID", equalTag = "in")
    private String persPersonIdIn;

    // One search term fills both {0} slots, so a car stays when the term appears anywhere in the
    // owner's first name or last name; with the term "li", an owner whose first name is Alice
    // matches through PERS_PERSON_NAME alone.
    @Condition("(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;

    // Fills only the five car-table fields. The person-side fields, the filters and the
    // unannotated fields stay null, authoraized stays false, and BaseItem's no-argument
    // constructor runs implicitly.
    public ParkCarNumberItem(String id, String carArea, String carNumber, String cardNo, String parkingLot) {
        this.id = id;
        this.carArea = carArea;
        this.carNumber = carNumber;
        this.cardNo = cardNo;
        this.parkingLot = parkingLot;
    }

    public ParkCarNumberItem() {
        super();
    }

    // Passes the flag straight to BaseItem and sets no field of this class.
    public ParkCarNumberItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem first, then assigns the id, so the item carries only an id and every
    // other field here stays at its default.
    public ParkCarNumberItem(String id) {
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

    public String getCarNumber() {
        return carNumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPersPersonPin() {
        return persPersonPin;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getPersName() {
        return persName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPersMobilePhone() {
        return persMobilePhone;
    }

    public String getCarArea() {
        return carArea;
    }

    public String getParkingLot() {
        return parkingLot;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getRunningMode() {
        return runningMode;
    }

    public String getParkProvince() {
        return parkProvince;
    }

    // Uses the is prefix because the field is a primitive boolean; it returns false until
    // setAuthoraized is called and is never null.
    public boolean isAuthoraized() {
        return authoraized;
    }

    public String getShowLangType() {
        return showLangType;
    }

    public String getDeptIdIn() {
        return deptIdIn;
    }

    public String getPersPersonPinIn() {
        return persPersonPinIn;
    }

    public String getPersPersonIdIn() {
        return persPersonIdIn;
    }

    public String getLikeName() {
        return likeName;
    }

    // Like every setter here, assigns the field and returns this, so an item can be built in one
    // chained expression such as new ParkCarNumberItem().setId(x).setCarNumber(y).
    public ParkCarNumberItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkCarNumberItem setParkPersonId(String parkPersonId) {
        this.parkPersonId = parkPersonId;
        return this;
    }

    public ParkCarNumberItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public ParkCarNumberItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkCarNumberItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ParkCarNumberItem setPersPersonPin(String persPersonPin) {
        this.persPersonPin = persPersonPin;
        return this;
    }

    public ParkCarNumberItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public ParkCarNumberItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public ParkCarNumberItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    // Stores the phone exactly as given; the column's encryptConverter flag and the grid's
    // encryptMode are annotation attributes, and this setter does no conversion itself.
    public ParkCarNumberItem setPersMobilePhone(String persMobilePhone) {
        this.persMobilePhone = persMobilePhone;
        return this;
    }

    public ParkCarNumberItem setCarArea(String carArea) {
        this.carArea = carArea;
        return this;
    }

    public ParkCarNumberItem setParkingLot(String parkingLot) {
        this.parkingLot = parkingLot;
        return this;
    }

    public ParkCarNumberItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public ParkCarNumberItem setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ParkCarNumberItem setRunningMode(String runningMode) {
        this.runningMode = runningMode;
        return this;
    }

    public ParkCarNumberItem setParkProvince(String parkProvince) {
        this.parkProvince = parkProvince;
        return this;
    }

    // Takes a primitive, so a caller passing a null Boolean gets a NullPointerException from
    // unboxing at the call site.
    public ParkCarNumberItem setAuthoraized(boolean authoraized) {
        this.authoraized = authoraized;
        return this;
    }

    public ParkCarNumberItem setShowLangType(String showLangType) {
        this.showLangType = showLangType;
        return this;
    }

    // Sets the raw value for the IN filter on pp.AUTH_DEPT_ID; this class neither splits nor
    // checks the list format.
    public ParkCarNumberItem setDeptIdIn(String deptIdIn) {
        this.deptIdIn = deptIdIn;
        return this;
    }

    public ParkCarNumberItem setPersPersonPinIn(String persPersonPinIn) {
        this.persPersonPinIn = persPersonPinIn;
        return this;
    }

    public ParkCarNumberItem setPersPersonIdIn(String persPersonIdIn) {
        this.persPersonIdIn = persPersonIdIn;
        return this;
    }

    // Sets the term used in both LIKE patterns; this class does not trim, escape or check it.
    public ParkCarNumberItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, not the fields, listing every field declared here in
        // declaration order, filter fields included; a null field prints as null.
        return "ParkCarNumberItem(id=" + this.getId() + ", parkPersonId=" + this.getParkPersonId() + ", persPersonId=" + this.getPersPersonId() + ", carNumber=" + this.getCarNumber() + ", cardNo=" + this.getCardNo() + ", persPersonPin=" + this.getPersPersonPin() + ", persLastName=" + this.getPersLastName() + ", persName=" + this.getPersName() + ", deptName=" + this.getDeptName() + ", persMobilePhone=" + this.getPersMobilePhone() + ", carArea=" + this.getCarArea() + ", parkingLot=" + this.getParkingLot() + ", deptId=" + this.getDeptId() + ", sourceType=" + this.getSourceType() + ", runningMode=" + this.getRunningMode() + ", parkProvince=" + this.getParkProvince() + ", authoraized=" + this.isAuthoraized() + ", showLangType=" + this.getShowLangType() + ", deptIdIn=" + this.getDeptIdIn() + ", persPersonPinIn=" + this.getPersPersonPinIn() + ", persPersonIdIn=" + this.getPersPersonIdIn() + ", likeName=" + this.getLikeName() + ")";
    }
}

/*
 * Maps park persons for a selection grid. Rows come from PARK_PERSON ordered by PIN, each carrying
 * a comma-joined list of the person's car numbers. @Column fields are the selected columns and
 * @GridColumn fields the shown ones. @Condition fields hold WHERE fragments that filter by car
 * number, department, PIN range, name and id lists. Fields without annotations carry data that
 * callers set or read, such as the parking lot shown in the grid.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PARK_PERSON t")
@OrderBy(after = "t.PERS_PERSON_PIN ASC")
@GridConfig
public class ParkSelectPersonItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column at sortNo 0, used to pick rows. It holds the park person's own id.
     */
    @GridColumn(
            checkbox = true,
            sortNo = 0,
            width = "40"
    )
    @Column(name = "t.ID")
    private String id;

    /**
     * Not shown in the grid. It holds the PERS_PERSON_ID column of the park person row.
     */
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    @GridColumn(
            label = "pers_person_pin",
            sortNo = 1,
            width = "120"
    )
    @Column(name = "t.PERS_PERSON_PIN")
    private String persPin;

    @GridColumn(
            label = "pers_person_name",
            sortNo = 2,
            width = "120"
    )
    @Column(name = "t.PERS_PERSON_NAME")
    private String persName;

    /**
     * Hidden whenever the language expression evaluates to zh_CN.
     */
    @GridColumn(
            label = "pers_person_lastName",
            sortNo = 3,
            width = "120",
            showExpression = "#language!='zh_CN'"
    )
    @Column(name = "t.PERS_PERSON_LASTNAME")
    private String persLastName;

    /**
     * A correlated subquery rather than a column. string_agg joins every car number of the person
     * with commas, e.g. "A1,B2", and yields null for a person with no cars. Its sort is set to
     * "na".
     */
    @GridColumn(
            label = "park_carNumber",
            sortNo = 4,
            sort = "na",
            width = "150"
    )
    @Column(name = "(SELECT string_agg(car.CAR_NUMBER, ',') FROM PARK_CAR_NUMBER car WHERE car.PERSON_ID = t.ID)")
    private String carNumbers;

    @GridColumn(
            label = "park_parkingSpace_spaceName",
            sortNo = 5,
            width = "120"
    )
    private String parkingLot;
    private String isAuth;

    /**
     * Search input, not the display list. It keeps persons with at least one car whose number
     * contains the value, e.g. "88" matches a person owning "AB880".
     */
    @Condition("t.ID IN (SELECT car.PERSON_ID FROM PARK_CAR_NUMBER car WHERE car.CAR_NUMBER LIKE ''%{0}%'')")
    private String carNumber;

    /**
     * cardNo, gender, deptName, isAuth, type and selectId carry no annotation here and are set and
     * read by callers.
     */
    private String cardNo;

    private String gender;

    /**
     * IN filter on the person's department, taking the list of department ids.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    private String deptName;

    /**
     * Together with endPin, bounds PERS_PERSON_PIN inclusively. Either one may be set alone for an
     * open-ended range.
     */
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = ">=")
    private String beginPin;

    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "<=")
    private String endPin;

    private String type;

    private String selectId;

    /**
     * Matches when the first name or the last name contains the value, e.g. "an" keeps a person
     * named "Dan".
     */
    @Condition("(t.PERS_PERSON_NAME LIKE ''%{0}%'' OR t.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;

    /** The chosen persons (type selected) or the others (type noSelected), as the service sets them. */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Removes the listed person ids from the result.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public ParkSelectPersonItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersPin() {
        return this.persPin;
    }

    public String getPersName() {
        return this.persName;
    }

    public String getPersLastName() {
        return this.persLastName;
    }

    public String getCarNumbers() {
        return this.carNumbers;
    }

    public String getParkingLot() {
        return this.parkingLot;
    }

    public String getIsAuth() {
        return this.isAuth;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getGender() {
        return this.gender;
    }

    public String getDeptIdIn() {
        return this.deptIdIn;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getBeginPin() {
        return this.beginPin;
    }

    public String getEndPin() {
        return this.endPin;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    /**
     * Setters return this so filters chain, e.g. setDeptIdIn(ids).setLikeName("an").
     */
    public ParkSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkSelectPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ParkSelectPersonItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public ParkSelectPersonItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public ParkSelectPersonItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public ParkSelectPersonItem setCarNumbers(String carNumbers) {
        this.carNumbers = carNumbers;
        return this;
    }

    public ParkSelectPersonItem setParkingLot(String parkingLot) {
        this.parkingLot = parkingLot;
        return this;
    }

    public ParkSelectPersonItem setIsAuth(String isAuth) {
        this.isAuth = isAuth;
        return this;
    }

    public ParkSelectPersonItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ParkSelectPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ParkSelectPersonItem setDeptIdIn(String deptIdIn) {
        this.deptIdIn = deptIdIn;
        return this;
    }

    public ParkSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public ParkSelectPersonItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    public ParkSelectPersonItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    public ParkSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public ParkSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public ParkSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public String getInId() {
        return this.inId;
    }

    public ParkSelectPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public ParkSelectPersonItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters. inId and notInId are not part of the text.
        return "ParkSelectPersonItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", carNumbers=" + this.getCarNumbers() + ", parkingLot=" + this.getParkingLot() + ", isAuth=" + this.getIsAuth() + ", carNumber=" + this.getCarNumber() + ", cardNo=" + this.getCardNo() + ", gender=" + this.getGender() + ", deptIdIn=" + this.getDeptIdIn() + ", deptName=" + this.getDeptName() + ", beginPin=" + this.getBeginPin() + ", endPin=" + this.getEndPin() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ")";
    }
}

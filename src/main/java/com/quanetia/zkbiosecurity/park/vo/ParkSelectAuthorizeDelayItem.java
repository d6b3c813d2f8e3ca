/*
 * Maps one row of a parking-authorization query and the filters that narrow it. The class
 * annotations give the FROM clause and the ordering, and @Column fields name the selected columns.
 * @Column fields with an equalTag, and all @Condition fields, act as filters; a @Condition's {0}
 * takes the field's value. @GridColumn marks which fields a grid shows and in what order. Callers
 * build an instance with the chained setters, filling only the filters they need.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every join is a LEFT JOIN, so an authorization still appears when its car type, car, space,
 * charge or person row is missing, with those columns null. The OrderBy puts the newest
 * CREATE_TIME first.
 */
@From(after = "PARK_AUTHORIZE t LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID " +
        "LEFT JOIN PARK_CAR_NUMBER car ON t.CAR_NUMBER_ID = car.ID " +
        "LEFT JOIN PARK_PARKINGSPACE space ON t.PARKINGSPACE_ID = space.ID " +
        "LEFT JOIN PARK_FIXED_CHARGE charge ON t.FIXED_CHARGE_ID = charge.ID " +
        "LEFT JOIN PARK_PERSON pp ON pp.ID = t.PARK_PERSON_ID")
@OrderBy(
        after = "t.CREATE_TIME DESC"
)
@GridConfig
public class ParkSelectAuthorizeDelayItem extends BaseItem {
    private static final long serialVersionUID = 1l;

    /**
     * Row key. As the checkbox column at sortNo 0, it lets rows be picked in the grid.
     */
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    /**
     * Raw foreign key on the authorization. persPersonId below is read through the pp join, so it
     * is null when no park person row matches.
     */
    @Column(name = "t.PARK_PERSON_ID")
    private String parkPersonId;

    @Column(name = "pp.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", sortNo = 1, width = "120")
    private String personName;
    /**
     * Shown next to the first name, but hidden whenever the language expression evaluates to
     * zh_CN.
     */
    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", sortNo = 2, width = "120",
            showExpression = "#language!='zh_CN'")
    private String personLastName;

    /**
     * Equality filter on the person's department. deptIdIn below is the IN form on the same
     * AUTH_DEPT_ID column.
     */
    @Condition("pp.AUTH_DEPT_ID")
    private String deptId;

    @Column(name = "car.ID")
    private String carNumberId;

    /**
     * The car join uses the authorization's own CAR_NUMBER_ID, so this is the one car tied to the
     * authorization, not every car the person owns.
     */
    @Column(name = "car.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", sortNo = 3, width = "120")
    private String carNumber;
    @Column(name = "car.CARD_NO")
    private String cardNo;

    @Column(name = "space.ID")
    private String parkingSpaceId;
    /**
     * Shown in the grid but given no sortNo, unlike the name and car-number columns.
     */
    @Column(name = "space.SPACE_NAME")
    @GridColumn(label = "park_parkingSpace_spaceName", width = "120")
    private String parkingSpaceName;

    /**
     * The car type and fixed charge ids and names come from the joins but are not grid columns.
     */
    @Column(name = "ct.ID")
    private String carTypeId;
    @Column(name = "ct.NAME")
    private String carTypeName;

    @Column(name = "charge.ID")
    private String fixedChargeId;
    @Column(name = "charge.NAME")
    private String fixedChargeName;

    /**
     * Keeps authorizations whose person owns any car whose number contains the value. For example,
     * "A12" keeps a person whose cars are "XA123" and "B9". This searches all of the person's
     * cars, unlike carNumber, which is the authorization's own car. Quotes around the pattern are
     * doubled, the form a MessageFormat-style template needs to emit one literal quote.
     */
    @Condition("pp.ID IN (SELECT DISTINCT pp.ID FROM park_person pp,park_car_number car " +
            "WHERE car.PERSON_ID = pp.ID AND car.car_number LIKE ''%{0}%'')")
    private String carNumberEx;

    /**
     * A value such as "Li" keeps rows where either the first name or the last name contains it.
     */
    @Condition("(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR " +
            "pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;

    /**
     * status tests one value. statusIn below is the IN form on the same STATUS column.
     */
    @Column(name = "t.STATUS")
    private Short status;
    @Column(name = "t.STATUS", equalTag = "in")
    private String statusIn;

    /**
     * Three fields share END_TIME. endTime tests equality and is the one shown in the grid.
     * Setting both endTimeGreaterEqual and endTimeLessEqual gives an inclusive window, such as a
     * month's first and last days. All three are date-typed.
     */
    @Column(name = "t.END_TIME", equalTag = "=")
    @DateType(type = "date")
    @GridColumn(label = "common_endTime", width = "120")
    private Date endTime;
    @Column(name = "t.END_TIME", equalTag = "<=")
    @DateType(type = "date")
    private Date endTimeLessEqual;
    @Column(name = "t.END_TIME", equalTag = ">=")
    @DateType(type = "date")
    private Date endTimeGreaterEqual;

    /**
     * Equality filter on the person's PERS_ENABLED flag, read through the pp join.
     */
    @Column(name = "pp.PERS_ENABLED", equalTag = "=")
    private Short persEnabled;

    //部门数据权限控制
    @Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    /**
     * Removes the listed authorization ids from the result.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;

    /**
     * type, selectId and batchAuthorizeSelectMap have no column or condition annotation, so they
     * carry request data alongside the query fields rather than mapping to SQL.
     */
    private String type;

    private String selectId;

    /**
     * Package-private, unlike the other fields. It holds a list of per-row maps and is reached
     * through its getter and setter.
     */
    List<Map<String, Object>> batchAuthorizeSelectMap;

    public ParkSelectAuthorizeDelayItem() {
    }

    /**
     * Forwards the flag to BaseItem unchanged.
     */
    public ParkSelectAuthorizeDelayItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, as the Boolean constructor would, and presets the row key.
     */
    public ParkSelectAuthorizeDelayItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getParkPersonId() {
        return this.parkPersonId;
    }

    public String getPersPersonId() {
        return this.persPersonId;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getCarNumberId() {
        return this.carNumberId;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getParkingSpaceId() {
        return this.parkingSpaceId;
    }

    public String getParkingSpaceName() {
        return this.parkingSpaceName;
    }

    public String getCarTypeId() {
        return this.carTypeId;
    }

    public String getCarTypeName() {
        return this.carTypeName;
    }

    public String getFixedChargeId() {
        return this.fixedChargeId;
    }

    public String getFixedChargeName() {
        return this.fixedChargeName;
    }

    public String getCarNumberEx() {
        return this.carNumberEx;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public Short getStatus() {
        return this.status;
    }

    public String getStatusIn() {
        return this.statusIn;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Date getEndTimeLessEqual() {
        return this.endTimeLessEqual;
    }

    public Date getEndTimeGreaterEqual() {
        return this.endTimeGreaterEqual;
    }

    public Short getPersEnabled() {
        return this.persEnabled;
    }

    public String getDeptIdIn() {
        return this.deptIdIn;
    }

    public String getIdNotIn() {
        return this.idNotIn;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public List<Map<String, Object>> getBatchAuthorizeSelectMap() {
        return this.batchAuthorizeSelectMap;
    }

    /**
     * Each setter returns this so filters chain, e.g. new
     * ParkSelectAuthorizeDelayItem().setStatus(s).setLikeName("Li").
     */
    public ParkSelectAuthorizeDelayItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setParkPersonId(String parkPersonId) {
        this.parkPersonId = parkPersonId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setCarNumberId(String carNumberId) {
        this.carNumberId = carNumberId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setParkingSpaceId(String parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setParkingSpaceName(String parkingSpaceName) {
        this.parkingSpaceName = parkingSpaceName;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setFixedChargeId(String fixedChargeId) {
        this.fixedChargeId = fixedChargeId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setFixedChargeName(String fixedChargeName) {
        this.fixedChargeName = fixedChargeName;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setCarNumberEx(String carNumberEx) {
        this.carNumberEx = carNumberEx;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setStatusIn(String statusIn) {
        this.statusIn = statusIn;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setEndTimeLessEqual(Date endTimeLessEqual) {
        this.endTimeLessEqual = endTimeLessEqual;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setEndTimeGreaterEqual(Date endTimeGreaterEqual) {
        this.endTimeGreaterEqual = endTimeGreaterEqual;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setPersEnabled(Short persEnabled) {
        this.persEnabled = persEnabled;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setDeptIdIn(String deptIdIn) {
        this.deptIdIn = deptIdIn;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setType(String type) {
        this.type = type;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public ParkSelectAuthorizeDelayItem setBatchAuthorizeSelectMap(List<Map<String, Object>> batchAuthorizeSelectMap) {
        this.batchAuthorizeSelectMap = batchAuthorizeSelectMap;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field through its getter. The map list prints through the List's own
        // toString.
        return "ParkSelectAuthorizeDelayItem(id=" + this.getId() + ", parkPersonId=" + this.getParkPersonId() + ", persPersonId=" + this.getPersPersonId() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptId=" + this.getDeptId() + ", carNumberId=" + this.getCarNumberId() + ", carNumber=" + this.getCarNumber() + ", cardNo=" + this.getCardNo() + ", parkingSpaceId=" + this.getParkingSpaceId() + ", parkingSpaceName=" + this.getParkingSpaceName() + ", carTypeId=" + this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", fixedChargeId=" + this.getFixedChargeId() + ", fixedChargeName=" + this.getFixedChargeName() + ", carNumberEx=" + this.getCarNumberEx() + ", likeName=" + this.getLikeName() + ", status=" + this.getStatus() + ", statusIn=" + this.getStatusIn() + ", endTime=" + this.getEndTime() + ", endTimeLessEqual=" + this.getEndTimeLessEqual() + ", endTimeGreaterEqual=" + this.getEndTimeGreaterEqual() + ", persEnabled=" + this.getPersEnabled() + ", deptIdIn=" + this.getDeptIdIn() + ", idNotIn=" + this.getIdNotIn() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", batchAuthorizeSelectMap=" + this.getBatchAuthorizeSelectMap() + ")";
    }
}

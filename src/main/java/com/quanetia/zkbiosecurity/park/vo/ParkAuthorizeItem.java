/*
 * Holds one PARK_AUTHORIZE row plus values from the car type, car number, fixed charge, parking
 * space and park person rows that the @From clause left-joins onto it, and also serves as a query
 * object. Fields with @Column name a column of that join by its alias, and fields with @GridColumn
 * add a label key, display order and width. Fields with @Condition pair a filter value with an SQL
 * fragment, and the fields with no mapping annotation hold page or batch state. Every setter
 * returns the same instance, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

@From(after = "PARK_AUTHORIZE t " +
        "LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID " +
        "LEFT JOIN PARK_CAR_NUMBER car ON t.CAR_NUMBER_ID = car.ID " +
        "LEFT JOIN PARK_FIXED_CHARGE charge ON t.FIXED_CHARGE_ID = charge.ID " +
        "LEFT JOIN PARK_PARKINGSPACE space ON t.PARKINGSPACE_ID = space.ID " +
        "LEFT JOIN PARK_PERSON pp ON pp.ID = t.PARK_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, operates = {
        @GridOperate(type = "custom", permission = "park:authorize:edit", click = "editAuthorize", label = "common_op_edit"),
        @GridOperate(type = "custom", permission = "park:authorize:del", click = "parkDelAuthorize", label = "park_authorize_del"),
})
public class ParkAuthorizeItem extends BaseItem {

    // Java serialization compares this value when reading, so changing it rejects instances
    // written with the old value.
    private static final long serialVersionUID = 1L;

    // Primary key of the authorization row; its checkbox column has sortNo 0, the lowest in the
    // grid.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;

    // Read from the authorization itself, so it keeps a value even when the join to pp finds no
    // row, unlike the pp fields that follow.
    @Column(name = "t.PARK_PERSON_ID")
    private String parkPersonId;

    // Comes from the joined park person row, so it is null whenever t.PARK_PERSON_ID matches no
    // pp.ID.
    @Column(name = "pp.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "pp.PERS_PERSON_PIN")
    private String persPersonPin;

    // columnType is custom and convert names showAuthoizeName; the encryptMode placeholder and the
    // permission string are set per column.
    @Column(name = "pp.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", sortNo = 1, width = "120", columnType = "custom", convert = "showAuthoizeName", encryptMode = "${pers.name.encryptMode}", permission = "park:name:encryptProp")
    private String personName;

    // showExpression compares #language with zh_CN, so this column's visibility depends on the
    // language; it shares the park:name:encryptProp permission with personName.
    @Column(name = "pp.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", sortNo = 2, width = "120", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "park:name:encryptProp")
    private String personLastName;

    // Read from car.ID rather than t.CAR_NUMBER_ID, so it is null when the car row is missing even
    // if the authorization holds a car id.
    @Column(name = "car.ID")
    private String carNumberId;

    @GridColumn(label = "park_carNumber", sortNo = 3, width = "120", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
    @Column(name = "car.CAR_NUMBER")
    private String carNumber;

    // The card number comes from the car row, not from the person row.
    @Column(name = "car.CARD_NO")
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "120", encryptMode = "${pers.cardNo.encryptMode}", permission = "park:cardNo:encryptProp")
    private String cardNo;

    // Carries no @Column, so nothing in the join selects it; within this class only its setter
    // writes it.
    private String parkEntZoneIds;

    // Shown in the grid although no column in the join backs it; its sort attribute is na.
    @GridColumn(label = "park_entranceArea_name", sortNo = 5, width = "200", sort = "na")
    private String parkEntZoneNames;

    @Column(name = "space.ID")
    private String parkingSpaceId;

    @Column(name = "space.SPACE_NAME")
    @GridColumn(label = "park_parkingSpace_spaceName", sortNo = 6, width = "120")
    private String parkingSpaceName;

    @Column(name = "ct.ID")
    private String carTypeId;

    @Column(name = "ct.NAME")
    @GridColumn(label = "park_carType_name", sortNo = 7, width = "120")
    private String carTypeName;

    @Column(name = "ct.CODE")
    private String carTypeCode;

    // Boxed Short, so it is null when the car type join finds no row.
    @Column(name = "ct.TYPE")
    private Short carTypeType;

    // Both charge fields are null for an authorization with no fixed charge, because the charge
    // join is LEFT.
    @Column(name = "charge.ID")
    private String fixedChargeId;

    @Column(name = "charge.NAME")
    private String fixedChargeName;

    @Column(name = "t.START_TIME")
    @DateType
    @GridColumn(label = "common_startTime", sortNo = 8, width = "150")
    private Date startTime;

    @Column(name = "t.END_TIME")
    @DateType
    @GridColumn(label = "common_endTime", sortNo = 9, width = "150")
    private Date endTime;

    // Boxed Short with no grid column; null only if the row has no status value.
    @Column(name = "t.STATUS")
    private Short status;

    // Boxed Double, so a missing debt reads as null rather than 0.
    @Column(name = "t.DEBT")
    @GridColumn(label = "park_authorize_debt", sortNo = 10, width = "120")
    private Double debt;

    @Column(name = "t.CHARGE_TIME")
    @DateType
    private Date chargeTime;

    // Despite its name, this maps t.UPDATER_CODE, the same column as updaterCode further down, so
    // a read fills both with the same value; this is the one shown in the grid.
    @GridColumn(label = "park_authorize_operator", sortNo = 12, width = "120")
    @Column(name = "t.UPDATER_CODE")
    private String createrName;

    // The only @Column here with encryptConverter set; the grid column is declared with show
    // false.
    @Column(name = "pp.PERS_MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", sortNo = 13, width = "120", show = false, encryptMode = "${pers.mobilePhone.encryptMode}", permission = "park:mobilePhone:encryptProp")
    private String persMobilePhone;


    @Column(name = "t.SOURCE_TYPE")
    private String sourceType;

    // Has no annotation, so no read fills it from t.CREATE_TIME even though @OrderBy sorts on that
    // column.
    private Date createrTime;

    // A second mapping of ct.CODE with equalTag !=, holding a code to exclude, while carTypeCode
    // maps the same column with no tag.
    @Column(name = "ct.CODE", equalTag = "!=")
    private String carTypeCodeNot;

    // Maps t.END_TIME again with equalTag <= and @DateType type date, unlike endTime whose
    // @DateType gives no type.
    @Column(name = "t.END_TIME", equalTag = "<=")
    @DateType(type = "date")
    private Date endTimeLessEqual;

    // The value is matched with the in tag against pp.AUTH_DEPT_ID of the joined person row.
    @Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
    private String deptIdIn;

    // The id fills %s inside quotes. The subquery walks from the parking area to its entrance
    // areas and then to authorizations linked through PARK_AUTHORIZE_AREA, so if authorization A
    // links to entrance areas E1 and E2 and only E2 lies in area P, A still matches for P.
    @Condition(value = "t.ID IN (SELECT autharea.AUTHORIZE_ID FROM PARK_AUTHORIZE_AREA autharea WHERE autharea.entrance_area_id IN (SELECT entarea.id AS entareaId FROM PARK_ENTRANCE_AREA entarea " +
            "LEFT JOIN PARK_PARKING_AREA area ON area.ID = entarea.PARKING_AREA_ID WHERE area.ID = '%s'))")
    private String parkParkingAreaId;

    // Same shape as the parking-area filter with one step less: the inner select returns just the
    // entrance area with this id, so an authorization matches when it is linked to that area.
    @Condition(value = "t.ID IN (SELECT autharea.AUTHORIZE_ID FROM PARK_AUTHORIZE_AREA autharea WHERE autharea.entrance_area_id IN (SELECT entarea.id as entareaId FROM PARK_ENTRANCE_AREA entarea WHERE entarea.ID = '%s'))")
    private String parkEntranceAreaId;

    @Condition(value = "pp.PERS_PERSON_ID",equalTag = "in")
    private String persPersonIdIn;

    // Same comparison as endTimeLessEqual, but declared through @Condition on t.END_TIME and with
    // no @DateType.
    @Condition(value = "t.END_TIME", equalTag = "<=")
    private Date lessEndTime;

    // Written in java.text.MessageFormat syntax, where {0} is the value and each doubled quote
    // yields one quote, so the value Li gives (pp.PERS_PERSON_NAME LIKE '%Li%' OR
    // pp.PERS_PERSON_LASTNAME LIKE '%Li%').
    @Condition(value = "(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
    private String likeName;

    // Keeps persons who own any car whose number contains the value; for example, 123 matches a
    // car numbered AB123. Inside the subquery, pp and car name its own park_person and
    // park_car_number tables, not the outer join's rows.
    @Condition(value = "pp.ID IN (SELECT DISTINCT pp.ID FROM park_person pp,park_car_number car WHERE car.PERSON_ID = pp.ID AND car.car_number LIKE ''%{0}%'')")
    private String carNumberEx;


    // Primitive, so it reads false until set, and toString reads it through isFixedFeeScale.
    private boolean fixedFeeScale;

    private boolean displayParkingSpace;

    private String parkingLotModel;

    private String nowTime;

    private String modelAndView;

    private String batchAuthorizeSelect;

    private String saveLogValue;

    // Boxed and set to false, so it reads false until set, but setBatchAuthorize(null) makes
    // getBatchAuthorize return null.
    private Boolean batchAuthorize = false;

    // Package-private, unlike every other field, and has no mapping; each element maps string keys
    // to values.
    List<Map<String,Object>> batchAuthorizeSelectMap;

    @Column(name = "t.UPDATER_CODE")
    private String updaterCode;

    // Taken from the space row, so it is null when the authorization has no parking space.
    @Column(name = "space.AREA_ID")
    private String areaId;

    // Integer, not int, so a missing space sort number stays null.
    @Column(name = "space.SORT_NO")
    private Integer sortNo;

    public ParkAuthorizeItem() {
    }


    // Passes the flag straight to BaseItem; the id constructor below always passes true.
    public ParkAuthorizeItem(Boolean equals) {
        super(equals);
    }

    // Sets only id and passes true to BaseItem; every other field keeps its default.
    public ParkAuthorizeItem(String id) {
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

    public String getPersPersonPin() {
        return this.persPersonPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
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

    public String getParkEntZoneIds() {
        return this.parkEntZoneIds;
    }

    public String getParkEntZoneNames() {
        return this.parkEntZoneNames;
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

    public String getCarTypeCode() {
        return this.carTypeCode;
    }

    public Short getCarTypeType() {
        return this.carTypeType;
    }

    public String getFixedChargeId() {
        return this.fixedChargeId;
    }

    public String getFixedChargeName() {
        return this.fixedChargeName;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Short getStatus() {
        return this.status;
    }

    public Double getDebt() {
        return this.debt;
    }

    public Date getChargeTime() {
        return this.chargeTime;
    }

    // Returns the t.UPDATER_CODE value, the same column read by getUpdaterCode.
    public String getCreaterName() {
        return this.createrName;
    }

    public String getPersMobilePhone() {
        return this.persMobilePhone;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    // Stays null unless setCreaterTime was called, since no mapping fills it.
    public Date getCreaterTime() {
        return this.createrTime;
    }

    public String getCarTypeCodeNot() {
        return this.carTypeCodeNot;
    }

    public Date getEndTimeLessEqual() {
        return this.endTimeLessEqual;
    }

    public String getDeptIdIn() {
        return this.deptIdIn;
    }

    public String getParkParkingAreaId() {
        return this.parkParkingAreaId;
    }

    public String getParkEntranceAreaId() {
        return this.parkEntranceAreaId;
    }

    public String getPersPersonIdIn() {return this.persPersonIdIn;}

    public Date getLessEndTime() {
        return this.lessEndTime;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getCarNumberEx() {return this.carNumberEx;}

    public boolean isFixedFeeScale() {
        return this.fixedFeeScale;
    }

    public boolean isDisplayParkingSpace() {
        return this.displayParkingSpace;
    }

    public String getParkingLotModel() {
        return this.parkingLotModel;
    }

    public String getNowTime() {
        return this.nowTime;
    }

    public String getModelAndView() {
        return this.modelAndView;
    }

    public String getBatchAuthorizeSelect() {
        return this.batchAuthorizeSelect;
    }

    public String getSaveLogValue() {
        return this.saveLogValue;
    }

    // Returns the held list itself, so changes made through it affect this item.
    public List<Map<String, Object>> getBatchAuthorizeSelectMap() {
        return this.batchAuthorizeSelectMap;
    }

    // Can return null after setBatchAuthorize(null), so callers unboxing it to boolean must allow
    // for that.
    public Boolean getBatchAuthorize() {
        return this.batchAuthorize;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    // Returning this lets calls chain, for example new ParkAuthorizeItem().setId(x).setStatus(s).
    public ParkAuthorizeItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkAuthorizeItem setParkPersonId(String parkPersonId) {
        this.parkPersonId = parkPersonId;
        return this;
    }

    public ParkAuthorizeItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public ParkAuthorizeItem setPersPersonPin(String persPersonPin) {
        this.persPersonPin = persPersonPin;
        return this;
    }

    public ParkAuthorizeItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ParkAuthorizeItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public ParkAuthorizeItem setCarNumberId(String carNumberId) {
        this.carNumberId = carNumberId;
        return this;
    }

    public ParkAuthorizeItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkAuthorizeItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ParkAuthorizeItem setParkEntZoneIds(String parkEntZoneIds) {
        this.parkEntZoneIds = parkEntZoneIds;
        return this;
    }

    public ParkAuthorizeItem setParkEntZoneNames(String parkEntZoneNames) {
        this.parkEntZoneNames = parkEntZoneNames;
        return this;
    }

    public ParkAuthorizeItem setParkingSpaceId(String parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
        return this;
    }

    public ParkAuthorizeItem setParkingSpaceName(String parkingSpaceName) {
        this.parkingSpaceName = parkingSpaceName;
        return this;
    }

    public ParkAuthorizeItem setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkAuthorizeItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkAuthorizeItem setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
        return this;
    }

    public ParkAuthorizeItem setCarTypeType(Short carTypeType) {
        this.carTypeType = carTypeType;
        return this;
    }

    public ParkAuthorizeItem setFixedChargeId(String fixedChargeId) {
        this.fixedChargeId = fixedChargeId;
        return this;
    }

    public ParkAuthorizeItem setFixedChargeName(String fixedChargeName) {
        this.fixedChargeName = fixedChargeName;
        return this;
    }

    public ParkAuthorizeItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkAuthorizeItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkAuthorizeItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ParkAuthorizeItem setDebt(Double debt) {
        this.debt = debt;
        return this;
    }

    public ParkAuthorizeItem setChargeTime(Date chargeTime) {
        this.chargeTime = chargeTime;
        return this;
    }

    // Writes only this field, not updaterCode, so the two can differ on an item built in code even
    // though both map to one column.
    public ParkAuthorizeItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public ParkAuthorizeItem setPersMobilePhone(String persMobilePhone) {
        this.persMobilePhone = persMobilePhone;
        return this;
    }

    public ParkAuthorizeItem setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    // The only way within this class to give createrTime a value.
    public ParkAuthorizeItem setCreaterTime(Date createrTime) {
        this.createrTime = createrTime;
        return this;
    }

    // Leaves carTypeCode untouched; the two fields are set apart although both map ct.CODE.
    public ParkAuthorizeItem setCarTypeCodeNot(String carTypeCodeNot) {
        this.carTypeCodeNot = carTypeCodeNot;
        return this;
    }

    public ParkAuthorizeItem setEndTimeLessEqual(Date endTimeLessEqual) {
        this.endTimeLessEqual = endTimeLessEqual;
        return this;
    }

    public ParkAuthorizeItem setDeptIdIn(String deptIdIn) {
        this.deptIdIn = deptIdIn;
        return this;
    }

    public ParkAuthorizeItem setParkParkingAreaId(String parkParkingAreaId) {
        this.parkParkingAreaId = parkParkingAreaId;
        return this;
    }

    public ParkAuthorizeItem setParkEntranceAreaId(String parkEntranceAreaId) {
        this.parkEntranceAreaId = parkEntranceAreaId;
        return this;
    }

    public ParkAuthorizeItem setPersPersonIdIn(String persPersonIdIn) {
        this.persPersonIdIn = persPersonIdIn;
        return this;
    }

    public ParkAuthorizeItem setLessEndTime(Date lessEndTime) {
        this.lessEndTime = lessEndTime;
        return this;
    }

    public ParkAuthorizeItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public ParkAuthorizeItem setCarNumberEx(String carNumberEx) {
        this.carNumberEx = carNumberEx;
        return this;
    }

    public ParkAuthorizeItem setFixedFeeScale(boolean fixedFeeScale) {
        this.fixedFeeScale = fixedFeeScale;
        return this;
    }

    public ParkAuthorizeItem setDisplayParkingSpace(boolean displayParkingSpace) {
        this.displayParkingSpace = displayParkingSpace;
        return this;
    }

    public ParkAuthorizeItem setParkingLotModel(String parkingLotModel) {
        this.parkingLotModel = parkingLotModel;
        return this;
    }

    public ParkAuthorizeItem setNowTime(String nowTime) {
        this.nowTime = nowTime;
        return this;
    }

    public ParkAuthorizeItem setModelAndView(String modelAndView) {
        this.modelAndView = modelAndView;
        return this;
    }

    public ParkAuthorizeItem setBatchAuthorizeSelect(String batchAuthorizeSelect) {
        this.batchAuthorizeSelect = batchAuthorizeSelect;
        return this;
    }

    public ParkAuthorizeItem setSaveLogValue(String saveLogValue) {
        this.saveLogValue = saveLogValue;
        return this;
    }

    // Stores the caller's list without copying, so later changes to that list show through this
    // item.
    public ParkAuthorizeItem setBatchAuthorizeSelectMap(List<Map<String, Object>> batchAuthorizeSelectMap) {
        this.batchAuthorizeSelectMap = batchAuthorizeSelectMap;
        return this;
    }

    // Accepts null, which replaces the false default.
    public ParkAuthorizeItem setBatchAuthorize(Boolean batchAuthorize) {
        this.batchAuthorize = batchAuthorize;
        return this;
    }

    public ParkAuthorizeItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public ParkAuthorizeItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public ParkAuthorizeItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    // Lists every instance field through its getter and leaves out BaseItem's state. Null fields
    // print as null through string concatenation, dates print via Date.toString, and the list
    // prints each map through its own toString.
    public String toString() {
        return "ParkAuthorizeItem(id=" + this.getId() + ", parkPersonId=" + this.getParkPersonId() + ", persPersonId=" + this.getPersPersonId() + ", persPersonPin=" + this.getPersPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", carNumberId=" + this.getCarNumberId() + ", carNumber=" + this.getCarNumber() + ", cardNo=" + this.getCardNo() + ", parkEntZoneIds=" + this.getParkEntZoneIds() + ", parkEntZoneNames=" + this.getParkEntZoneNames() + ", parkingSpaceId=" + this.getParkingSpaceId() + ", parkingSpaceName=" + this.getParkingSpaceName() + ", carTypeId=" + this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeType=" + this.getCarTypeType() + ", fixedChargeId=" + this.getFixedChargeId() + ", fixedChargeName=" + this.getFixedChargeName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", status=" + this.getStatus() + ", debt=" + this.getDebt() + ", chargeTime=" + this.getChargeTime() + ", createrName=" + this.getCreaterName() + ", persMobilePhone=" + this.getPersMobilePhone() + ", sourceType=" + this.getSourceType() + ", createrTime=" + this.getCreaterTime() + ", carTypeCodeNot=" + this.getCarTypeCodeNot() + ", endTimeLessEqual=" + this.getEndTimeLessEqual() + ", deptIdIn=" + this.getDeptIdIn() + ", parkParkingAreaId=" + this.getParkParkingAreaId() + ", parkEntranceAreaId=" + this.getParkEntranceAreaId() + ", persPersonIdIn=" + this.getPersPersonIdIn() +  ", lessEndTime=" + this.getLessEndTime() + ", likeName=" + this.getLikeName() + ", carNumberEx=" + this.getCarNumberEx() +", fixedFeeScale=" + this.isFixedFeeScale() + ", displayParkingSpace=" + this.isDisplayParkingSpace() + ", parkingLotModel=" + this.getParkingLotModel() + ", nowTime=" + this.getNowTime() + ", modelAndView=" + this.getModelAndView() + ", batchAuthorizeSelect=" + this.getBatchAuthorizeSelect() + ", saveLogValue=" + this.getSaveLogValue() + ", batchAuthorizeSelectMap=" + this.getBatchAuthorizeSelectMap() + ", batchAuthorize=" + this.getBatchAuthorize() + ", updaterCode=" + this.getUpdaterCode() +", areaId=" + this.getAreaId() + ", sortNo=" + this.getSortNo() + ")";
    }
}

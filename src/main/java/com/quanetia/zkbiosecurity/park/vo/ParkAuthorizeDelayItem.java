/*
 * Carries one row of the authorization-delay grid and its search form. The query starts from
 * PARK_AUTHORIZE t and left-joins car type, car number, fixed charge, parking space and park
 * person, so an authorization with a missing link still appears with those joined fields null.
 * Fields with @Column are both read from the row and usable as filters. Fields with @Condition
 * only add a WHERE clause built from their value. Fields with neither annotation are never filled
 * by the query and must be set by the caller. Setters return this for chaining.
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

import java.sql.Timestamp;
import java.util.Date;

/**
 * Example: an authorization with no FIXED_CHARGE_ID keeps its row, but fixedChargeId, read from
 * charge.ID, comes back null.
 */
@From(after = "PARK_AUTHORIZE t LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID " +
		"LEFT JOIN PARK_CAR_NUMBER car ON t.CAR_NUMBER_ID =car.ID " +
		"LEFT JOIN PARK_FIXED_CHARGE charge ON t.FIXED_CHARGE_ID = charge.ID " +
		"LEFT JOIN PARK_PARKINGSPACE space ON t.PARKINGSPACE_ID = space.ID " +
		"LEFT JOIN PARK_PERSON pp ON t.PARK_PERSON_ID = pp.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",
		winWidth = 450,winHeight = 400,
		operates = {
				@GridOperate(label ="park_carDelay",url = "parkAuthorizeDelay.do?edit",type = "edit",permission = "park:authorizeDelay:edit"),
				@GridOperate(label = "park_authorize_del",type = "custom",permission = "park:authorize:del",click ="parkDelDelayAuthorize"),
		}
)
public class ParkAuthorizeDelayItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	// Checkbox column placed first by sortNo 0; its value is the idField used by the edit and
	// delete actions.
	@Column(name = "t.ID")
	@GridColumn(sortNo = 0, width = "40",checkbox = true)
	private String id;
	@Column(name = "t.PARK_PERSON_ID")
	private String parkPersonId;
	// Comes from the joined park person row, so it is null when PARK_PERSON_ID points to no row.
	@Column(name = "pp.PERS_PERSON_ID")
	private String personId;
	// The name cell is an edit link to the delay form, gated by park:authorizeDelay:edit. Its
	// encryption mode is read from the ${pers.name.encryptMode} placeholder, with
	// park:name:encryptProp as the permission tied to it.
	@Column(name = "pp.PERS_PERSON_NAME")
	@GridColumn(sortNo = 1, label = "pers_person_name", width = "120", columnType = "edit",editUrl = "parkAuthorizeDelay.do?edit",editPermission = "park:authorizeDelay:edit", encryptMode = "${pers.name.encryptMode}",permission = "park:name:encryptProp")
	private String personName;
	// Shown only when the expression #language!='zh_CN' holds, so Chinese-language sessions see no
	// separate last-name column.
	@Column(name = "pp.PERS_PERSON_LASTNAME")
	@GridColumn(sortNo = 2, label = "pers_person_lastName", width = "120" , showExpression = "#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}",permission = "park:name:encryptProp")
	private String personLastName;
	// Taken from the joined car.ID rather than t.CAR_NUMBER_ID, so it is null when the referenced
	// car row is missing.
	@Column(name = "car.ID")
	private String carNumberId;
	@Column(name = "car.CAR_NUMBER")
	@GridColumn(sortNo = 3, label = "park_carNumber", width = "120", encryptMode = "${park.encryptModeCarNumber}",permission = "park:carNumber:encryptProp")
	private String carNumber;
	@Column(name = "car.CARD_NO")
	@GridColumn(sortNo = 4, label = "pers_card_cardNo", width = "120")
	private String cardNo;
	@Column(name = "space.ID")
	private String parkingSpaceId;
	// This field and parkEntZoneNames have no @Column, so the list query leaves them null and they
	// are filled only through the setters.
	private String parkEntZoneIds;
	private String parkEntZoneNames;
	@Column(name = "space.SPACE_NAME")
	@GridColumn(sortNo = 5, label = "park_parkingSpace_spaceName", width = "120")
	private String parkingSpaceName;
	@Column(name = "ct.ID")
	private String carTypeId;
	@Column(name = "ct.NAME")
	@GridColumn(sortNo = 6, label = "park_carType_name", width = "120")
	private String carTypeName;
	@Column(name = "charge.ID")
	private String fixedChargeId;
	// Not mapped to any column, so the query never fills it.
	private String fixedChargeInfo;
	@Column(name = "ct.CODE")
	private String carTypeCode;
	// With equalTag "=", a filter on this field matches the car type's TYPE exactly.
	@Column(name = "ct.TYPE",equalTag = "=")
	private Short carTypeType;
	@Column(name = "t.START_TIME")
	@DateType
	@GridColumn(sortNo = 7, label = "common_startTime", width = "150")
	private Date startTime;
	// As a filter, equalTag "<=" keeps authorizations whose END_TIME is at or before the given
	// date. For example, setting it to a month's last day lists everything that ends by then.
	@Column(name = "t.END_TIME",equalTag = "<=")
	@DateType
	@GridColumn(sortNo = 8, label = "common_endTime", width = "150")
	private Date endTime;
	// Has no @Column, so the query does not fill it and the value must be computed and set
	// elsewhere. The format shows -1 as the park_carDelay_expired label.
	@GridColumn(sortNo = 9, label = "park_carDelay_warnDays", width = "120", format = "-1=park_carDelay_expired", sort = "na")
	private String warnDays;
	// Filter only: with equalTag "in", the value supplies the set of PERS_PERSON_ID values that a
	// row's person must be among.
	@Condition(value = "pp.PERS_PERSON_ID", equalTag = "in")
	private String persPersonIdIn;
	// Displayed through the custom showAuthDelayStatus converter. To filter on several statuses,
	// use statusIn, which maps the same column.
	@Column(name = "t.STATUS")
	@GridColumn(sortNo = 10, label = "park_carDelay_status", width = "120", columnType = "custom", convert = "showAuthDelayStatus")
	private Short status;
	// encryptConverter is set on the column, and the displayed value follows
	// ${pers.mobilePhone.encryptMode}, with park:mobilePhone:encryptProp as its permission.
	@Column(name = "pp.PERS_MOBILE_PHONE",encryptConverter = true)
	@GridColumn(sortNo = 11, label = "pers_person_mobilePhone", width = "120" , encryptMode = "${pers.mobilePhone.encryptMode}",permission = "park:mobilePhone:encryptProp")
	private String persMobilePhone;
	// Restricts rows to persons whose AUTH_DEPT_ID is in the given set.
	@Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
	private String deptIdIn;//授权部门
	// Uses the same t.STATUS column as status but with equalTag "in", so one query can match
	// several status codes.
	@Column(name = "t.STATUS", equalTag = "in")
	private String statusIn;//授权状态
	// The value goes into both {0} slots, so likeName "Li" matches a person whose first name or
	// last name contains Li anywhere.
	@Condition(value = "(pp.PERS_PERSON_NAME LIKE ''%{0}%'' OR pp.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
	private String likeName;//通过名字like查询
	// Matches persons who own at least one car whose number contains the value. For "A12", a
	// person with car XA123 is included, and DISTINCT keeps each person id once in the subquery.
	@Condition(value = "pp.ID IN (SELECT DISTINCT pp.ID FROM park_person pp,park_car_number car WHERE car.PERSON_ID = pp.ID AND car.car_number LIKE ''%{0}%'')")
	private String carNumberEx;//通过车牌查询人员id
	// This field and the others down to todyNum have no annotations, so the grid query never fills
	// them; they hold values set through the setters.
	private Date delayEndTime;
	private Double delayDebt;
	private String delayAuthIds;
	private String batchAuthorizeSelect;
	// A plain boolean, so it reads false until set and is never null; the same holds for
	// displayParkingSpace.
	private boolean fixedFeeScale;	//固定计费范围
	private boolean displayParkingSpace;
	private String parkingLotModel;
	// Held as a java.sql.Timestamp, unlike the Date fields above.
	private Timestamp nowTime;//当前时间
	private Integer todyNum;

	public ParkAuthorizeDelayItem() {
		super();
	}
	public ParkAuthorizeDelayItem(Boolean equals) {
		super(equals);
	}

	// Sets only the id and passes true to BaseItem, the same flag the Boolean constructor
	// forwards.
	public ParkAuthorizeDelayItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getParkPersonId() {
		return parkPersonId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getCarNumberId() {
		return carNumberId;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getParkingSpaceId() {
		return parkingSpaceId;
	}

	public String getParkEntZoneIds() {
		return parkEntZoneIds;
	}

	public String getParkEntZoneNames() {
		return parkEntZoneNames;
	}

	public String getParkingSpaceName() {
		return parkingSpaceName;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getFixedChargeId() {
		return fixedChargeId;
	}

	public String getFixedChargeInfo() {
		return fixedChargeInfo;
	}

	public String getCarTypeCode() {
		return carTypeCode;
	}

	public Short getCarTypeType() {
		return carTypeType;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getWarnDays() {
		return warnDays;
	}

	public String getPersPersonIdIn() {
		return persPersonIdIn;
	}

	public Short getStatus() {
		return status;
	}

	public String getPersMobilePhone() {
		return persMobilePhone;
	}

	public String getDeptIdIn() {
		return deptIdIn;
	}

	public String getStatusIn() {
		return statusIn;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getCarNumberEx() {
		return carNumberEx;
	}

	public Date getDelayEndTime() {
		return delayEndTime;
	}

	public Double getDelayDebt() {
		return delayDebt;
	}

	public String getDelayAuthIds() {
		return delayAuthIds;
	}

	public String getBatchAuthorizeSelect() {
		return batchAuthorizeSelect;
	}

	public boolean isFixedFeeScale() {
		return fixedFeeScale;
	}

	public boolean isDisplayParkingSpace() {
		return displayParkingSpace;
	}

	public String getParkingLotModel() {
		return parkingLotModel;
	}

	public Timestamp getNowTime() {
		return nowTime;
	}

	public Integer getTodyNum() {
		return todyNum;
	}

	public ParkAuthorizeDelayItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkAuthorizeDelayItem setParkPersonId(String parkPersonId) {
		this.parkPersonId = parkPersonId;
		return this;
	}

	public ParkAuthorizeDelayItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public ParkAuthorizeDelayItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public ParkAuthorizeDelayItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public ParkAuthorizeDelayItem setCarNumberId(String carNumberId) {
		this.carNumberId = carNumberId;
		return this;
	}

	public ParkAuthorizeDelayItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkAuthorizeDelayItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public ParkAuthorizeDelayItem setParkingSpaceId(String parkingSpaceId) {
		this.parkingSpaceId = parkingSpaceId;
		return this;
	}

	public ParkAuthorizeDelayItem setParkEntZoneIds(String parkEntZoneIds) {
		this.parkEntZoneIds = parkEntZoneIds;
		return this;
	}

	public ParkAuthorizeDelayItem setParkEntZoneNames(String parkEntZoneNames) {
		this.parkEntZoneNames = parkEntZoneNames;
		return this;
	}

	public ParkAuthorizeDelayItem setParkingSpaceName(String parkingSpaceName) {
		this.parkingSpaceName = parkingSpaceName;
		return this;
	}

	public ParkAuthorizeDelayItem setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkAuthorizeDelayItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkAuthorizeDelayItem setFixedChargeId(String fixedChargeId) {
		this.fixedChargeId = fixedChargeId;
		return this;
	}

	public ParkAuthorizeDelayItem setFixedChargeInfo(String fixedChargeInfo) {
		this.fixedChargeInfo = fixedChargeInfo;
		return this;
	}

	public ParkAuthorizeDelayItem setCarTypeCode(String carTypeCode) {
		this.carTypeCode = carTypeCode;
		return this;
	}

	public ParkAuthorizeDelayItem setCarTypeType(Short carTypeType) {
		this.carTypeType = carTypeType;
		return this;
	}

	public ParkAuthorizeDelayItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkAuthorizeDelayItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkAuthorizeDelayItem setWarnDays(String warnDays) {
		this.warnDays = warnDays;
		return this;
	}

	public ParkAuthorizeDelayItem setPersPersonIdIn(String persPersonIdIn) {
		this.persPersonIdIn = persPersonIdIn;
		return this;
	}

	public ParkAuthorizeDelayItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkAuthorizeDelayItem setPersMobilePhone(String persMobilePhone) {
		this.persMobilePhone = persMobilePhone;
		return this;
	}

	public ParkAuthorizeDelayItem setDeptIdIn(String deptIdIn) {
		this.deptIdIn = deptIdIn;
		return this;
	}

	public ParkAuthorizeDelayItem setStatusIn(String statusIn) {
		this.statusIn = statusIn;
		return this;
	}

	public ParkAuthorizeDelayItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public ParkAuthorizeDelayItem setCarNumberEx(String carNumberEx) {
		this.carNumberEx = carNumberEx;
		return this;
	}

	public ParkAuthorizeDelayItem setDelayEndTime(Date delayEndTime) {
		this.delayEndTime = delayEndTime;
		return this;
	}

	public ParkAuthorizeDelayItem setDelayDebt(Double delayDebt) {
		this.delayDebt = delayDebt;
		return this;
	}

	public ParkAuthorizeDelayItem setDelayAuthIds(String delayAuthIds) {
		this.delayAuthIds = delayAuthIds;
		return this;
	}

	public ParkAuthorizeDelayItem setBatchAuthorizeSelect(String batchAuthorizeSelect) {
		this.batchAuthorizeSelect = batchAuthorizeSelect;
		return this;
	}

	public ParkAuthorizeDelayItem setFixedFeeScale(boolean fixedFeeScale) {
		this.fixedFeeScale = fixedFeeScale;
		return this;
	}

	public ParkAuthorizeDelayItem setDisplayParkingSpace(boolean displayParkingSpace) {
		this.displayParkingSpace = displayParkingSpace;
		return this;
	}

	public ParkAuthorizeDelayItem setParkingLotModel(String parkingLotModel) {
		this.parkingLotModel = parkingLotModel;
		return this;
	}

	public ParkAuthorizeDelayItem setNowTime(Timestamp nowTime) {
		this.nowTime = nowTime;
		return this;
	}

	public ParkAuthorizeDelayItem setTodyNum(Integer todyNum) {
		this.todyNum = todyNum;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field through its getter, including the unmapped form fields, so nulls
		// appear for whatever the query or caller did not fill.
		return "ParkAuthorizeDelayItem(id=" + this.getId() + ", parkPersonId=" + this.getParkPersonId() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", carNumberId=" + this.getCarNumberId() + ", carNumber=" + this.getCarNumber() + ", cardNo=" + this.getCardNo() + ", parkingSpaceId=" + this.getParkingSpaceId() + ", parkEntZoneIds=" + this.getParkEntZoneIds() + ", parkEntZoneNames=" + this.getParkEntZoneNames() + ", parkingSpaceName=" + this.getParkingSpaceName() + ", carTypeId=" + this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", fixedChargeId=" + this.getFixedChargeId() + ", fixedChargeInfo=" + this.getFixedChargeInfo() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeType=" + this.getCarTypeType() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", warnDays=" + this.getWarnDays() + ", persPersonIdIn=" + this.getPersPersonIdIn() + ", status=" + this.getStatus() + ", persMobilePhone=" + this.getPersMobilePhone() + ", deptIdIn=" + this.getDeptIdIn() + ", statusIn=" + this.getStatusIn() + ", likeName=" + this.getLikeName() + ", carNumberEx=" + this.getCarNumberEx() + ", delayEndTime=" + this.getDelayEndTime() + ", delayDebt=" + this.getDelayDebt() + ", delayAuthIds=" + this.getDelayAuthIds() + ", batchAuthorizeSelect=" + this.getBatchAuthorizeSelect() + ", fixedFeeScale=" + this.isFixedFeeScale() + ", displayParkingSpace=" + this.isDisplayParkingSpace() + ", parkingLotModel=" + this.getParkingLotModel() + ", nowTime=" + this.getNowTime() + ", todyNum=" + this.getTodyNum() + ")";
	}
}

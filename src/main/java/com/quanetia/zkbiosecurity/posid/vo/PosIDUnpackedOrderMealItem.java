/*
 * Describes one row of the POSID_ORDER_MEAL table, aliased t, for listing and querying. Each
 * @Column field names the t column it is read from, @GridColumn settings drive the list grid, and
 * @Condition fields hold filter values that pair a column with a comparison operator. The
 * class-level annotations fix the table source and sort rows newest first by t.CREATE_TIME.
 * Setters return the instance, so a query object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @ClassName PosIDUnpackedOrderMealItem
 * @Description 解包点餐数据实体类
 */
@From(after = "POSID_ORDER_MEAL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, operates = {})
public class PosIDUnpackedOrderMealItem extends BaseItem {
    /**
     * 序列化id
     */
	private static final long serialVersionUID = 1L;
	// Row key, named as idField in the class-level grid config; the grid shows it as the selection
	// checkbox column rather than as text.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "posid_transaction_deptId", show = false)
	private String deptId;

	// The PIN and name columns take their encryptMode from configuration placeholders and name a
	// permission key, so how they are displayed depends on settings and user rights resolved
	// outside this class.
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
	private String personPin;

	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	private String personName;

	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", show = false)
	private String sn;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "110" ,i18n = true)
	private String deptName;
	
	// Read from the table but carries no @GridColumn, so it has no grid column of its own.
	@Column(name = "t.DEPT_CODE")
	private String deptCode;

	@Column(name = "t.HALLING_ID")
	@GridColumn(label = "posid_transaction_hallingId", show = false)
	private String hallingId;

	@Column(name = "t.HALLING_CODE")
	@GridColumn(label = "posid_transaction_hallingCode", show = false)
	private String hallingCode;

	@Column(name = "t.HALLING_NAME")
	@GridColumn(label = "posid_diningHall_name", width = "110")
	private String hallingName;

	@Column(name = "t.MEAL_ID")
	@GridColumn(label = "posid_transaction_posMeal", show = false)
	private String mealId;

	@Column(name = "t.MEAL_NAME")
	@GridColumn(label = "posid_meal_name", width = "200")
	private String mealName;

	// Stored as an integer code; the format string maps each of the codes 0, 1, 2 and 3 to an i18n
	// key for display, so a new code needs a matching entry here. For example, a row with STATUS 2
	// is shown with the text for posid_orderMeal_status_two.
	@Column(name = "t.STATUS")
	@GridColumn(label = "posid_orderMeal_status", width = "150", format = "0=posid_orderMeal_status_zero,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_three", show = true)
	private Integer status;

	// Serialized and parsed with the yyyy-MM-dd HH:mm:ss pattern; JSON output renders the time in
	// GMT+8, so an instant stored as 00:30 UTC appears as 08:30.
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Column(name = "t.ORDER_TIME")
	@GridColumn(label = "posid_meal_time", width = "150")
	private Date orderTime;

	// Unlike orderTime, this field and createTime carry no @JsonFormat here, so their JSON form
	// follows the mapper's defaults rather than the fixed pattern.
	@Column(name = "t.ORDER_END_TIME")
	private Date orderEndTime;

	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "posid_card_orderTime", width = "150")
	private Date createTime;

	// Reads the same t.ORDER_TIME column as orderTime, so after loading both fields hold the same
	// value; this one differs only in having no grid column and no date pattern.
	@Column(name = "t.ORDER_TIME")
	private Date dposTime;
	
	// From here on the fields are filters, not result columns: each holds a value that is matched
	// against the named column with its equalTag operator. The three in filters each take one
	// string for the set of allowed values.
	@Condition(value = "t.SN", equalTag = "in")
	private String inDeviceSn;
	
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	@Condition(value = "t.PIN", equalTag = "in")
	private String inPersonPin;
	

	// Together with startDatetimeEnd this bounds t.CREATE_TIME inclusively at both ends, and each
	// bound applies on its own; both use the same date pattern, so request values in the
	// yyyy-MM-dd HH:mm:ss form parse into them.
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startDatetimeBegin;
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date startDatetimeEnd;

	// The test is strictly before, so a row whose ORDER_TIME equals historyTime is excluded.
	@Condition(value = "t.ORDER_TIME", equalTag = "<")
	private Date historyTime;

	// Keeps rows whose ORDER_END_TIME is at or after this instant; set to the current time, a row
	// ending one minute from now passes and one that ended one minute ago does not.
	@Condition(value = "t.ORDER_END_TIME", equalTag = ">=")
	private Date noMeals;

	// The {0} placeholder receives this user id; in MessageFormat syntax the doubled quotes stand
	// for single quotes, so the id sits inside a quoted SQL literal and only departments linked to
	// that user in AUTH_USER_DEPT match.
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	// Limits rows to dining halls whose area is one of the user's areas in AUTH_USER_AREA, going
	// from user to area to hall through two nested subqueries.
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;
	
	// Exact match on t.PIN, unlike inPersonPin, which tests membership in a set.
	@Condition(value = "t.PIN", equalTag = "=")
	private String eqlPersonPin;
	
	// Has no @Column or @Condition annotation, so the annotations here neither read it from the
	// table nor turn it into a filter; it only travels with the object.
	private String isIncludeLower;

	// Sets just the key; every other field, including every filter, starts as null.
	public PosIDUnpackedOrderMealItem(String id) {
		this.id = id;
	}

	public PosIDUnpackedOrderMealItem() {
	}

	public String getId() {
		return this.id;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getSn() {
		return this.sn;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public String getHallingId() {
		return this.hallingId;
	}

	public String getHallingCode() {
		return this.hallingCode;
	}

	public String getHallingName() {
		return this.hallingName;
	}

	public String getMealId() {
		return this.mealId;
	}

	public String getMealName() {
		return this.mealName;
	}

	public Integer getStatus() {
		return this.status;
	}

	public Date getOrderTime() {
		return this.orderTime;
	}

	public Date getOrderEndTime() {
		return this.orderEndTime;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public Date getDposTime() {
		return this.dposTime;
	}

	public String getInDeviceSn() {
		return this.inDeviceSn;
	}

	public String getInDeptId() {
		return this.inDeptId;
	}

	public String getInPersonPin() {
		return this.inPersonPin;
	}

	public Date getStartDatetimeBegin() {
		return this.startDatetimeBegin;
	}

	public Date getStartDatetimeEnd() {
		return this.startDatetimeEnd;
	}

	public Date getHistoryTime() {
		return this.historyTime;
	}

	public Date getNoMeals() {
		return this.noMeals;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getDiningAreaByUserId() {
		return this.diningAreaByUserId;
	}

	public String getEqlPersonPin() {
		return this.eqlPersonPin;
	}

	public String getIsIncludeLower() {
		return this.isIncludeLower;
	}

	// Each setter assigns its field and returns this, so filters can be set in one chain such as
	// new PosIDUnpackedOrderMealItem().setUserId(u).setNoMeals(now).
	public PosIDUnpackedOrderMealItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDUnpackedOrderMealItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDUnpackedOrderMealItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDUnpackedOrderMealItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDUnpackedOrderMealItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDUnpackedOrderMealItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDUnpackedOrderMealItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDUnpackedOrderMealItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDUnpackedOrderMealItem setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}

	public PosIDUnpackedOrderMealItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDUnpackedOrderMealItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDUnpackedOrderMealItem setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosIDUnpackedOrderMealItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	// The setter repeats the field's @JsonFormat pattern and time zone.
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public PosIDUnpackedOrderMealItem setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
		return this;
	}

	public PosIDUnpackedOrderMealItem setOrderEndTime(Date orderEndTime) {
		this.orderEndTime = orderEndTime;
		return this;
	}

	public PosIDUnpackedOrderMealItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDUnpackedOrderMealItem setDposTime(Date dposTime) {
		this.dposTime = dposTime;
		return this;
	}

	public PosIDUnpackedOrderMealItem setInDeviceSn(String inDeviceSn) {
		this.inDeviceSn = inDeviceSn;
		return this;
	}

	public PosIDUnpackedOrderMealItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDUnpackedOrderMealItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}

	// Same pattern and GMT+8 zone as the field, matching the setter for the upper bound below.
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public PosIDUnpackedOrderMealItem setStartDatetimeBegin(Date startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public PosIDUnpackedOrderMealItem setStartDatetimeEnd(Date startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}

	public PosIDUnpackedOrderMealItem setHistoryTime(Date historyTime) {
		this.historyTime = historyTime;
		return this;
	}

	public PosIDUnpackedOrderMealItem setNoMeals(Date noMeals) {
		this.noMeals = noMeals;
		return this;
	}

	public PosIDUnpackedOrderMealItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDUnpackedOrderMealItem setDiningAreaByUserId(String diningAreaByUserId) {
		this.diningAreaByUserId = diningAreaByUserId;
		return this;
	}

	public PosIDUnpackedOrderMealItem setEqlPersonPin(String eqlPersonPin) {
		this.eqlPersonPin = eqlPersonPin;
		return this;
	}

	public PosIDUnpackedOrderMealItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}


	// Lists every field through its getter in declaration order; dates print through Date.toString
	// rather than the yyyy-MM-dd HH:mm:ss pattern, and unset fields print as null.
	public String toString() {
		return "PosIDUnpackedOrderMealItem(id=" + getId() + ", deptId=" + getDeptId() + ", personPin=" + getPersonPin()
				+ ", personName=" + getPersonName() + ", sn=" + getSn() + ", deptName=" + getDeptName() + ", deptCode="
				+ getDeptCode() + ", hallingId=" + getHallingId() + ", hallingCode=" + getHallingCode()
				+ ", hallingName=" + getHallingName() + ", mealId=" + getMealId() + ", mealName=" + getMealName()
				+ ", status=" + getStatus() + ", orderTime=" + getOrderTime() + ", orderEndTime=" + getOrderEndTime()
				+ ", createTime=" + getCreateTime() + ", dposTime=" + getDposTime() + ", inDeviceSn=" + getInDeviceSn()
				+ ", inDeptId=" + getInDeptId() + ", inPersonPin=" + getInPersonPin() + ", startDatetimeBegin="
				+ getStartDatetimeBegin() + ", startDatetimeEnd=" + getStartDatetimeEnd() + ", historyTime="
				+ getHistoryTime() + ", noMeals=" + getNoMeals() + ", userId=" + getUserId() + ", diningAreaByUserId="
				+ getDiningAreaByUserId() + ", eqlPersonPin=" + getEqlPersonPin() + ", isIncludeLower="
				+ getIsIncludeLower() + ")";
	}
}

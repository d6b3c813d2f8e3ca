/*
 * Maps rows of the POSID_ORDER_MEAL table, aliased t and ordered newest CREATE_TIME first, onto a
 * list-grid row and a query filter in one object. Fields with @Column name the selected columns,
 * and their @GridColumn settings decide each grid column's label key, width and whether it is
 * shown. Fields with only @Condition hold no row data; they carry filter values matched against
 * the same t columns. The remaining field, isIncludeLower, is neither selected nor filtered here.
 * Every setter returns this, so a query can be built in one chained expression.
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

@From(after = "POSID_ORDER_MEAL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight=300,winWidth=420, operates = {})
public class PosIDOrderMealItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Sets only the key and leaves every other field null, which fits lookups or deletes by ID.
    public PosIDOrderMealItem(String id) {
        this.id = id;
    }

    // Lets binders such as Jackson create an empty instance and then fill it through the setters.
    public PosIDOrderMealItem() {}

    // This is the row key that idField = "id" in @GridConfig points at, and the checkbox column on
    // it is used to select rows.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Selected but hidden in the grid; inDeptId and userId filter on this same DEPT_ID column.
    @Column(name = "t.DEPT_ID")
    @GridColumn(label = "posid_transaction_deptId", show = false)
    private String deptId;

    // The encryption mode comes from the property placeholder pers.pin.encryptMode and is tied to
    // the permission string posid:pin:encryptProp, and personName is configured the same way with
    // its own keys.
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String pin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", show = false)
    private String sn;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "110", i18n = true)
    private String deptName;

    // Has no @GridColumn, so it is loaded with the row but never appears as a grid column.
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

    // The format string maps stored values 0 to 3 to label keys: a row with status 2, for example,
    // is shown through posid_orderMeal_status_two. A value outside 0 to 3 has no entry in that
    // mapping.
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_orderMeal_status", width = "150", format = "0=posid_orderMeal_status_zero,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_three",show = true)
    private Integer status;

    // JSON output uses this pattern in the fixed GMT+8 zone, whatever the server's zone, and
    // @DateTimeFormat parses form input with the same pattern. orderEndTime and createTime carry
    // no such pattern here.
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "t.ORDER_TIME")
    @GridColumn(label = "posid_meal_time", width = "150")
    private Date orderTime;

    // Not a grid column; it is the column that the noMeals and timeMeals filters compare against.
    @Column(name = "t.ORDER_END_TIME")
    private Date orderEndTime;

    // The same column drives the default descending sort and the
    // startDatetimeBegin/startDatetimeEnd range filters.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_card_orderTime", width = "150")
    private Date createTime;

    // Holds the values for an IN match on t.SN. inDeptId and inPersonPin below do the same for
    // DEPT_ID and PIN.
    @Condition(value = "t.SN", equalTag = "in")
    private String inDeviceSn;

    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    @Condition(value = "t.PIN", equalTag = "in")
    private String inPersonPin;
    /**
     * 按照创建时间>=的条件进行筛选
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startDatetimeBegin;
    /**
     * 按照创建时间<=的条件进行筛选
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date startDatetimeEnd;

    /**
     * 按照订餐时间<的条件进行筛选
     */
    @Condition(value = "t.ORDER_TIME", equalTag = "<")
    private Date historyTime;

    /**
     * 按照订餐截止时间<的条件进行筛选
     */
    @Condition(value = "t.ORDER_END_TIME", equalTag = "<")
    private Date noMeals;

    /**
     * 按照订餐截止时间>=的条件进行筛选
     */
    @Condition(value = "t.ORDER_END_TIME", equalTag = ">=")
    private Date timeMeals;

    /**
     * 按用户有权限的部门进行筛选
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * 按用户有权限的区域下的食堂进行筛选
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    // Matches a single PIN exactly, whereas inPersonPin matches against a set of PINs.
    @Condition(value = "t.PIN", equalTag = "=")
    private String eqlPersonPin;

    // Has neither @Column nor @Condition, so it adds nothing to the query and only travels with
    // the object to code that reads it.
    private String isIncludeLower;


    public String getId() {
        return this.id;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getPin() {
        return this.pin;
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

    public Date getTimeMeals() {
        return this.timeMeals;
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

    // Each setter returns this. For example, new PosIDOrderMealItem().setPin(p).setStatus(1)
    // yields one filled item.
    public PosIDOrderMealItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderMealItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderMealItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDOrderMealItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderMealItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDOrderMealItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderMealItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosIDOrderMealItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderMealItem setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOrderMealItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderMealItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderMealItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderMealItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    // Matches the field's @JsonFormat, so JSON read into this property is parsed with the same
    // pattern and GMT+8 zone used when writing.
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderMealItem setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDOrderMealItem setOrderEndTime(Date orderEndTime) {
        this.orderEndTime = orderEndTime;
        return this;
    }

    public PosIDOrderMealItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDOrderMealItem setInDeviceSn(String inDeviceSn) {
        this.inDeviceSn = inDeviceSn;
        return this;
    }

    public PosIDOrderMealItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDOrderMealItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    // Lower bound of the creation-time range, parsed with the same pattern and zone as the field.
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderMealItem setStartDatetimeBegin(Date startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    // Upper bound of the creation-time range. Paired with the lower bound, it keeps rows with
    // CREATE_TIME between the two instants, both ends included.
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderMealItem setStartDatetimeEnd(Date startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    // Keeps rows whose ORDER_TIME lies strictly before this instant, so a row ordered exactly at
    // it is left out.
    public PosIDOrderMealItem setHistoryTime(Date historyTime) {
        this.historyTime = historyTime;
        return this;
    }

    // With the current time here, only rows whose ORDER_END_TIME has already passed remain. Rows
    // whose end time is null never satisfy the < comparison.
    public PosIDOrderMealItem setNoMeals(Date noMeals) {
        this.noMeals = noMeals;
        return this;
    }

    // This is the complement of noMeals on the same column: rows with ORDER_END_TIME at or after
    // the instant remain, so the deadline instant itself counts as still open.
    public PosIDOrderMealItem setTimeMeals(Date timeMeals) {
        this.timeMeals = timeMeals;
        return this;
    }

    // The user ID fills {0} in the subquery over AUTH_USER_DEPT. A user linked to no department
    // gets an empty IN list and therefore no rows, and rows with a null DEPT_ID never match.
    public PosIDOrderMealItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    // Goes in two steps, from the user to their AUTH_USER_AREA areas and then to the
    // POSID_DININGHALL halls in those areas, before matching HALLING_ID. A user with no areas, or
    // areas with no halls, gets no rows.
    public PosIDOrderMealItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    public PosIDOrderMealItem setEqlPersonPin(String eqlPersonPin) {
        this.eqlPersonPin = eqlPersonPin;
        return this;
    }

    public PosIDOrderMealItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    // Concatenates every field through its getter, filter fields included. A null field prints as
    // the text "null" and dates print through Date.toString, not the JSON pattern.
    @Override
    public String toString() {
        return "PosIDOrderMealItem(id=" + this.getId() + ", deptId=" + this.getDeptId() + ", pin=" + this.getPin() + ", personName=" + this.getPersonName() + ", sn=" + this.getSn() + ", deptName=" + this.getDeptName() + ", deptCode=" + this.getDeptCode() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealName=" + this.getMealName() + ", status=" + this.getStatus() + ", orderTime=" + getOrderTime() + ", orderEndTime=" + this.getOrderEndTime() + ", createTime=" + this.getCreateTime() + ", inDeviceSn=" + this.getInDeviceSn() + ", inDeptId=" + this.getInDeptId() + ", inPersonPin=" + this.getInPersonPin() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", historyTime=" + this.getHistoryTime() + ", noMeals=" + this.getNoMeals() + ", timeMeals=" + this.getTimeMeals() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", eqlPersonPin=" + this.getEqlPersonPin() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}

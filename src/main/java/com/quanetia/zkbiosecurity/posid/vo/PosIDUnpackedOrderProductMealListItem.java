/*
 * Describes one ordered-meal row from POSID_ORDER_PRODUCT_MEAL, aliased m, left-joined through
 * m.ORDER_PRODUCT_ID to its parent POSID_ORDER_PRODUCT row p, so person and department details
 * come from p and meal details come from m. @Column fields name the source column of each value,
 * and @Condition fields hold filter values tied to m or p columns with a comparison operator.
 * Results are sorted newest first by p.ORDER_DATE, and the grid config adds one custom row action
 * guarded by a permission key. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @ClassName PosIDUnpackedOrderProductMealListItem
 * @Description 品种统计包含的点餐列表
 */
@From(after = "POSID_ORDER_PRODUCT_MEAL m LEFT JOIN POSID_ORDER_PRODUCT p ON p.ID = m.ORDER_PRODUCT_ID ")
@OrderBy(after = "p.ORDER_DATE DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
	    @GridOperate(type = "custom", permission = "posid:orderProductSummary:storeDetailList", click = "getOrderStoreDetail", label = "posid_orderMeal_variety_dishes")})
public class PosIDUnpackedOrderProductMealListItem extends BaseItem {
    // Row key taken from the meal row m, not the joined product row, so each m row gives its own
    // id even when several m rows share one p.
    @Column(name = "m.ID") 
    private String id;

	// Filled from the joined p row; because the join is a LEFT JOIN, an m row with no matching
	// product still appears, with this and the other p columns null.
	@Column(name = "p.PERSON_PIN") 
    private String personPin;

	@Column(name = "p.PERSON_NAME") 
    private String personName;

	@Column(name = "p.DEPT_NAME") 
    private String deptName;

	@Column(name = "m.MEAL_NAME") 
    private String mealName;

	// Status code of the meal row m; orderMealStatusEql filters on this same column.
	@Column(name = "m.STATUS") 
    private Integer status;

	@Column(name = "m.POS_TIME") 
    private Date posTime;

	// Holds m.MEAL_BEGIN_TIME; in PosIDUnpackedOrderMealItem the field of this name reads
	// t.ORDER_TIME instead, so the two do not come from the same kind of column.
	@Column(name = "m.MEAL_BEGIN_TIME")
    private Date dposTime;

	// Kept as the integer stored in m.MEAL_PRICE; this class does no scaling.
	@Column(name = "m.MEAL_PRICE") 
    private Integer mealPrice;

	@Column(name = "m.MEAL_END_TIME") 
    private Date mealEndTime;

	@Column(name = "m.CREATE_TIME") 
    private Date createTime;

	// Filters on the p side of the join: when it is set, rows with no matching product fail the
	// test because their p columns are null.
	@Condition(value = "p.HALLING_ID", equalTag = "=")
    private String hallingId;

	@Condition(value = "m.MEAL_ID", equalTag = "=")
    private String mealId;

	// startTime and endTime bound p.CREATE_TIME inclusively, while the createTime shown in results
	// comes from m.CREATE_TIME, so the filter and the displayed time come from different rows.
	@Condition(value = "p.CREATE_TIME", equalTag = ">=")
    private Date startTime;

	@Condition(value = "p.CREATE_TIME", equalTag = "<=")
    private Date endTime;

    // A plain string with no annotation, so the annotations here neither read it from a column nor
    // use it as a filter.
    private String orderTime;

	// noMeals and expiredMealEndTime split rows on m.MEAL_END_TIME. Given the same instant T, the
	// first keeps end times at or after T and the second keeps those strictly before T, so every
	// row with an end time falls into exactly one of the two.
	@Condition(value = "m.MEAL_END_TIME", equalTag = ">=")
    private Date noMeals;

	@Condition(value = "m.MEAL_END_TIME", equalTag = "<")
    private Date expiredMealEndTime;

	// Exact match on m.STATUS; for example, a value of 1 keeps only meal rows whose status is 1.
	@Condition(value = "m.STATUS", equalTag = "=")
	private Integer orderMealStatusEql;
	
	@Condition(value = "p.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	// The {0} placeholder takes this user id inside doubled quotes, which MessageFormat syntax
	// turns into single quotes; rows pass when p.DEPT_ID is one of that user's departments in
	// AUTH_USER_DEPT.
	@Condition("p.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	// Uses the same user-to-area-to-hall chain as PosIDUnpackedOrderMealItem, applied here to
	// p.HALLING_ID.
	@Condition("p.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;

	public String getId() {
		return this.id;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getMealName() {
		return this.mealName;
	}

	public Integer getStatus() {
		return this.status;
	}

	public Date getPosTime() {
		return this.posTime;
	}

	public Date getDposTime() {
		return this.dposTime;
	}

	public Integer getMealPrice() {
		return this.mealPrice;
	}

	public Date getMealEndTime() {
		return this.mealEndTime;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getHallingId() {
		return this.hallingId;
	}

	public String getMealId() {
		return this.mealId;
	}

	public Date getStartTime() {
		return this.startTime;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	public String getOrderTime() {
		return this.orderTime;
	}

	public Date getNoMeals() {
		return this.noMeals;
	}

	public Date getExpiredMealEndTime() {
		return this.expiredMealEndTime;
	}

	public Integer getOrderMealStatusEql() {
		return this.orderMealStatusEql;
	}

	public String getInDeptId() {
		return this.inDeptId;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getDiningAreaByUserId() {
		return this.diningAreaByUserId;
	}

	// Each setter assigns its field and returns this, so several filters can be set in one chained
	// expression.
	public PosIDUnpackedOrderProductMealListItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setPosTime(Date posTime) {
		this.posTime = posTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setDposTime(Date dposTime) {
		this.dposTime = dposTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setMealPrice(Integer mealPrice) {
		this.mealPrice = mealPrice;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setMealEndTime(Date mealEndTime) {
		this.mealEndTime = mealEndTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setOrderTime(String orderTime) {
		this.orderTime = orderTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setNoMeals(Date noMeals) {
		this.noMeals = noMeals;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setExpiredMealEndTime(Date expiredMealEndTime) {
		this.expiredMealEndTime = expiredMealEndTime;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setOrderMealStatusEql(Integer orderMealStatusEql) {
		this.orderMealStatusEql = orderMealStatusEql;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDUnpackedOrderProductMealListItem setDiningAreaByUserId(String diningAreaByUserId) {
		this.diningAreaByUserId = diningAreaByUserId;
		return this;
	}


	// Lists every field through its getter in declaration order; dates print through
	// Date.toString, and unset fields print as null.
	public String toString() {
		return "PosIDUnpackedOrderProductMealListItem(id=" + getId() + ", personPin=" + getPersonPin()
				+ ", personName=" + getPersonName() + ", deptName=" + getDeptName() + ", mealName=" + getMealName()
				+ ", status=" + getStatus() + ", posTime=" + getPosTime() + ", dposTime=" + getDposTime()
				+ ", mealPrice=" + getMealPrice() + ", mealEndTime=" + getMealEndTime() + ", createTime="
				+ getCreateTime() + ", hallingId=" + getHallingId() + ", mealId=" + getMealId() + ", startTime="
				+ getStartTime() + ", endTime=" + getEndTime() + ", orderTime=" + getOrderTime() + ", noMeals="
				+ getNoMeals() + ", expiredMealEndTime=" + getExpiredMealEndTime() + ", orderMealStatusEql="
				+ getOrderMealStatusEql() + ", inDeptId=" + getInDeptId() + ", userId=" + getUserId()
				+ ", diningAreaByUserId=" + getDiningAreaByUserId() + ")";
	}
}

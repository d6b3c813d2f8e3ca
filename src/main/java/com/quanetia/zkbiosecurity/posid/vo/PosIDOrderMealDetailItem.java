/*
 * Holds one row of a grouped statistics query over POSID_ORDER_MEAL. The class annotations name
 * the table, group by a time expression plus dining hall and meal, and sort that time expression
 * in descending order. Each @Column field supplies a selected expression and each @Condition field
 * supplies a filter. The %s slots in the time column, the grouping, the ordering and two of the
 * counters have to be filled in before the SQL can run. Fields without @Column, such as the hall
 * name and the per-meal map, are not read from the query and stay null unless set.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 *   POSID_ORDER_MEAL 订餐明细统计
 *
 */
@From(after = "POSID_ORDER_MEAL t")
@GroupBy(after = "%s, t.HALLING_ID, t.MEAL_ID")
@OrderBy(after = "%s DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDOrderMealDetailItem extends BaseItem{

	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();
	
	/**
	 *   时间
	 */
	@Column(name = "%s")
	@GridColumn(label = "posid_orderMeal_create_time", width = "120")
	private String orderTime;
	
	/**
	 *   编号
	 */
	@Column(name = "t.HALLING_ID")
	private String hallingId;
	
	/**
	 *   餐次
	 */
	@Column(name = "t.MEAL_ID")
	private String mealId;
	
	/**
	 *   餐厅名称
	 */
	@GridColumn(label = "posid_diningHall_name", width = "120")
	private String hallingName;
	
	/**
	 *   餐次列表
	 */
	@GridColumn(dynamicColumn = "mealOrderDetailDyna")
	private Map<String, Object> mealDetailMap;
	
	/**
	 *   已订餐
	 */
	@Column(name = "count(t.id)")
	private String orderedMeals;
	
	/**
	 *   未取餐
	 */
	@Column(name = "sum(case when t.STATUS = 0 AND t.ORDER_END_TIME >= %s then 1 else 0 end)")
	private String noMeals;
	
	/**
	 *   餐已取
	 */
	@Column(name = "sum(case when t.STATUS = 1  then 1 else 0 end)")
	private String dinnerAlreadyServed;
	
	/**
	 *   已取消
	 */
	@Column(name = "sum(case when t.STATUS = 2  then 1 else 0 end)")
	private String cancelled;
	
	/**
	 * Neither deptId nor mealType carries a column or condition annotation, so the query fills
	 * neither of them; they only hold values set directly.
	 */
	private String deptId;
	private String mealType;
	
	/**
	 *   已过期
	 */
	@Column(name = "sum(case when t.STATUS = 0 AND t.ORDER_END_TIME < %s  then 1 else 0 end)")
	private String expired;
	@Condition(value = "t.HALLING_ID", equalTag = "=")
	private String inhallingId;
	/**
	 * startTime and endTime bound ORDER_TIME inclusively at both ends. With a start of 08:00 and
	 * an end of 09:00, an order at exactly 09:00 is still counted.
	 */
	@Condition(value = "t.ORDER_TIME", equalTag = ">=")
	private Date startTime;
	@Condition(value = "t.ORDER_TIME", equalTag = "<=")
	private Date endTime;
	/**
	 * Applies an IN test on DEPT_ID rather than an equality match.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * Keeps only orders whose department is listed for this user in AUTH_USER_DEPT. The user id
	 * fills {0}, inside the quoted literal.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	public String getId() {
		return this.id;
	}
	
	/**
	 * Setters return this so calls can be chained. Setting the id here replaces the random UUID
	 * given at construction.
	 */
	public PosIDOrderMealDetailItem setId(String id) {
		this.id = id;
		return this;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getHallingId() {
		return hallingId;
	}

	public String getMealId() {
		return mealId;
	}

	public String getHallingName() {
		return hallingName;
	}

	/**
	 * No query column fills this map. The grid ties it to the dynamic column mealOrderDetailDyna.
	 */
	public Map<String, Object> getMealDetailMap() {
		return mealDetailMap;
	}

	/**
	 * count(t.id) counts every order in the group whatever its status, so rows of status 3 show up
	 * only here.
	 */
	public String getOrderedMeals() {
		return orderedMeals;
	}

	/**
	 * noMeals counts status-0 orders whose ORDER_END_TIME is at or after the time filled into %s,
	 * and expired counts status-0 orders ending earlier. Example: a group has three status-0
	 * orders (two ending after that time, one before), one status-1 order and one status-2 order.
	 * It gives orderedMeals 5, noMeals 2, expired 1, dinnerAlreadyServed 1 and cancelled 1.
	 */
	public String getNoMeals() {
		return noMeals;
	}

	public String getDinnerAlreadyServed() {
		return dinnerAlreadyServed;
	}

	public String getCancelled() {
		return cancelled;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getMealType() {
		return mealType;
	}

	/**
	 * Derived from status 0 plus a past ORDER_END_TIME, not from a separate status value. A
	 * status-0 row with a NULL end time fails both comparisons, so it counts in neither this
	 * column nor noMeals.
	 */
	public String getExpired() {
		return expired;
	}

	public String getInhallingId() {
		return inhallingId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getUserId() {
		return userId;
	}

	public PosIDOrderMealDetailItem setOrderTime(String orderTime) {
		this.orderTime = orderTime;
		return this;
	}

	public PosIDOrderMealDetailItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDOrderMealDetailItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDOrderMealDetailItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDOrderMealDetailItem setMealDetailMap(Map<String, Object> mealDetailMap) {
		this.mealDetailMap = mealDetailMap;
		return this;
	}

	public PosIDOrderMealDetailItem setOrderedMeals(String orderedMeals) {
		this.orderedMeals = orderedMeals;
		return this;
	}

	public PosIDOrderMealDetailItem setNoMeals(String noMeals) {
		this.noMeals = noMeals;
		return this;
	}

	public PosIDOrderMealDetailItem setDinnerAlreadyServed(String dinnerAlreadyServed) {
		this.dinnerAlreadyServed = dinnerAlreadyServed;
		return this;
	}

	public PosIDOrderMealDetailItem setCancelled(String cancelled) {
		this.cancelled = cancelled;
		return this;
	}

	public PosIDOrderMealDetailItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDOrderMealDetailItem setMealType(String mealType) {
		this.mealType = mealType;
		return this;
	}

	public PosIDOrderMealDetailItem setExpired(String expired) {
		this.expired = expired;
		return this;
	}

	public PosIDOrderMealDetailItem setInhallingId(String inhallingId) {
		this.inhallingId = inhallingId;
		return this;
	}

	public PosIDOrderMealDetailItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosIDOrderMealDetailItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosIDOrderMealDetailItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDOrderMealDetailItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * Lists each field through its getter in declaration order; unset fields print as null.
	 */
	@Override
	public String toString() {
		return "PosIDOrderMealDetailItem(id=" + this.getId() + ", orderTime=" + this.getOrderTime() + ", hallingId=" + this.getHallingId() + ", mealId=" + this.getMealId() + ", hallingName=" + this.getHallingName() + ", mealDetailMap=" + this.getMealDetailMap() + ", orderedMeals=" + this.getOrderedMeals() + ", noMeals=" + this.getNoMeals() + ", dinnerAlreadyServed=" + this.getDinnerAlreadyServed() + ", cancelled=" + this.getCancelled() + ", deptId=" + this.getDeptId() + ", mealType=" + this.getMealType() + ", expired=" + this.getExpired() + ", inhallingId=" + this.getInhallingId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ")";
	}

}

/*
 * Aggregates POSID_TRANSACTION rows per t.MEAL_CODE into a row count and a sum of t.MONEY, leaving
 * out rows whose t.TYPE_NAME is 9 or 13. Only mealCode, totalTimes and totalAmount are mapped to
 * select expressions: the grouping key and its two aggregates. Every other field except id is a
 * filter input declared with @Condition. These cover time ranges on t.POS_TIME, name and
 * department matching, exact person or hall ids, and two user-scoped subqueries. One subquery goes
 * through departments and the other through dining-hall areas.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The where text begins with AND, so it joins onto other predicates. Grouping by t.MEAL_CODE alone
 * makes each result row one meal code.
 */
@From(after="POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after = "t.MEAL_CODE")
@GridConfig(operate = true, idField="id", winHeight=400, winWidth=600)
public class PosIDDiningHallMealGroupItem extends BaseItem {

	/**
	 * Hidden grid id with no select expression declared, so the aggregate query does not supply
	 * it.
	 */
	@GridColumn(show = false)
	private String id; 
	
	@Column(name="t.MEAL_CODE")
	private String mealCode;

	/**
	 * Number of kept transactions for the meal code; for example, three rows with the same code
	 * give 3.
	 */
	@Column(name = "COUNT(t.ID)")
	private Integer totalTimes;
	
	/**
	 * Total of t.MONEY over the group; for example, rows of 5, 7 and 8 give 20.
	 */
	@Column(name = "SUM(t.MONEY)")
	private Integer totalAmount;
	
	/**
	 * Declares the same inclusive >= bound on t.POS_TIME as opTimeBegin. startDatetimeEnd likewise
	 * mirrors opTimeEnd.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
	private String startDatetimeBegin;
	
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
	private String startDatetimeEnd;
	
	/**
	 * Case-insensitive substring match on either the first or the last name column. Both sides are
	 * lowercased and {0} is wrapped in % wildcards, so "ab" matches a name containing "AB"
	 * anywhere.
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	private String liekDeptName;
	
	@Condition(value = "t.HALLING_NAME", equalTag = "like")
	private String hallingName;
	
	@Condition(value = "t.PERSON_ID", equalTag = "=")
	private String personId;
	
	@Condition(value = "t.HALLING_ID", equalTag = "=")
	private String hallingId;

	/**
	 * Department ids tested with an in comparison, in the same way inId limits hall ids in the
	 * dining-hall items.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
	private String opTimeBegin;

	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
	private String opTimeEnd;
	
	/**
	 * Limits transactions to departments linked to this user id in AUTH_USER_DEPT.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	/**
	 * Limits transactions to halls in POSID_DININGHALL whose area is linked to the user in
	 * AUTH_USER_AREA. This is the same area rule the dining-hall items apply through userId,
	 * reached here one step further through t.HALLING_ID.
	 */
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;

	
	public String getId() {
		return id;
	}

	public String getMealCode() {
		return mealCode;
	}

	public Integer getTotalTimes() {
		return totalTimes;
	}

	public Integer getTotalAmount() {
		return totalAmount;
	}

	public String getStartDatetimeBegin() {
		return startDatetimeBegin;
	}

	public String getStartDatetimeEnd() {
		return startDatetimeEnd;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLiekDeptName() {
		return liekDeptName;
	}

	public String getHallingName() {
		return hallingName;
	}

	public String getPersonId() {
		return personId;
	}

	public String getHallingId() {
		return hallingId;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getOpTimeBegin() {
		return opTimeBegin;
	}

	public String getOpTimeEnd() {
		return opTimeEnd;
	}

	public String getUserId() {
		return userId;
	}

	public String getDiningAreaByUserId() {
		return diningAreaByUserId;
	}

	/**
	 * Setters return this item so filters can be chained onto one query object.
	 */
	public PosIDDiningHallMealGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDDiningHallMealGroupItem setMealCode(String mealCode) {
		this.mealCode = mealCode;
		return this;
	}

	public PosIDDiningHallMealGroupItem setTotalTimes(Integer totalTimes) {
		this.totalTimes = totalTimes;
		return this;
	}

	public PosIDDiningHallMealGroupItem setTotalAmount(Integer totalAmount) {
		this.totalAmount = totalAmount;
		return this;
	}

	public PosIDDiningHallMealGroupItem setStartDatetimeBegin(String startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}

	public PosIDDiningHallMealGroupItem setStartDatetimeEnd(String startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}

	public PosIDDiningHallMealGroupItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosIDDiningHallMealGroupItem setLiekDeptName(String liekDeptName) {
		this.liekDeptName = liekDeptName;
		return this;
	}

	public PosIDDiningHallMealGroupItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDDiningHallMealGroupItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDDiningHallMealGroupItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDDiningHallMealGroupItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDDiningHallMealGroupItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDDiningHallMealGroupItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosIDDiningHallMealGroupItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDDiningHallMealGroupItem setDiningAreaByUserId(String diningAreaByUserId) {
		this.diningAreaByUserId = diningAreaByUserId;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field through its getter, so unset filters show as null.
		return "PosIDDiningHallMealGroupItem(id=" + this.getId() + ", mealCode=" + this.getMealCode() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", likeName=" + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", hallingName=" + this.getHallingName() + ", personId=" + this.getPersonId() + ", hallingId=" + this.getHallingId() + ", inDeptId=" + this.getInDeptId() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ")";
	}

}

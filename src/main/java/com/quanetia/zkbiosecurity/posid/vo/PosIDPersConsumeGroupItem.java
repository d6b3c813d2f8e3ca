/*
 * Describes a summary of transactions from the POSID_TRANSACTION table, grouped by meal code. The
 * class annotations give the FROM table, a fixed WHERE fragment and GROUP BY t.MEAL_CODE. The
 * @Column fields receive each group's meal code, row count and money sum, and each @Condition
 * field carries an optional filter as a SQL fragment. Callers set filters through the chaining
 * setters, which return this, then read totals from the getters of each result item. Because
 * grouping is by meal code alone, each result row adds up every matching transaction for that meal
 * code, whichever person or hall it came from.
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
 * 总消费条件, 从POSID_TRANSACTION消费表中,
 */
@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after = "t.MEAL_CODE")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPersConsumeGroupItem extends BaseItem {
    @GridColumn(show = false)
    private String id;
    @Column(name = "t.MEAL_CODE")
    private String mealCode;
    /**
     * Counts the transactions in a meal-code group, so three matching rows for one meal code give
     * totalTimes 3.
     */
    @Column(name = "COUNT(t.ID)")
    private Integer totalTimes;
    /**
     * Holds the sum of MONEY as an Integer, in whatever unit the column stores, with no conversion
     * here.
     */
    @Column(name = "SUM(t.MONEY)")
    private Integer totalAmount;
    /**
     * Lower bound on POS_TIME; toDate marks the string for conversion to a date before the
     * comparison, and >= includes a transaction at exactly this time.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    /**
     * Upper bound on POS_TIME; <= keeps a transaction stamped exactly at opTimeEnd.
     */
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    /**
     * {0} appears twice, so one input is matched against both PERSON_NAME and PERSON_LAST_NAME as
     * a substring, without regard to case; for example "ann" matches a stored "ANNA" in either
     * column.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    /**
     * Filters department name with the like tag rather than an exact match.
     */
    @Condition(value = "t.DEPT_NAME", equalTag = "like")
    private String liekDeptName;
    /**
     * Exact match on the person id.
     */
    @Condition(value = "t.PERSON_ID", equalTag = "=")
    private String personId;
    /**
     * Exact match on the person pin, unlike the grouped meal item, which matches the pin with
     * like.
     */
    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String personPin;
    /**
     * The in tag takes a single String, so the set of department ids is passed as one value.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Keeps only transactions from departments linked to the given user in AUTH_USER_DEPT; a user
     * with no rows there gets no results.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Resolves in two steps, from the user's areas in AUTH_USER_AREA to the dining halls in those
     * areas, then keeps transactions whose HALLING_ID is one of those halls.
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * Limits HALLING_ID to the listed hall ids, passed as one string just like inDeptId.
     */
    @Condition(value = "t.HALLING_ID" , equalTag = "in")
    private String dingHallIdList;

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

    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLiekDeptName() {
        return liekDeptName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDiningAreaByUserId() {
        return diningAreaByUserId;
    }

    public String getDingHallIdList() {
        return dingHallIdList;
    }

    public PosIDPersConsumeGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersConsumeGroupItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDPersConsumeGroupItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDPersConsumeGroupItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDPersConsumeGroupItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDPersConsumeGroupItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDPersConsumeGroupItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDPersConsumeGroupItem setLiekDeptName(String liekDeptName) {
        this.liekDeptName = liekDeptName;
        return this;
    }

    public PosIDPersConsumeGroupItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDPersConsumeGroupItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersConsumeGroupItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDPersConsumeGroupItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDPersConsumeGroupItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    public PosIDPersConsumeGroupItem setDingHallIdList(String dingHallIdList) {
        this.dingHallIdList = dingHallIdList;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so filter values appear next to the totals.
        return "PosIDPersConsumeGroupItem(id=" + this.getId() + ", mealCode=" + this.getMealCode() + ", totalTimes="
                + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", opTimeBegin=" + this.getOpTimeBegin()
                + ", opTimeEnd=" + this.getOpTimeEnd() + ", likeName=" + this.getLikeName() + ", liekDeptName="
                + this.getLiekDeptName() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin()
                + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ", diningAreaByUserId="
                + this.getDiningAreaByUserId() + ", dingHallIdList=" + this.getDingHallIdList() + ")";
    }
}

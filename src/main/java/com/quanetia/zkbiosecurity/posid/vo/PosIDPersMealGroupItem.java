/*
 * Groups POSID_TRANSACTION rows by meal code and returns each group's code, transaction count and
 * money sum. The class annotations fix the source table, exclude two type codes and set the
 * grouping. The @Condition fields add optional filters for time range, name, department, person,
 * pin and the user's department and area scope. It matches the consume group item except for the
 * time-bound field names, a like match on the pin instead of exact, and no filter on a list of
 * hall ids. Filters are set through setters that return this, so calls can be chained before the
 * query runs.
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
public class PosIDPersMealGroupItem extends BaseItem {
    @GridColumn(show = false)
    private String id;

    @Column(name = "t.MEAL_CODE")
    private String mealCode;

    /**
     * Number of transactions in the group; for example, four matching rows with the same meal code
     * give 4.
     */
    @Column(name = "COUNT(t.ID)")
    private Integer totalTimes;

    /**
     * Integer sum of the MONEY column for the group, kept in the column's own unit.
     */
    @Column(name = "SUM(t.MONEY)")
    private Integer totalAmount;

    /**
     * Inclusive start of the POS_TIME range; toDate marks the string for conversion to a date
     * before comparing.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;

    /**
     * Inclusive end of the POS_TIME range, so a transaction at exactly this time is counted.
     */
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;

    /**
     * One input is placed into both LIKE patterns, which matches it as a case-insensitive
     * substring of either the first-name or last-name column.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * Department name is compared with the like tag.
     */
    @Condition(value = "t.DEPT_NAME", equalTag = "like")
    private String liekDeptName;

    /**
     * Exact match on person id.
     */
    @Condition(value = "t.PERSON_ID", equalTag = "=")
    private String personId;

    /**
     * The department ids for the in tag are carried in a single String.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Uses like on PERSON_PIN, so a partial pin can match several people, whose transactions then
     * fall into the same meal-code groups.
     */
    @Condition(value = "t.PERSON_PIN", equalTag = "like")
    private String likePersonPin;

    /**
     * Scopes results to departments assigned to the user in AUTH_USER_DEPT; if the user has none,
     * no rows match.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Goes from the user to areas in AUTH_USER_AREA, then to dining halls in those areas, and
     * keeps transactions from those halls only.
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    public String getId() {
        return this.id;
    }

    public String getMealCode() {
        return this.mealCode;
    }

    public Integer getTotalTimes() {
        return this.totalTimes;
    }

    public Integer getTotalAmount() {
        return this.totalAmount;
    }

    public String getStartDatetimeBegin() {
        return this.startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return this.startDatetimeEnd;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getLiekDeptName() {
        return this.liekDeptName;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getLikePersonPin() {
        return this.likePersonPin;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDiningAreaByUserId() {
        return this.diningAreaByUserId;
    }

    public PosIDPersMealGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersMealGroupItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDPersMealGroupItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDPersMealGroupItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDPersMealGroupItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDPersMealGroupItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDPersMealGroupItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDPersMealGroupItem setLiekDeptName(String liekDeptName) {
        this.liekDeptName = liekDeptName;
        return this;
    }

    public PosIDPersMealGroupItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDPersMealGroupItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDPersMealGroupItem setLikePersonPin(String likePersonPin) {
        this.likePersonPin = likePersonPin;
        return this;
    }

    public PosIDPersMealGroupItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDPersMealGroupItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    @Override
    public String toString() {
        // Includes filter fields as well as results, all read through the getters.
        return "PosIDPersMealGroupItem(id=" + this.getId() + ", mealCode=" + this.getMealCode() + ", totalTimes="
                + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", startDatetimeBegin="
                + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", likeName="
                + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", personId=" + this.getPersonId()
                + ", inDeptId=" + this.getInDeptId() + ", likePersonPin=" + this.getLikePersonPin() + ", userId="
                + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ")";
    }
}

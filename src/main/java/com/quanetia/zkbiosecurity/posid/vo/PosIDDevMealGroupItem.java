/*
 * Describes a per-meal-code summary of POSID_TRANSACTION rows as annotation-driven SQL. @From,
 * @Where and @GroupBy give the table, a type filter and the grouping. @Column fields receive the
 * meal code, row count and money sum, and @Condition fields hold optional filters on time, device,
 * department and the user's departments or dining areas. The filter fields are inputs and the
 * @Column fields are outputs. Apart from toString, every method only stores or returns a field.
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
 * The WHERE fragment begins with AND, so it is written to follow another predicate; rows with
 * TYPE_NAME 9 or 13 are left out of every group.
 */
@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after = "t.MEAL_CODE")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth =600)
public class PosIDDevMealGroupItem extends BaseItem {
    @GridColumn(show = false)
    private String id;

    @Column(name = "t.MEAL_CODE")
    private String mealCode;

    /**
     * COUNT(t.ID) counts the transactions in the group, e.g. three qualifying rows for one meal
     * code give 3.
     */
    @Column(name = "COUNT(t.ID)")
    private Integer totalTimes;

    /**
     * The raw SUM of MONEY is stored as an Integer, with no conversion in this class.
     */
    @Column(name = "SUM(t.MONEY)")
    private Integer totalAmount;

    /**
     * Both POS_TIME bounds are inclusive (>= and <=) and marked toDate, and each bound can be set
     * independently of the other.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;
    @Condition(value = "t.DEV_SN", equalTag = "like")
    private String devSn;
    /**
     * inDeptId feeds an IN test on DEPT_ID, while devSn above and likeDevAlias below use like
     * matches.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    /**
     * The two user-based conditions after this field put their value at {0} inside a subquery,
     * limiting DEPT_ID through AUTH_USER_DEPT and HALLING_ID through POSID_DININGHALL and
     * AUTH_USER_AREA.
     */
    @Condition(value = "t.DEV_ALIAS", equalTag = "like")
    private String likeDevAlias;
    /**
     * 通过用户查找其所属部门
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    /**
     * 通过用户查找其权限区域内的餐厅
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

    public String getDevSn() {
        return devSn;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getLikeDevAlias() {
        return likeDevAlias;
    }

    public String getUserId() {
        return userId;
    }

    public String getDiningAreaByUserId() {
        return diningAreaByUserId;
    }

    /**
     * Every setter returns this, so a filter can be built in one chain, e.g.
     * setStartDatetimeBegin(...).setStartDatetimeEnd(...).setUserId(...).
     */
    public PosIDDevMealGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDevMealGroupItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDDevMealGroupItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDDevMealGroupItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDDevMealGroupItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDDevMealGroupItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDDevMealGroupItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosIDDevMealGroupItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDDevMealGroupItem setLikeDevAlias(String likeDevAlias) {
        this.likeDevAlias = likeDevAlias;
        return this;
    }

    public PosIDDevMealGroupItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDDevMealGroupItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, and unset fields appear as the text null.
        return "PosIDDevMealGroupItem(id=" + this.getId() + ", mealCode=" + this.getMealCode() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", devSn=" + this.getDevSn() + ", inDeptId=" + this.getInDeptId() + ", likeDevAlias=" + this.getLikeDevAlias() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ")";
    }
}

/*
 * Describes a per-device summary of POSID_TRANSACTION rows as annotation-driven SQL and also
 * serves as the grid row that shows it. The class annotations give the table, the filter and
 * grouping by DEV_SN. @Column fields receive the device serial, transaction count and money sum,
 * and @Condition fields carry optional time, alias, department and user-scope filters. devAlias,
 * mealDetailMap and posTime have grid columns but no @Column, so they change only through their
 * setters.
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

import java.util.Map;
import java.util.UUID;

/**
 * Rows with a null DEV_SN are dropped before grouping, so no group forms for a missing device, and
 * TYPE_NAME 9 and 13 are excluded as in the meal-code summary.
 */
@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.DEV_SN IS NOT NULL AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after = "t.DEV_SN")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth =600)
public class PosIDDevMealSummaryItem extends BaseItem {
    /**
     * No selected column supplies an id for a grouped row, so each instance starts with a random
     * UUID, which the grid uses as idField.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    /**
     * devSn is both the grouping column read back from the query and a visible grid column with
     * i18n = true.
     */
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn",width = "100", i18n = true)
    private String devSn;

    /**
     * devAlias is not selected by the query, so it stays null until setDevAlias is called.
     */
    @GridColumn(label = "common_dev_name", width = "100",sort="na")
    private String devAlias;

    /**
     * Per-meal values are bound to the dynamic column definition mealDetailDyna rather than a
     * fixed label, and are not selected by the query.
     */
    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;

    /**
     * COUNT(t.ID) gives the number of qualifying transactions for the device.
     */
    @Column(name = "COUNT(t.ID)")
    @GridColumn(label = "posid_countTable_total_times", width = "120")
    private Integer totalTimes;

    /**
     * The raw SUM of MONEY is stored as an Integer, and the convertFen2Yuan converter is applied
     * only when the grid renders it.
     */
    @Column(name = "SUM(t.MONEY)")
    @GridColumn(label = "posid_countTable_total_amount", minWidth = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Integer totalAmount;

    /**
     * posTime is not selected by the query and changes only through setPosTime.
     */
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175",width="180",sort="na")
    private String posTime;

    /**
     * Both POS_TIME bounds are inclusive and marked toDate, and either may be set alone.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;
    /**
     * The device alias is matched with like; this class has no condition on DEV_SN itself.
     */
    @Condition(value = "t.DEV_ALIAS", equalTag = "like")
    private String likeDevAlias;
    /**
     * inDeptId feeds an IN test on DEPT_ID; the user-based conditions after it put their value at
     * {0} in subqueries over AUTH_USER_DEPT, POSID_DININGHALL and AUTH_USER_AREA.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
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

    private String deptId;
    private String isIncludeLower;

    public String getId() {
        return id;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Map<String, Object> getMealDetailMap() {
        return mealDetailMap;
    }

    public Integer getTotalTimes() {
        return totalTimes;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public String getPosTime() {
        return posTime;
    }

    public String getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    public String getLikeDevAlias() {
        return likeDevAlias;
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

    public String getDeptId() {
        return deptId;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    /**
     * Every setter returns this, so filters and display values can be set in one chain.
     */
    public PosIDDevMealSummaryItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDevMealSummaryItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosIDDevMealSummaryItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PosIDDevMealSummaryItem setMealDetailMap(Map<String, Object> mealDetailMap) {
        this.mealDetailMap = mealDetailMap;
        return this;
    }

    public PosIDDevMealSummaryItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDDevMealSummaryItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDDevMealSummaryItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDDevMealSummaryItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDDevMealSummaryItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDDevMealSummaryItem setLikeDevAlias(String likeDevAlias) {
        this.likeDevAlias = likeDevAlias;
        return this;
    }

    public PosIDDevMealSummaryItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDDevMealSummaryItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDDevMealSummaryItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    public PosIDDevMealSummaryItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDDevMealSummaryItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    @Override
    public String toString() {
        // Prints result, display, filter and plain fields alike through their getters, with unset
        // ones shown as null.
        return "PosIDDevMealSummaryItem(id=" + this.getId() + ", devSn=" + this.getDevSn() + ", devAlias=" + this.getDevAlias() + ", mealDetailMap=" + this.getMealDetailMap() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", posTime=" + this.getPosTime() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", likeDevAlias=" + this.getLikeDevAlias() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}

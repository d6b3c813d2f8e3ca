/*
 * Describes one row of a per-meal consumption report: the class annotations carry SQL fragments
 * that read POSID_TRANSACTION as T and group it by dining hall and meal. Each @Column field holds
 * a conditional SUM over TYPE_NAME, so a single grouped pass yields counts and amounts per
 * transaction type. The @Condition fields are filters for time range, department, device and meal
 * name. @GridColumn sets labels, widths, visibility and the convertFen2Yuan converter for amounts.
 * Setters return this so they can be chained, and compareTo orders rows by mealCode.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * 
 * @Description: 具体消费数据条目
 */
@From(after = "POSID_TRANSACTION T")
@GroupBy(after = "t.HALLING_ID,T.HALLING_NAME,T.MEAL_ID,t.MEAL_CODE")
@GridConfig(
        operate = true, 
        idField = "id",
        winHeight = 400,
        winWidth = 600
)
public class PosIDMealConsumeExportItem extends BaseItem implements  Comparable{
    @GridColumn(show = false)
	private String id;
    @Column(name = "t.HALLING_ID")
    private String hallingId;
    @Column(name = "t.HALLING_NAME")
    @GridColumn(label = "posid_diningHall_name", width = "110", sort = "na", i18n = true)
    private String hallingName;
    /**
     * Labelled like mealName but hidden; its column t.MEAL_ID is a grouping key.
     */
    @GridColumn(label = "posid_meal_name", width = "70", show = false)
    @Column(name = "t.MEAL_ID")
    private String mealId;
    /**
     * Grouping key and also the only field compareTo reads.
     */
    @Column(name = "t.MEAL_CODE")
    @GridColumn(show = false)
    private String mealCode;
    @GridColumn(label = "posid_meal_name", width = "85", sort = "na", i18n = true)
    @Condition(value = "t.MEAL_NAME", equalTag = "like")
    private String mealName;
    /**
     * Counts type 6 rows in the group: a group with three type 6 rows and one type 9 row gives
     * conTimes 3 and errortimes 1.
     */
    @GridColumn(label = "posid_countTable_conTimes", width = "120")
    @Column(name = "sum(case when t.TYPE_NAME = 6  then 1 else 0 end)")
    private Integer conTimes;
    /**
     * Sums MONEY_WALLET_MONEY over type 6 rows only; other types add 0, so a group with no type 6
     * rows gives 0, not null.
     */
    @GridColumn(label = "posid_countTable_conCash", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.type_name = 6  then t.MONEY_WALLET_MONEY  else 0 end)")
    private Double consumCash;
    /**
     * Same pattern as consumCash, but over ALLOWANCE_WALLET_MONEY.
     */
    @GridColumn(label = "posid_countTable_conSubsidy", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.type_name = 6  then t.ALLOWANCE_WALLET_MONEY  else 0 end)")
    private Double consumSubsidy;
    /**
     * Uses the same expression as equipTotal, so both fields get the same sum of MONEY over type 6
     * rows.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_conTotal", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Double consumtotal;
    /**
     * Hidden in the grid; sums DISCOUNT_MONEY over type 6 rows.
     */
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom", convert = "convertFen2Yuan", show = false)
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.DISCOUNT_MONEY  else 0 end)")
    private Double discountMoney;
    /**
     * Counts type 9 rows; errortotal below sums their MONEY.
     */
    @GridColumn(label = "posid_countTable_errorTimes", width = "110")
    @Column(name = "sum(case when t.TYPE_NAME = 9  then 1 else 0 end)")
    private Integer errortimes;
    @GridColumn(label = "posid_countTable_errorTotal", width = "135", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.TYPE_NAME = 9  then t.MONEY else 0 end)")
    private Double errortotal;
    /**
     * Counts type 10 rows; no amount column is defined for this type.
     */
    @GridColumn(label = "posid_countTable_orderTimes", width = "105")
    @Column(name = "sum(case when t.TYPE_NAME = 10 then 1 else 0 end)")
    private Integer ordertimes;
    /**
     * Counts type 8 rows; suppletotal sums their MONEY, and sysTotal adds that sum.
     */
    @GridColumn(label = "posid_countTable_suppleTimes", width = "130")
    @Column(name = "sum(case when t.TYPE_NAME = 8  then 1 else 0 end)")
    private Integer suppletimes;
    @GridColumn(label = "posid_countTable_suppleTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end)")
    private Double suppletotal;
    /**
     * Type 11 count, hidden in the grid; containAccTotal uses the matching amount.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "165",show=false)
    private Integer accounttimes;
    /**
     * Sums MONEY over type 11 rows; hidden in the grid.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "110", columnType = "custom", convert = "convertFen2Yuan",show=false)
    private Double accountTotal;
    /**
     * Uses the same expression as conTimes, so the two counts always match.
     */
    @GridColumn(label = "posid_countTable_actualTimes", width = "120")
    @Column(name = "sum(case when t.TYPE_NAME = 6 then 1 else 0 end)")
    private Integer actualtimes;
    @GridColumn(label = "posid_countTable_equipTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)")
    private Double equipTotal;
    /**
     * Adds two sums: type 6 MONEY plus type 8 MONEY. Example: type 6 rows of 500 and 300 and a
     * type 8 row of 200 give 1000.
     */
    @GridColumn(label = "posid_countTable_sysTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end))")
    private Double sysTotal;
    /**
     * Adds type 11 MONEY to the type 6 sum: with type 6 total 800 and type 11 total 150 this gives
     * 950.
     */
    @Column(name = "(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double containAccTotal;
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175",width = "180", sort = "na")
    private String posTime;
    /**
     * Lower bound on t.POS_TIME using >=; with opTimeEnd it forms an inclusive range, and toDate
     * marks the string as a date value.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    /**
     * Uses an IN condition on t.DEPT_ID, so the string gives the department ids to match.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    /**
     * Exact match on t.DEV_SN, limiting the report to a single device serial.
     */
    @Condition(value = "t.DEV_SN", equalTag = "=")
    private String devSn;

    /**
     * Gives every new row its own random UUID so the grid id column is filled; BaseItem's
     * no-argument constructor runs implicitly.
     */
    public PosIDMealConsumeExportItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Passes the flag on to BaseItem and leaves id null.
     */
    public PosIDMealConsumeExportItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls BaseItem with true and uses the given id instead of a random one.
     */
    public PosIDMealConsumeExportItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets the listed meal-level totals only: hallingId, hallingName, mealId, consumCash,
     * consumSubsidy, discountMoney and posTime stay null, and BaseItem's no-argument constructor
     * runs implicitly.
     */
    public PosIDMealConsumeExportItem(String id, String mealCode, String mealName, Integer conTimes, Double consumtotal, Integer ordertimes, Integer errortimes, Double errortotal, Integer suppletimes, Double suppletotal, Integer accounttimes, Double accountTotal, Integer actualtimes, Double equipTotal, Double sysTotal, Double containAccTotal) {
        this.id = id;
        this.mealCode = mealCode;
        this.mealName = mealName;
        this.conTimes = conTimes;
        this.consumtotal = consumtotal;
        this.ordertimes = ordertimes;
        this.errortimes = errortimes;
        this.errortotal = errortotal;
        this.suppletimes = suppletimes;
        this.suppletotal = suppletotal;
        this.accounttimes = accounttimes;
        this.accountTotal = accountTotal;
        this.actualtimes = actualtimes;
        this.equipTotal = equipTotal;
        this.sysTotal = sysTotal;
        this.containAccTotal = containAccTotal;
    }

    /**
     * Orders rows by mealCode in String order, so "A02" sorts before "B01". The cast throws
     * ClassCastException for any other type, and a null mealCode on either side throws
     * NullPointerException.
     */
    public int compareTo(Object o) {
        PosIDMealConsumeExportItem mealItem = (PosIDMealConsumeExportItem) o;
        String code = mealItem.getMealCode();
        return this.mealCode.compareTo(code);
    }

    public String getId() {
        return this.id;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getHallingName() {
        return this.hallingName;
    }

    public String getMealId() {
        return this.mealId;
    }

    public String getMealCode() {
        return this.mealCode;
    }

    public String getMealName() {
        return this.mealName;
    }

    public Integer getConTimes() {
        return this.conTimes;
    }

    public Double getConsumCash() {
        return this.consumCash;
    }

    public Double getConsumSubsidy() {
        return this.consumSubsidy;
    }

    public Double getConsumtotal() {
        return this.consumtotal;
    }

    public Double getDiscountMoney() {
        return this.discountMoney;
    }

    public Integer getErrortimes() {
        return this.errortimes;
    }

    public Double getErrortotal() {
        return this.errortotal;
    }

    public Integer getOrdertimes() {
        return this.ordertimes;
    }

    public Integer getSuppletimes() {
        return this.suppletimes;
    }

    public Double getSuppletotal() {
        return this.suppletotal;
    }

    public Integer getAccounttimes() {
        return this.accounttimes;
    }

    public Double getAccountTotal() {
        return this.accountTotal;
    }

    public Integer getActualtimes() {
        return this.actualtimes;
    }

    public Double getEquipTotal() {
        return this.equipTotal;
    }

    public Double getSysTotal() {
        return this.sysTotal;
    }

    public Double getContainAccTotal() {
        return this.containAccTotal;
    }

    public String getPosTime() {
        return this.posTime;
    }

    public String getOpTimeBegin() {
        return this.opTimeBegin;
    }

    public String getOpTimeEnd() {
        return this.opTimeEnd;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getDevSn() {
        return this.devSn;
    }

    /**
     * Each setter assigns its field and returns this, so calls can be chained, e.g. new
     * PosIDMealConsumeExportItem().setMealCode(code).setMealName(name).
     */
    public PosIDMealConsumeExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDMealConsumeExportItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDMealConsumeExportItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDMealConsumeExportItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDMealConsumeExportItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDMealConsumeExportItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDMealConsumeExportItem setConTimes(Integer conTimes) {
        this.conTimes = conTimes;
        return this;
    }

    public PosIDMealConsumeExportItem setConsumCash(Double consumCash) {
        this.consumCash = consumCash;
        return this;
    }

    public PosIDMealConsumeExportItem setConsumSubsidy(Double consumSubsidy) {
        this.consumSubsidy = consumSubsidy;
        return this;
    }

    public PosIDMealConsumeExportItem setConsumtotal(Double consumtotal) {
        this.consumtotal = consumtotal;
        return this;
    }

    public PosIDMealConsumeExportItem setDiscountMoney(Double discountMoney) {
        this.discountMoney = discountMoney;
        return this;
    }

    public PosIDMealConsumeExportItem setErrortimes(Integer errortimes) {
        this.errortimes = errortimes;
        return this;
    }

    public PosIDMealConsumeExportItem setErrortotal(Double errortotal) {
        this.errortotal = errortotal;
        return this;
    }

    public PosIDMealConsumeExportItem setOrdertimes(Integer ordertimes) {
        this.ordertimes = ordertimes;
        return this;
    }

    public PosIDMealConsumeExportItem setSuppletimes(Integer suppletimes) {
        this.suppletimes = suppletimes;
        return this;
    }

    public PosIDMealConsumeExportItem setSuppletotal(Double suppletotal) {
        this.suppletotal = suppletotal;
        return this;
    }

    public PosIDMealConsumeExportItem setAccounttimes(Integer accounttimes) {
        this.accounttimes = accounttimes;
        return this;
    }

    public PosIDMealConsumeExportItem setAccountTotal(Double accountTotal) {
        this.accountTotal = accountTotal;
        return this;
    }

    public PosIDMealConsumeExportItem setActualtimes(Integer actualtimes) {
        this.actualtimes = actualtimes;
        return this;
    }

    public PosIDMealConsumeExportItem setEquipTotal(Double equipTotal) {
        this.equipTotal = equipTotal;
        return this;
    }

    public PosIDMealConsumeExportItem setSysTotal(Double sysTotal) {
        this.sysTotal = sysTotal;
        return this;
    }

    public PosIDMealConsumeExportItem setContainAccTotal(Double containAccTotal) {
        this.containAccTotal = containAccTotal;
        return this;
    }

    public PosIDMealConsumeExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDMealConsumeExportItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDMealConsumeExportItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDMealConsumeExportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDMealConsumeExportItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    /**
     * Builds the text from the getters, not the fields, and prints null for unset values.
     */
    public String toString() {
        return "PosIDMealConsumeExportItem(id=" + this.getId() + ", hallingId=" + this.getHallingId() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealCode=" + this.getMealCode() + ", mealName=" + this.getMealName() + ", conTimes=" + this.getConTimes() + ", consumCash=" + this.getConsumCash() + ", consumSubsidy=" + this.getConsumSubsidy() + ", consumtotal=" + this.getConsumtotal() + ", discountMoney=" + this.getDiscountMoney() + ", errortimes=" + this.getErrortimes() + ", errortotal=" + this.getErrortotal() + ", ordertimes=" + this.getOrdertimes() + ", suppletimes=" + this.getSuppletimes() + ", suppletotal=" + this.getSuppletotal() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal=" + this.getAccountTotal() + ", actualtimes=" + this.getActualtimes() + ", equipTotal=" + this.getEquipTotal() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal=" + this.getContainAccTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", devSn=" + this.getDevSn() + ")";
    }
}

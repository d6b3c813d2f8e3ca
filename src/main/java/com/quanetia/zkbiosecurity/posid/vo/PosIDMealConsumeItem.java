/*
 * Holds one row of a summary of POSID_TRANSACTION records per dining hall and per meal. The class
 * annotations group transactions by hall id, meal id and meal code, and each @Column field is a
 * SQL aggregate over that group. The counts and money totals come from conditional SUMs keyed on
 * TYPE_NAME. The @Condition fields carry filter values (time range, department, device serial,
 * user scope) rather than results. @GridColumn settings drive how each field appears in a grid
 * keyed on id, and compareTo lets a list of rows be sorted by meal code.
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
 * 按餐厅和餐次汇总的消费统计
 */
@From(after = "POSID_TRANSACTION T")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
@GroupBy(after = "t.HALLING_ID,t.MEAL_ID,t.MEAL_CODE")
public class PosIDMealConsumeItem extends BaseItem implements Comparable {

    /**
     * Passes the flag through to BaseItem and leaves id unset, unlike the no-argument constructor.
     */
    public PosIDMealConsumeItem(Boolean flag) {
        super(flag);
    }

    /**
     * Gives each instance a fresh random UUID as id, so rows built without a key still hold a
     * distinct value for the grid's idField.
     */
    public PosIDMealConsumeItem() {
        this.id= UUID.randomUUID().toString();
    }

    /**
     * Wraps a known id and calls BaseItem with true.
     */
    public PosIDMealConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills the keys and counters directly for rows built in code rather than read from the query.
     * hallingId, hallingName, mealId, consumCash, consumSubsidy, discountMoney and all filter
     * fields stay null, and no UUID is generated, so id is exactly the argument.
     */
    public PosIDMealConsumeItem(String id, String mealCode, String mealName,
                                Integer conTimes, Integer consumtotal, Integer ordertimes,
                                Integer errortimes, Integer errortotal, Integer suppletimes,
                                Integer suppletotal, Integer accounttimes,
                                Integer accountTotal, Integer actualtimes, Integer equipTotal,
                                Integer sysTotal, Integer containAccTotal) {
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
     * Orders rows by mealCode with String.compareTo, which is lexicographic, so code "10" sorts
     * before "2". It throws ClassCastException if o is another type and NullPointerException if
     * either meal code is null, so every row needs mealCode set before sorting.
     */
    @Override
    public int compareTo(Object o) {
        PosIDMealConsumeItem mealItem = (PosIDMealConsumeItem)o;
        String code = mealItem.getMealCode();
        return mealCode.compareTo(code);
    }

    /**
     * Row key named by GridConfig's idField; it is hidden and mapped to no column, so it holds
     * whatever a constructor or setId gave it.
     */
    @GridColumn(show = false)
    private String id;

    /**
     * First grouping key, so each result row belongs to one hall.
     */
    @Column(name = "t.HALLING_ID")
    private String hallingId;

    @GridColumn(label = "posid_diningHall_name", width = "110", sort = "na", i18n = true)
    private String hallingName;

    @Column(name = "t.MEAL_ID")
    @GridColumn(label = "posid_meal_name", width = "70", show = false)
    private String mealId;

    /**
     * Third grouping key and the sort key used by compareTo.
     */
    @Column(name = "t.MEAL_CODE")
    @GridColumn( show = false)
    private String mealCode;

    @GridColumn(label = "posid_meal_name", width = "85",sort="na", i18n = true)
    @Condition(value = "t.MEAL_NAME", equalTag = "like")
    private String mealName;

    /**
     * Counts the rows in the group whose TYPE_NAME is 6; actualtimes uses the identical
     * expression.
     */
    @Column(name = "sum(case when t.type_name = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes", width = "100")
    private Integer conTimes;

    /**
     * Sums MONEY_WALLET_MONEY over every row except TYPE_NAME 9 and 13, so rows of types other
     * than 6, such as 8 or 11, also add to it. It is shown through the convertFen2Yuan converter,
     * like the other money fields.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_conCash", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumCash;

    /**
     * Uses the same type filter as consumCash but sums ALLOWANCE_WALLET_MONEY instead.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_conSubsidy", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumSubsidy;

    /**
     * Total MONEY over TYPE_NAME 6 rows; equipTotal repeats this expression, and sysTotal and
     * containAccTotal both start from it.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.money  else 0 end)")
    @GridColumn(label = "posid_countTable_conTotal", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumtotal;

    /**
     * Sums DISCOUNT_MONEY for TYPE_NAME 6 rows only and is hidden in the grid.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom", convert = "convertFen2Yuan",show = false)
    private Integer discountMoney;

    /**
     * This count and the MONEY sum below cover TYPE_NAME 9, one of the two types that consumCash
     * and consumSubsidy leave out.
     */
    @Column(name = "sum(case when t.type_name = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes", width = "110")
    private Integer errortimes;

    @Column(name = "sum(case when t.type_name = 9  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal", width = "135", columnType = "custom", convert = "convertFen2Yuan")
    private Integer errortotal;

    /**
     * Counts TYPE_NAME 10 rows; no money total is aggregated for this type in this class.
     */
    @Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes", width = "105")
    private Integer ordertimes;

    /**
     * This count and the sum below cover TYPE_NAME 8, whose money is also added into sysTotal.
     */
    @Column(name = "sum(case when t.type_name = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes", width = "130")
    private Integer suppletimes;

    @Column(name = "sum(case when t.type_name = 8  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Integer suppletotal;

    /**
     * TYPE_NAME 11 count and total are both hidden in the grid, but type 11 money still reaches
     * the visible containAccTotal.
     */
    @Column(name = "sum(case when t.type_name = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "165", show = false)
    private Integer accounttimes;

    @Column(name = "sum(case when t.type_name = 11  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "110", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer accountTotal;

    /**
     * Same expression as conTimes, so when both come from the query they hold equal values.
     */
    @Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes", width = "120")
    private Integer actualtimes;

    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Integer equipTotal;

    /**
     * Adds the TYPE_NAME 6 and TYPE_NAME 8 money sums of the same group: 1200 from type 6 and 300
     * from type 8 give 1500, i.e. consumtotal plus suppletotal for that row.
     */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_sysTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer sysTotal;

    /**
     * Adds the TYPE_NAME 6 and TYPE_NAME 11 money sums: 1200 and 200 give 1400, i.e. consumtotal
     * plus accountTotal for that row.
     */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 11  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer containAccTotal;

    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175",width = "180",sort="na")
    private String posTime;

    /**
     * opTimeBegin and opTimeEnd bound POS_TIME inclusively, with >= and <= respectively, and the
     * toDate flag marks both values for date conversion.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * Filters DEPT_ID with an IN test against the given value.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Keeps only transactions whose DEV_SN equals the given serial exactly.
     */
    @Condition(value = "t.DEV_SN", equalTag = "=")
    private String devSn;

    /**
     * Keeps only transactions whose department is linked in AUTH_USER_DEPT to the user id that
     * replaces {0} inside the quoted literal.
     */
    @Condition(value = "t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Keeps only transactions from halls whose area is linked to the given user in AUTH_USER_AREA,
     * going through POSID_DININGHALL.
     */
    @Condition(value = "t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * deptId and isIncludeLower carry no annotation, so nothing in this class turns them into SQL;
     * they only travel with the object.
     */
    private String deptId;

    private String isIncludeLower;

    public String getId() {
        return id;
    }

    public String getHallingId() {
        return hallingId;
    }

    public String getHallingName() {
        return hallingName;
    }

    public String getMealId() {
        return mealId;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getMealName() {
        return mealName;
    }

    public Integer getConTimes() {
        return conTimes;
    }

    public Integer getConsumCash() {
        return consumCash;
    }

    public Integer getConsumSubsidy() {
        return consumSubsidy;
    }

    public Integer getConsumtotal() {
        return consumtotal;
    }

    public Integer getDiscountMoney() {
        return discountMoney;
    }

    public Integer getErrortimes() {
        return errortimes;
    }

    public Integer getErrortotal() {
        return errortotal;
    }

    public Integer getOrdertimes() {
        return ordertimes;
    }

    public Integer getSuppletimes() {
        return suppletimes;
    }

    public Integer getSuppletotal() {
        return suppletotal;
    }

    public Integer getAccounttimes() {
        return accounttimes;
    }

    public Integer getAccountTotal() {
        return accountTotal;
    }

    public Integer getActualtimes() {
        return actualtimes;
    }

    public Integer getEquipTotal() {
        return equipTotal;
    }

    public Integer getSysTotal() {
        return sysTotal;
    }

    public Integer getContainAccTotal() {
        return containAccTotal;
    }

    public String getPosTime() {
        return posTime;
    }

    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }


    public String getInDeptId() {
        return inDeptId;
    }

    public String getDevSn() {
        return devSn;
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
     * Each setter returns this so that calls chain, e.g. new
     * PosIDMealConsumeItem().setMealCode(code).setMealName(name).
     */
    public PosIDMealConsumeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDMealConsumeItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;

    }

    public PosIDMealConsumeItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDMealConsumeItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDMealConsumeItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDMealConsumeItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDMealConsumeItem setConTimes(Integer conTimes) {
        this.conTimes = conTimes;
        return this;
    }

    public PosIDMealConsumeItem setConsumCash(Integer consumCash) {
        this.consumCash = consumCash;
        return this;
    }

    public PosIDMealConsumeItem setConsumSubsidy(Integer consumSubsidy) {
        this.consumSubsidy = consumSubsidy;
        return this;
    }

    public PosIDMealConsumeItem setConsumtotal(Integer consumtotal) {
        this.consumtotal = consumtotal;
        return this;
    }

    public PosIDMealConsumeItem setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
        return this;
    }

    public PosIDMealConsumeItem setErrortimes(Integer errortimes) {
        this.errortimes = errortimes;
        return this;
    }

    public PosIDMealConsumeItem setErrortotal(Integer errortotal) {
        this.errortotal = errortotal;
        return this;
    }

    public PosIDMealConsumeItem setOrdertimes(Integer ordertimes) {
        this.ordertimes = ordertimes;
        return this;
    }

    public PosIDMealConsumeItem setSuppletimes(Integer suppletimes) {
        this.suppletimes = suppletimes;
        return this;
    }

    public PosIDMealConsumeItem setSuppletotal(Integer suppletotal) {
        this.suppletotal = suppletotal;
        return this;
    }

    public PosIDMealConsumeItem setAccounttimes(Integer accounttimes) {
        this.accounttimes = accounttimes;
        return this;
    }

    public PosIDMealConsumeItem setAccountTotal(Integer accountTotal) {
        this.accountTotal = accountTotal;
        return this;
    }

    public PosIDMealConsumeItem setActualtimes(Integer actualtimes) {
        this.actualtimes = actualtimes;
        return this;
    }

    public PosIDMealConsumeItem setEquipTotal(Integer equipTotal) {
        this.equipTotal = equipTotal;
        return this;
    }

    public PosIDMealConsumeItem setSysTotal(Integer sysTotal) {
        this.sysTotal = sysTotal;
        return this;
    }

    public PosIDMealConsumeItem setContainAccTotal(Integer containAccTotal) {
        this.containAccTotal = containAccTotal;
        return this;
    }

    public PosIDMealConsumeItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDMealConsumeItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDMealConsumeItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDMealConsumeItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDMealConsumeItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosIDMealConsumeItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDMealConsumeItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }
    public PosIDMealConsumeItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDMealConsumeItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    /**
     * Lists every field through its getter, with unset fields printed as "null".
     */
    @Override
    public String toString() {
        return "PosIDMealConsumeItem(id=" + this.getId() + ", hallingId=" + this.getHallingId() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealCode=" + this.getMealCode() + ", mealName=" + this.getMealName() + ", conTimes=" + this.getConTimes() + ", consumCash=" + this.getConsumCash() + ", consumSubsidy=" + this.getConsumSubsidy() + ", consumtotal=" + this.getConsumtotal() + ", discountMoney=" + this.getDiscountMoney() + ", errortimes=" + this.getErrortimes() + ", errortotal=" + this.getErrortotal() + ", ordertimes=" + this.getOrdertimes() + ", suppletimes=" + this.getSuppletimes() + ", suppletotal=" + this.getSuppletotal() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal=" + this.getAccountTotal() + ", actualtimes=" + this.getActualtimes() + ", equipTotal=" + this.getEquipTotal() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal=" + this.getContainAccTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", devSn=" + this.getDevSn() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}

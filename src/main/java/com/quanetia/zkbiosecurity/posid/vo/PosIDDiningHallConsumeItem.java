/*
 * Describes one row of a per-dining-hall summary over POSID_TRANSACTION. The class annotations
 * supply the FROM (alias t) and a GROUP BY on t.HALLING_ID, and each @Column field carries an
 * aggregate SQL expression evaluated once per hall. @GridColumn settings describe how the row
 * appears in a grid. Fields marked @Condition carry filter values: a time window, a department
 * set, and users whose linked departments and areas bound the rows. Fluent setters return the same
 * instance so filters can be chained, and compareTo orders rows by hall name.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;
import java.util.UUID;

/**
 * 餐厅消费item类
 */
@From(after = "POSID_TRANSACTION t")
@GroupBy(after=" t.HALLING_ID")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDDiningHallConsumeItem extends BaseItem implements Comparable {

    /**
     * Hidden in the grid but named as the grid's idField. The no-argument, String and full
     * constructors assign it, while the Boolean constructor leaves it null.
     */
    @GridColumn(show = false)
    private String id;

    /**
     * The grouping key. Its column matches the GROUP BY expression, so each result row holds one
     * hall. It stays hidden while hallingName shows the same label.
     */
    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "posid_diningHall_name", width = "70", show = false)
    private String hallingId;

    @GridColumn(label = "posid_diningHall_name", width = "110", sort = "na", i18n = true)
    @Condition(value = "t.HALLING_NAME", equalTag = "like")
    private String hallingName;

    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;

    /**
     * Counts every row whose TYPE_NAME is neither 9 nor 13. For a hall with rows of types 6, 6, 8,
     * 9 and 13, the count is 3.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN 1 ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_times", width = "120")
    private Integer totalTimes;

    /**
     * Sums MONEY under the same exclusion as totalTimes. With type-6 rows of 500 and 300, a type-8
     * row of 200 and a type-9 row of 50, the result is 1000.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_amount", minWidth = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalAmount;

    /**
     * Has the same expression as actualtimes, so both hold the count of type-6 rows; this one is
     * hidden.
     */
    @Column(name = "sum(case when t.type_name = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes", width = "120", show = false)
    private Integer conTimes;

    /**
     * Sums MONEY of type-6 rows only, the same expression that equipTotal and sysTotal1 use.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.money  else 0 end)")
    @GridColumn(label = "posid_countTable_consumTotal", width = "120", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer consumtotal;

    /**
     * Splits totalAmount by wallet: this field sums MONEY_WALLET_MONEY and consumtotalAllow sums
     * ALLOWANCE_WALLET_MONEY. Both apply the 9-and-13 exclusion.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_conCash", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumtotalCash;

    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_conSubsidy", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumtotalAllow;

    /**
     * Sums DISCOUNT_MONEY of type-6 rows, using the same filter as consumtotal rather than the
     * exclusion used by totalAmount.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer discountMoney;

    /**
     * Counts type-10 rows. The 9-and-13 exclusion also leaves these rows inside totalTimes.
     */
    @Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes", width = "105", show = false)
    private Integer ordertimes;

    /**
     * Type-9 rows are left out of totalTimes and totalAmount, but they are counted here and summed
     * in errortotal.
     */
    @Column(name = "sum(case when t.type_name = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes", width = "110")
    private Integer errortimes;

    @Column(name = "sum(case when t.type_name = 9  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal", width = "140", columnType = "custom", convert = "convertFen2Yuan")
    private Integer errortotal;

    /**
     * Type-8 rows are counted here, summed in suppletotal and added into sysTotal.
     */
    @Column(name = "sum(case when t.type_name = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes", width = "140")
    private Integer suppletimes;

    @Column(name = "sum(case when t.type_name = 8  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal", width = "160", columnType = "custom", convert = "convertFen2Yuan")
    private Integer suppletotal;

    /**
     * Counts type-11 rows. Their money total, accountTotal, is also added into containAccTotal.
     */
    @Column(name = "sum(case when t.type_name = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "115", show = false)
    private Integer accounttimes;

    @Column(name = "sum(case when t.type_name = 11  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "105", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer accountTotal;

    @Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes", width = "120")
    private Integer actualtimes;

    /**
     * Has the same expression as consumtotal and sysTotal1, so all three come back equal from the
     * query.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Integer equipTotal;

    /**
     * This is the type-6 share on its own, which sysTotal extends with type-8 money.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_sysTotalCons", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer sysTotal1;

    /**
     * Adds the type-6 and type-8 money sums. With type-6 rows of 500 and 300 and a type-8 row of
     * 200, the value is 1000, while sysTotal1 alone gives 800.
     */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_sysTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer sysTotal;

    /**
     * Adds the type-6 and type-11 money sums. A hall with 800 of type 6 and 150 of type 11 shows
     * 950.
     */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 11  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer containAccTotal;

    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175", width = "180",sort="na")
    private String posTime;

    /**
     * Together with opTimeEnd, forms a window on t.POS_TIME. The bounds compare with >= and <=, so
     * rows exactly at either end are kept.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * Matched with an in test against t.DEPT_ID, so it holds the department ids to include.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Its value replaces {0} in the subquery, keeping only transactions whose department is linked
     * to that user in AUTH_USER_DEPT.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Keeps only halls whose AUTH_AREA_ID is among the areas linked to the given user in
     * AUTH_USER_AREA. It is separate from userId, so both restrictions can apply together.
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * deptId and isIncludeLower carry no annotations, so they add no condition through this class.
     */
    private String deptId;

    private String isIncludeLower;

    /**
     * Gives each new instance a random UUID, so every row built this way has its own id.
     */
    public PosIDDiningHallConsumeItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Hands the flag to BaseItem and leaves id null.
     */
    public PosIDDiningHallConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets the given id.
     */
    public PosIDDiningHallConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills only the listed counts and totals. hallingId, totalTimes, totalAmount,
     * consumtotalCash, consumtotalAllow, discountMoney, sysTotal1, mealDetailMap, posTime and
     * every filter stay null, and the implicit BaseItem constructor runs.
     */
    public PosIDDiningHallConsumeItem(String id, String hallingName, Integer conTimes, Integer consumtotal,
                                      Integer ordertimes, Integer errortimes, Integer errortotal, Integer suppletimes,
                                      Integer suppletotal, Integer accounttimes, Integer accountTotal, Integer actualtimes,
                                      Integer equipTotal, Integer sysTotal, Integer containAccTotal) {
        this.id = id;
        this.hallingName = hallingName;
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
     * Compares by hallingName. When the other item has a name, the result is this name's
     * compareTo, so "East" against "West" gives a negative value. When the other name is null, it
     * returns -1 and this item sorts first. Because Comparable is raw, the argument is cast, and
     * an object of another type throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        PosIDDiningHallConsumeItem diningHallItem = (PosIDDiningHallConsumeItem) o;
        String hallingName = diningHallItem.getHallingName();
        if(null != hallingName)
            return this.hallingName.compareTo(hallingName);
        return -1;
    }

    public String getId() {
        return id;
    }

    public String getHallingId() {
        return hallingId;
    }

    public String getHallingName() {
        return hallingName;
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

    public Integer getConTimes() {
        return conTimes;
    }

    public Integer getConsumtotal() {
        return consumtotal;
    }

    public Integer getConsumtotalCash() {
        return consumtotalCash;
    }

    public Integer getConsumtotalAllow() {
        return consumtotalAllow;
    }

    public Integer getDiscountMoney() {
        return discountMoney;
    }

    public Integer getOrdertimes() {
        return ordertimes;
    }

    public Integer getErrortimes() {
        return errortimes;
    }

    public Integer getErrortotal() {
        return errortotal;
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

    public Integer getSysTotal1() {
        return sysTotal1;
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
     * Every setter returns this, so calls chain, as in item.setUserId(u).setOpTimeBegin(b).
     */
    public PosIDDiningHallConsumeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDiningHallConsumeItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDDiningHallConsumeItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDDiningHallConsumeItem setMealDetailMap(Map<String, Object> mealDetailMap) {
        this.mealDetailMap = mealDetailMap;
        return this;
    }

    public PosIDDiningHallConsumeItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDDiningHallConsumeItem setConTimes(Integer conTimes) {
        this.conTimes = conTimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setConsumtotal(Integer consumtotal) {
        this.consumtotal = consumtotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setConsumtotalCash(Integer consumtotalCash) {
        this.consumtotalCash = consumtotalCash;
        return this;
    }

    public PosIDDiningHallConsumeItem setConsumtotalAllow(Integer consumtotalAllow) {
        this.consumtotalAllow = consumtotalAllow;
        return this;
    }

    public PosIDDiningHallConsumeItem setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
        return this;
    }

    public PosIDDiningHallConsumeItem setOrdertimes(Integer ordertimes) {
        this.ordertimes = ordertimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setErrortimes(Integer errortimes) {
        this.errortimes = errortimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setErrortotal(Integer errortotal) {
        this.errortotal = errortotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setSuppletimes(Integer suppletimes) {
        this.suppletimes = suppletimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setSuppletotal(Integer suppletotal) {
        this.suppletotal = suppletotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setAccounttimes(Integer accounttimes) {
        this.accounttimes = accounttimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setAccountTotal(Integer accountTotal) {
        this.accountTotal = accountTotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setActualtimes(Integer actualtimes) {
        this.actualtimes = actualtimes;
        return this;
    }

    public PosIDDiningHallConsumeItem setEquipTotal(Integer equipTotal) {
        this.equipTotal = equipTotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setSysTotal1(Integer sysTotal1) {
        this.sysTotal1 = sysTotal1;
        return this;
    }

    public PosIDDiningHallConsumeItem setSysTotal(Integer sysTotal) {
        this.sysTotal = sysTotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setContainAccTotal(Integer containAccTotal) {
        this.containAccTotal = containAccTotal;
        return this;
    }

    public PosIDDiningHallConsumeItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDDiningHallConsumeItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDDiningHallConsumeItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDDiningHallConsumeItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDDiningHallConsumeItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDDiningHallConsumeItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    public PosIDDiningHallConsumeItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDDiningHallConsumeItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    /**
     * Builds the text through the getters, covering every field in declaration order;
     * mealDetailMap prints through the map's own toString.
     */
    @Override
    public String toString() {
        return "PosIDDiningHallConsumeItem(id=" + this.getId() + ", hallingId=" + this.getHallingId() + ", hallingName=" + this.getHallingName() + ", mealDetailMap=" + this.getMealDetailMap() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", conTimes=" + this.getConTimes() + ", consumtotal=" + this.getConsumtotal() + ", consumtotalCash=" + this.getConsumtotalCash() + ", consumtotalAllow=" + this.getConsumtotalAllow() + ", discountMoney=" + this.getDiscountMoney() + ", ordertimes=" + this.getOrdertimes() + ", errortimes=" + this.getErrortimes() + ", errortotal=" + this.getErrortotal() + ", suppletimes=" + this.getSuppletimes() + ", suppletotal=" + this.getSuppletotal() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal=" + this.getAccountTotal() + ", actualtimes=" + this.getActualtimes() + ", equipTotal=" + this.getEquipTotal() + ", sysTotal1=" + this.getSysTotal1() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal=" + this.getContainAccTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}

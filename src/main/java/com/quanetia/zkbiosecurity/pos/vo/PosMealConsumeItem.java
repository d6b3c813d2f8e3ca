/*
 * Aggregates POS_TRANSACTION rows into one result row per meal, grouped by MEAL_ID and MEAL_CODE.
 * Each count column tallies rows with a given type_name code, and each money column sums money
 * plus subMoney for that code, cast to decimal(18,2). Some derived columns combine those per-code
 * sums. Time range, department list and user fields act only as query conditions. compareTo orders
 * result rows by mealCode, so a list of these items can be sorted by meal code.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

@From(after = "POS_TRANSACTION T")
@GroupBy(after = "T.MEAL_ID,t.MEAL_CODE")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosMealConsumeItem extends BaseItem implements Comparable
{

    @GridColumn(show = false)
    private String id;
    
    @Column(name = "t.MEAL_ID")
    @GridColumn(label="pos_meal_name", width = "70", show = false)
    private String mealId;
    
    @Column(name = "t.MEAL_CODE")
    @GridColumn(show = false)
    private String mealCode;
    
    @GridColumn(label="pos_meal_name", width = "85", sort = "na", i18n = true)
    @Condition(value = "t.MEAL_NAME", equalTag = "like")
    private String mealName;
    
    /**
     * Counts the grouped rows whose type_name is 6; every other row adds 0.
     */
    @Column(name = "(sum(case when t.type_name = 6  then 1 else 0 end))")
    @GridColumn(label="pos_countTable_conTimes", width = "120")
    private Integer conTimes;
    
    /**
     * Sums money + subMoney over type_name 6 rows only. For example, rows (money 10, subMoney 2.5)
     * and (money 8, subMoney 0) give 20.50.
     */
    @Column(name = "cast(sum(case when t.type_name = 6  then t.money + t.subMoney  else 0 end) as decimal(18,2))")
    @GridColumn(label="pos_countTable_consumTotal", width = "115", format = "0=0.0")
    private Double consumtotal;
    
    /**
     * Counts rows with type_name 10. No money sum for this code is selected.
     */
    @Column(name = "(sum(case when t.type_name = 10 then 1 else 0 end))")
    @GridColumn(label="pos_countTable_orderTimes", width = "105")
    private Integer ordertimes;
    
    /**
     * The count and the total for type_name 9 follow the same case pattern as the type 6 pair
     * above.
     */
    @Column(name = "(sum(case when t.type_name = 9  then 1 else 0 end))")
    @GridColumn(label="pos_countTable_errorTimes", width = "110")
    private Integer errortimes;
    
    @Column(name = "cast(sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    @GridColumn(label="pos_countTable_errorTotal", width = "135", format = "0=0.0")
    private Double errortotal;
    
    /**
     * The type_name 8 pair of count and money total is built the same way.
     */
    @Column(name = "(sum(case when t.type_name = 8  then 1 else 0 end))")
    @GridColumn(label="pos_countTable_suppleTimes", width = "130")
    private Integer suppletimes;
    
    @Column(name = "cast(sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    @GridColumn(label="pos_countTable_suppleTotal", width = "130", format = "0=0.0")
    private Double suppletotal;
    
    /**
     * Counts type_name 11 rows. accountTotal below sums their money and subMoney.
     */
    @Column(name = "(sum(case when t.type_name = 11  then 1 else 0 end))")
    @GridColumn(label="pos_countTable_accountTimes", width = "165")
    private Integer accounttimes;
    
    @Column(name = "cast(sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    @GridColumn(label="pos_countTable_accountTotal", width = "110", format = "0=0.0")
    private Double accountTotal;
    
    /**
     * actualtimes subtracts the type 9 count from the type 6 count. For example, 5 type-6 rows and
     * 1 type-9 row give 4.
     */
    @Column(name = "(sum(case when t.type_name = 6 then 1 else 0 end)-"
                    + "sum(case when t.type_name = 9 then 1 else 0 end))")
    @GridColumn(label="pos_countTable_actualTimes", width = "120")
    private Integer actualtimes;
    
    /**
     * equipTotal adds the type 9 money sum to the type 6 money sum. For example, sums of 20.50 and
     * 3.00 give 23.50.
     */
    @Column(name = "cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+"
                    + "sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label="pos_countTable_equipTotal", width = "130", format = "0=0.0")
    private Double equipTotal;
    
    /**
     * sysTotal is equipTotal's two sums plus the type 8 sum. With a type 8 sum of 1.50 added to
     * the example above, it is 25.00.
     */
    @Column(name = "cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+"
                    + "sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+"
                    + "sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label="pos_countTable_sysTotal", width = "150", format = "0=0.0")
    private Double sysTotal;
    
    /**
     * containAccTotal adds the type 11 sum on top of sysTotal's three sums, so it equals sysTotal
     * + accountTotal for the same group.
     */
    @Column(name = "cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+"
                    + "sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+"
                    + "sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end)+"
                    + "sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label="pos_countTable_containAccTotal", width = "150", format = "0=0.0")
    private Double containAccTotal;
    
    @GridColumn(label="pos_countTable_conTimeStr", minWidth = "160", width = "170", sort = "na")
    private String posTime;
    
    /**
     * opTimeBegin and opTimeEnd bound t.POS_TIME with >= and <=, so both ends of the range are
     * included; toDate marks each value for date conversion.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    
    /**
     * inDeptId restricts t.DEPT_ID with an "in" condition over the given ids.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    
    /**
     * userId is never compared directly. It fills the {0} placeholder inside the quoted literal,
     * limiting rows to departments listed for that user in AUTH_USER_DEPT.
     */
    @Condition(value = "t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;
        
    /**
     * A random UUID is assigned here because the query does not supply id, and a new grid row
     * needs one.
     */
    public PosMealConsumeItem()
    {
        super();

        this.id = UUID.randomUUID().toString();
    }

    public PosMealConsumeItem(Boolean equals)
    {
        // This constructor does not assign an id, so id stays null.
        super(equals);
    }

    /**
	 * @param id
	 */
    public PosMealConsumeItem(String id)
    {
        super(true);
        this.id = id;
    }
    
    /**
     * Takes every aggregate value directly and leaves mealId, posTime and all filter fields null.
     * It calls super() and not super(true), so it does not pass the equals flag used by the id
     * constructor.
     */
    public PosMealConsumeItem(String id, String mealCode, String mealName, Integer conTimes,
            Double consumtotal, Integer ordertimes, Integer errortimes, Double errortotal,
            Integer suppletimes, Double suppletotal, Integer accounttimes, Double accountTotal,
            Integer actualtimes, Double equipTotal, Double sysTotal, Double containAccTotal)
    {
        super();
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
    
    
    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException for any other type. A null mealCode on this item, or
        // on the other item, throws NullPointerException. The comparison is plain String ordering,
        // so "10" sorts before "9".
        PosMealConsumeItem mealItem = (PosMealConsumeItem)o;
        String code = mealItem.getMealCode();
        return this.mealCode.compareTo(code);
    }

    public String getId() {
        return id;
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

    public Double getConsumtotal() {
        return consumtotal;
    }

    public Integer getOrdertimes() {
        return ordertimes;
    }

    public Integer getErrortimes() {
        return errortimes;
    }

    public Double getErrortotal() {
        return errortotal;
    }

    public Integer getSuppletimes() {
        return suppletimes;
    }

    public Double getSuppletotal() {
        return suppletotal;
    }

    public Integer getAccounttimes() {
        return accounttimes;
    }

    public Double getAccountTotal() {
        return accountTotal;
    }

    public Integer getActualtimes() {
        return actualtimes;
    }

    public Double getEquipTotal() {
        return equipTotal;
    }

    public Double getSysTotal() {
        return sysTotal;
    }

    public Double getContainAccTotal() {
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

    /**
     * @param id
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @param mealId
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    /**
     * @param mealCode
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    /**
     * @param mealName
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    /**
     * @param conTimes
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setConTimes(Integer conTimes) {
        this.conTimes = conTimes;
        return this;
    }

    /**
     * @param consumtotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setConsumtotal(Double consumtotal) {
        this.consumtotal = consumtotal;
        return this;
    }

    /**
     * @param ordertimes
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setOrdertimes(Integer ordertimes) {
        this.ordertimes = ordertimes;
        return this;
    }

    /**
     * @param errortimes
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setErrortimes(Integer errortimes) {
        this.errortimes = errortimes;
        return this;
    }

    /**
     * @param errortotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setErrortotal(Double errortotal) {
        this.errortotal = errortotal;
        return this;
    }

    /**
     * @param suppletimes
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setSuppletimes(Integer suppletimes) {
        this.suppletimes = suppletimes;
        return this;
    }

    /**
     * @param suppletotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setSuppletotal(Double suppletotal) {
        this.suppletotal = suppletotal;
        return this;
    }

    /**
     * @param accounttimes
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setAccounttimes(Integer accounttimes) {
        this.accounttimes = accounttimes;
        return this;
    }

    /**
     * @param accountTotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setAccountTotal(Double accountTotal) {
        this.accountTotal = accountTotal;
        return this;
    }

    /**
     * @param actualtimes
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setActualtimes(Integer actualtimes) {
        this.actualtimes = actualtimes;
        return this;
    }

    /**
     * @param equipTotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setEquipTotal(Double equipTotal) {
        this.equipTotal = equipTotal;
        return this;
    }

    /**
     * @param sysTotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setSysTotal(Double sysTotal) {
        this.sysTotal = sysTotal;
        return this;
    }

    /**
     * @param containAccTotal
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setContainAccTotal(Double containAccTotal) {
        this.containAccTotal = containAccTotal;
        return this;
    }

    /**
     * @param posTime
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    /**
     * @param opTimeBegin
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    /**
     * @param opTimeEnd
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    /**
     * @param inDeptId
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    /**
     * @param userId
     * @return PosMealConsumeItem
     */
    public PosMealConsumeItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Lists every field through its getter, including the filter fields, which are null on
        // rows built by the full constructor.
        return "PosMealConsumeItem(id=" + getId() + ", mealId=" + getMealId() + ", mealCode="
                + getMealCode() + ", mealName=" + getMealName() + ", conTimes=" + getConTimes()
                + ", consumtotal=" + getConsumtotal() + ", ordertimes=" + getOrdertimes()
                + ", errortimes=" + getErrortimes() + ", errortotal=" + getErrortotal()
                + ", suppletimes=" + getSuppletimes() + ", suppletotal=" + getSuppletotal()
                + ", accounttimes=" + getAccounttimes() + ", accountTotal=" + getAccountTotal()
                + ", actualtimes=" + getActualtimes() + ", equipTotal=" + getEquipTotal()
                + ", sysTotal=" + getSysTotal() + ", containAccTotal=" + getContainAccTotal()
                + ", posTime=" + getPosTime() + ", opTimeBegin=" + getOpTimeBegin()
                + ", opTimeEnd=" + getOpTimeEnd() + ", inDeptId=" + getInDeptId() + ", userId="
                + getUserId() + ")";
    }

}

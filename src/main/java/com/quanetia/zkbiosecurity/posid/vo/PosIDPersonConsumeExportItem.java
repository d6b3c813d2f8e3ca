/*
 * Describes one row of a per-person consumption summary, read from POSID_TRANSACTION (alias t) and
 * grouped by t.PERSON_ID, so each row covers one person. Each numeric field's @Column holds a SQL
 * SUM over CASE tests on t.TYPE_NAME: a count adds 1 per matching row, and an amount adds that
 * row's money column. Fields marked @Condition are not output columns; they carry the filter
 * values for time range, department, name and device. Other fields have no @Column, so they are
 * filled through setters or the long constructor. The setters return this, so they can be chained.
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

@From(after = "POSID_TRANSACTION t")
@GroupBy(after = "t.PERSON_ID")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPersonConsumeExportItem extends BaseItem {

    @GridColumn(show = false)
    private String id;
    /**
     * Maps straight to the grouping key, so it is the only non-aggregated selected column.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;
    /**
     * The encryptMode value is a ${...} property placeholder and the permission string is tied to
     * it; the name and last-name columns follow the same pattern.
     */
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;
    @GridColumn(label = "pers_person_name", width = "80", i18n = true, encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;
    //国际化
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;
    @GridColumn(label = "posid_diningHall_name", width = "110")
    private String hallingName;
    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;  //餐段 类型 次数
    /**
     * Hidden, and built from exactly the same expression as actualtimes, so both hold the same
     * count when loaded by this query.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes", width = "120", show = false)
    private Integer conTimes;        //总消费次数
    /**
     * The ELSE 0 branch makes a person with no TYPE_NAME 6 rows get 0, not null. For example,
     * type-6 rows with wallet money 300 and 200 plus one type-8 row give 500.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.MONEY_WALLET_MONEY else 0 end)")
    @GridColumn(label = "posid_cus_money_wallet", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Double moneyWalletMoney; //现金钱包扣款金额
    @Column(name = "sum(case when t.type_name = 6  then t.ALLOWANCE_WALLET_MONEY else 0 end)")
    @GridColumn(label = "posid_cus_allowance_wallet", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Double allowanceWalletMoney;  // 补助钱包扣款金额
    /**
     * Counts only rows whose TYPE_NAME is 8; the amount for the same rows is in suppletotal.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes", width = "200")
    private Integer suppletimes;    //总补贴次数
    /**
     * Sums MONEY for TYPE_NAME 8. This same sum is the second term of sysTotal.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal", width = "160", columnType = "custom", convert = "convertFen2Yuan")
    private Double suppletotal;     //总补贴金额
    /**
     * Counts rows with TYPE_NAME 9; errortotal sums their MONEY.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes", width = "170")
    private Integer errortimes;     //总上下金次数
    /**
     * Rows of other types add 0, so a person with no TYPE_NAME 9 rows gets 0 here.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 9  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Double errortotal;      //总上下金金额
    /**
     * 扣款优惠金额
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.DISCOUNT_MONEY  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Double discountMoney;
    /**
     * Same expression as conTimes. Changing one without the other makes the two columns disagree.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes", width = "110")
    private Integer actualtimes;    //总实扣金额次数
    /**
     * Sums MONEY for TYPE_NAME 6, the same expression as consumtotal and the first term of
     * sysTotal and containAccTotal.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal", width = "110", columnType = "custom", convert = "convertFen2Yuan")
    private Double equipTotal;      //实扣金额总计
    /**
     * Adds the TYPE_NAME 6 and TYPE_NAME 8 MONEY sums and casts the result to decimal(18,2). For
     * example, 500 + 1000 gives 1500.00. Unlike the plain sums, this value is rounded to two
     * places by the database.
     */
    @Column(name = "cast((sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end)) as decimal(18,2))")
    @GridColumn(label = "posid_countTable_sysTotal", width = "135", columnType = "custom", convert = "convertFen2Yuan")
    private Double sysTotal;        //系统总计
    /**
     * Adds the TYPE_NAME 6 and TYPE_NAME 11 MONEY sums, cast to decimal(18,2). For example, 500 +
     * 250 gives 750.00. Its second term equals accountTotal.
     */
    @Column(name = "cast((sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)) as decimal(18,2))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "135", columnType = "custom", convert = "convertFen2Yuan")
    private Double containAccTotal; //包含记账金额总计
    /**
     * Hidden duplicate of equipTotal's expression. It is also the value the long constructor takes
     * as consumtotal.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_consumTotal", width = "115", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Double consumtotal;
    /**
     * Counts TYPE_NAME 10 rows. No field sums money for this type, so it feeds no total.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes", width = "70", show = false)
    private Integer ordertimes;    //总订餐次数
    /**
     * Counts TYPE_NAME 11 rows; accountTotal holds their MONEY.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "70", show = false)
    private Integer accounttimes;   //总记账次数
    /**
     * The same sum that containAccTotal adds to the TYPE_NAME 6 total.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Double accountTotal;    //总记账金额
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160", width = "170", sort = "na")
    private String posTime;

    /**
     * Inclusive lower bound on t.POS_TIME; toDate marks the string for date conversion. Together
     * with opTimeEnd it forms a closed range, so rows exactly at either bound are kept.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    /**
     * Inclusive upper bound paired with opTimeBegin.
     */
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    /**
     * Compared with the "in" tag, so it is meant to hold a set of department ids rather than a
     * single value.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * The value replaces {0} in both LIKE tests and is wrapped in % on each side. Both sides are
     * lower-cased, so "li" matches a first or last name containing "Li" anywhere.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    /**
     * Exact equality on the device serial number.
     */
    @Condition(value = "t.DEV_SN", equalTag = "=")
    private String devSn;

    /**
     * Each new item gets a random UUID id, so rows built this way have distinct ids for the grid's
     * idField.
     */
    public PosIDPersonConsumeExportItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Passes flag to BaseItem. id is not set here and stays null.
     */
    public PosIDPersonConsumeExportItem(Boolean flag) {
        super(flag);
    }

    /**
     * Always passes TRUE to BaseItem and uses the given id instead of generating one.
     */
    public PosIDPersonConsumeExportItem(String id) {
        super(Boolean.TRUE);
        this.id = id;
    }

    /**
     * There is no explicit super call, so BaseItem's no-arg constructor runs. The parameter order
     * differs from the field order: consumtimes goes to conTimes, and suppletotal comes before
     * consumtotal, so adjacent Doubles are easy to swap. personId, hallingName, mealDetailMap, the
     * wallet amounts, discountMoney, posTime and the condition fields are left null.
     */
    public PosIDPersonConsumeExportItem(Boolean flag, String id, String personPin, String personName, String personLastName, Integer consumtimes,
                                        Double suppletotal, Double consumtotal, Integer errortimes, Integer suppletimes,
                                        Double errortotal, Integer ordertimes, Integer accounttimes, Double accountTotal,
                                        Integer actualtimes, Double equipTotal, Double sysTotal, Double containAccTotal) {
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.conTimes = consumtimes;
        this.suppletotal = suppletotal;
        this.consumtotal = consumtotal;
        this.errortimes = errortimes;
        this.suppletimes = suppletimes;
        this.errortotal = errortotal;
        this.ordertimes = ordertimes;
        this.accounttimes = accounttimes;
        this.accountTotal = accountTotal;
        this.actualtimes = actualtimes;
        this.equipTotal = equipTotal;
        this.sysTotal = sysTotal;
        this.containAccTotal = containAccTotal;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getHallingName() {
        return hallingName;
    }

    /**
     * Returns the stored map reference itself, so changes made by the caller show up in this item.
     */
    public Map<String, Object> getMealDetailMap() {
        return mealDetailMap;
    }

    public Integer getConTimes() {
        return conTimes;
    }

    public Double getMoneyWalletMoney() {
        return moneyWalletMoney;
    }

    public Double getAllowanceWalletMoney() {
        return allowanceWalletMoney;
    }

    public Integer getSuppletimes() {
        return suppletimes;
    }

    public Double getSuppletotal() {
        return suppletotal;
    }

    public Integer getErrortimes() {
        return errortimes;
    }

    public Double getErrortotal() {
        return errortotal;
    }

    public Double getDiscountMoney() {
        return discountMoney;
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

    public Double getConsumtotal() {
        return consumtotal;
    }

    public Integer getOrdertimes() {
        return ordertimes;
    }

    public Integer getAccounttimes() {
        return accounttimes;
    }

    public Double getAccountTotal() {
        return accountTotal;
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

    public String getLikeName() {
        return likeName;
    }

    public String getDevSn() {
        return devSn;
    }

    /**
     * Like every setter below, it returns this so calls can be chained, for example new
     * PosIDPersonConsumeExportItem().setPersonId(p).setPosTime(t).
     */
    public PosIDPersonConsumeExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonConsumeExportItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDPersonConsumeExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersonConsumeExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDPersonConsumeExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDPersonConsumeExportItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    /**
     * Keeps the caller's map reference without copying it.
     */
    public PosIDPersonConsumeExportItem setMealDetailMap(Map<String, Object> mealDetailMap) {
        this.mealDetailMap = mealDetailMap;
        return this;
    }

    public PosIDPersonConsumeExportItem setConTimes(Integer conTimes) {
        this.conTimes = conTimes;
        return this;
    }

    public PosIDPersonConsumeExportItem setMoneyWalletMoney(Double moneyWalletMoney) {
        this.moneyWalletMoney = moneyWalletMoney;
        return this;
    }

    public PosIDPersonConsumeExportItem setAllowanceWalletMoney(Double allowanceWalletMoney) {
        this.allowanceWalletMoney = allowanceWalletMoney;
        return this;
    }

    public PosIDPersonConsumeExportItem setSuppletimes(Integer suppletimes) {
        this.suppletimes = suppletimes;
        return this;
    }

    public PosIDPersonConsumeExportItem setSuppletotal(Double suppletotal) {
        this.suppletotal = suppletotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setErrortimes(Integer errortimes) {
        this.errortimes = errortimes;
        return this;
    }

    public PosIDPersonConsumeExportItem setErrortotal(Double errortotal) {
        this.errortotal = errortotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setDiscountMoney(Double discountMoney) {
        this.discountMoney = discountMoney;
        return this;
    }

    public PosIDPersonConsumeExportItem setActualtimes(Integer actualtimes) {
        this.actualtimes = actualtimes;
        return this;
    }

    public PosIDPersonConsumeExportItem setEquipTotal(Double equipTotal) {
        this.equipTotal = equipTotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setSysTotal(Double sysTotal) {
        this.sysTotal = sysTotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setContainAccTotal(Double containAccTotal) {
        this.containAccTotal = containAccTotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setConsumtotal(Double consumtotal) {
        this.consumtotal = consumtotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setOrdertimes(Integer ordertimes) {
        this.ordertimes = ordertimes;
        return this;
    }

    public PosIDPersonConsumeExportItem setAccounttimes(Integer accounttimes) {
        this.accounttimes = accounttimes;
        return this;
    }

    public PosIDPersonConsumeExportItem setAccountTotal(Double accountTotal) {
        this.accountTotal = accountTotal;
        return this;
    }

    public PosIDPersonConsumeExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    /**
     * The string is used by the >= condition on t.POS_TIME, so its format must suit the toDate
     * conversion.
     */
    public PosIDPersonConsumeExportItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDPersonConsumeExportItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDPersonConsumeExportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDPersonConsumeExportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDPersonConsumeExportItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    /**
     * Prints every field declared in this class, condition fields included, but nothing held by
     * BaseItem.
     */
    @Override
    public String toString() {
        // Values are read through the getters, so null fields print as "null".
        return "PosIDPersonConsumeExportItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", hallingName=" + this.getHallingName() + ", mealDetailMap=" + this.getMealDetailMap() + ", conTimes=" + this.getConTimes() + ", moneyWalletMoney=" + this.getMoneyWalletMoney() + ", allowanceWalletMoney=" + this.getAllowanceWalletMoney() + ", suppletimes=" + this.getSuppletimes() + ", suppletotal=" + this.getSuppletotal() + ", errortimes=" + this.getErrortimes() + ", errortotal=" + this.getErrortotal() + ", discountMoney=" + this.getDiscountMoney() + ", actualtimes=" + this.getActualtimes() + ", equipTotal=" + this.getEquipTotal() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal=" + this.getContainAccTotal() + ", consumtotal=" + this.getConsumtotal() + ", ordertimes=" + this.getOrdertimes() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal=" + this.getAccountTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", devSn=" + this.getDevSn() + ")";
    }
}

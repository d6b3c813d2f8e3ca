/*
 * Carries one per-person row of a monthly account statement for grid display and export. The class
 * annotations read rows from POSID_ACCOUNT under alias t, keep only rows whose PERSON_ID is not
 * null, and put the newest CREATE_TIME first. Only personId and personPin are bound to columns.
 * Names, department, opening and closing amounts, the paired count and money totals and posTime
 * carry only @GridColumn settings, so calling code fills them through the chained setters. The
 * like and in fields are search inputs whose @Condition templates narrow the query.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

@From(after = "POSID_ACCOUNT t")
@Where(after = "AND t.PERSON_ID IS NOT NULL")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDMonthlyStatementExportItem extends BaseItem {
    /**
     * Each new instance gets a fresh random UUID, so rows that are never given an id still carry
     * distinct keys for the grid. setId replaces the UUID, and the column stays hidden.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();
    @Column(name = "t.PERSON_ID")
    private String personId;
    /**
     * 人员编号，按加密模式显示
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode = "${pers.pin.encryptMode}"
            , permission = "posid:pin:encryptProp")
    private String personPin;
    @GridColumn(label = "pers_person_name", width = "100", sort = "na", encryptMode = "${pers.name.encryptMode}"
            , permission = "posid:name:encryptProp")
    private String personName;
    /**
     * The showExpression shows this column only when #language is not zh_CN. The two topUpNat
     * columns below use the opposite test, so exactly one of the two groups is visible for any
     * language.
     */
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", sort = "na"
            , encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;
    @GridColumn(label = "posid_card_deptName", width = "110", sort = "na")
    private String deptName;

    /**
     * Money columns use columnType custom with the convertFen2Yuan converter, so the stored Double
     * passes through that converter before display instead of being shown raw. Every amount field
     * below follows the same pattern.
     */
    @GridColumn(label = "posid_countTable_monthly_star_amount", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double monthlyStarAmount;
    @GridColumn(label = "posid_countTable_monthly_end_amount", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double monthlyEndAmount;
    /**
     * Counts are boxed Integer and amounts boxed Double, so a total that was never set stays null.
     * It is returned as null by its getter and prints as null in toString rather than 0.
     */
    @GridColumn(label = "posid_recharge_cashCount", width = "140", sort = "na")
    private Integer topUpCashCount;
    @GridColumn(label = "posid_recharge_cashMoney", width = "140", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double topUpCashMoney;
    @GridColumn(label = "posid_countTable_allowanceTimes", width = "140", sort = "na")
    private Integer allowanceCount;
    @GridColumn(label = "posid_allowance_money", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double allowanceMoney;
    /**
     * Shown only when #language equals zh_CN, so this pair appears exactly when personLastName is
     * hidden. Outside that language the fields can still be set and still print in toString.
     */
    @GridColumn(label = "posid_recharge_natCount", width = "140", sort = "na"
            , showExpression = "#language=='zh_CN'")
    private Integer topUpNatCount;
    @GridColumn(label = "posid_recharge_natMoney", width = "140", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na", showExpression = "#language=='zh_CN'")
    private Double topUpNatMoney;
    @GridColumn(label = "posid_countTable_errorTimes", width = "140", sort = "na")
    private Integer correctionCount;
    @GridColumn(label = "posid_countTable_correction_amount", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double correctionAmount;
    @GridColumn(label = "posid_countTable_topUpSoldeCount", width = "140", sort = "na")
    private Integer topUpSoldeCount;
    @GridColumn(label = "posid_countTable_topUpSoldeMoney", width = "140", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double topUpSoldeMoney;
    @GridColumn(label = "posid_countTable_conTimes", width = "140", sort = "na")
    private Integer consumeCount;
    @GridColumn(label = "posid_cus_money", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double consumeMoney;
    /**
     * Hidden with show=false, yet still settable through setReplenishmentAmount and included in
     * toString, so a value set here travels with the row without appearing as a column.
     */
    @GridColumn(label = "posid_countTable_replenishment_amount", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na", show = false)
    private Double replenishmentAmount;
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "140", sort = "na")
    private Integer refundSoldeCount;
    @GridColumn(label = "posid_card_refundSolde", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double refundSolde;
    @GridColumn(label = "posid_allowance_refund_num", width = "100", sort = "na")
    private Integer allowanceRefundCount;
    @GridColumn(label = "posid_allowance_refund_money", width = "120"
            , columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Double allowanceRefundTotal;
    /**
     * The two totals are plain stored values that nothing in this class computes from the counts
     * and amounts above. The caller that sets them must keep them consistent with the figures it
     * sets.
     */
    @GridColumn(label = "posid_countTable_total_expenditure", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double totalExpenditure;
    @GridColumn(label = "posid_countTable_total_income", width = "110", columnType = "custom"
            , convert = "convertFen2Yuan", sort = "na")
    private Double totalIncome;
    /**
     * Kept as a String set by the caller, with no date parsing here. It is the only column with a
     * minWidth, 160, alongside its width of 170.
     */
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160", width = "170", sort = "na")
    private String posTime;
    //模糊查询人员姓名
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    //部门名称模糊查询
    @Condition(value = "t.DEPT_NAME", equalTag = "like")
    private String liekDeptName;
    //人员编号模糊查询
    @Condition(value = "t.PERSON_PIN", equalTag = "like")
    private String likePersonPin;

    /**
     * The in tag tests t.DEPT_ID against this single String field, so one value narrows rows to a
     * group of departments rather than a single one.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    protected String startDatetimeBegin;
    protected String startDatetimeEnd;

    /**
     * Getters return fields as stored. The only default is the UUID given to id at construction;
     * every other field is null until set.
     */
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

    public String getDeptName() {
        return deptName;
    }

    public Double getMonthlyStarAmount() {
        return monthlyStarAmount;
    }

    public Double getMonthlyEndAmount() {
        return monthlyEndAmount;
    }

    public Integer getTopUpCashCount() {
        return topUpCashCount;
    }

    public Double getTopUpCashMoney() {
        return topUpCashMoney;
    }

    public Integer getAllowanceCount() {
        return allowanceCount;
    }

    public Double getAllowanceMoney() {
        return allowanceMoney;
    }

    public Integer getTopUpNatCount() {
        return topUpNatCount;
    }

    public Double getTopUpNatMoney() {
        return topUpNatMoney;
    }

    public Integer getCorrectionCount() {
        return correctionCount;
    }

    public Double getCorrectionAmount() {
        return correctionAmount;
    }

    public Integer getTopUpSoldeCount() {
        return topUpSoldeCount;
    }

    public Double getTopUpSoldeMoney() {
        return topUpSoldeMoney;
    }

    public Integer getConsumeCount() {
        return consumeCount;
    }

    public Double getConsumeMoney() {
        return consumeMoney;
    }

    public Double getReplenishmentAmount() {
        return replenishmentAmount;
    }

    public Integer getRefundSoldeCount() {
        return refundSoldeCount;
    }

    public Double getRefundSolde() {
        return refundSolde;
    }

    public Integer getAllowanceRefundCount() {
        return allowanceRefundCount;
    }

    public Double getAllowanceRefundTotal() {
        return allowanceRefundTotal;
    }

    public Double getTotalExpenditure() {
        return totalExpenditure;
    }

    public Double getTotalIncome() {
        return totalIncome;
    }

    public String getPosTime() {
        return posTime;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLiekDeptName() {
        return liekDeptName;
    }

    public String getLikePersonPin() {
        return likePersonPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return startDatetimeEnd;
    }
    /**
     * Each setter returns this so a row can be built in one chain, for example new
     * PosIDMonthlyStatementExportItem().setPersonPin(p).setConsumeCount(3).setConsumeMoney(m).
     * setId overrides the random UUID.
     */
    public PosIDMonthlyStatementExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDMonthlyStatementExportItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDMonthlyStatementExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }


    public PosIDMonthlyStatementExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDMonthlyStatementExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDMonthlyStatementExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDMonthlyStatementExportItem setMonthlyStarAmount(Double monthlyStarAmount) {
        this.monthlyStarAmount = monthlyStarAmount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setMonthlyEndAmount(Double monthlyEndAmount) {
        this.monthlyEndAmount = monthlyEndAmount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTopUpCashCount(Integer topUpCashCount) {
        this.topUpCashCount = topUpCashCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTopUpCashMoney(Double topUpCashMoney) {
        this.topUpCashMoney = topUpCashMoney;
        return this;
    }

    public PosIDMonthlyStatementExportItem setAllowanceCount(Integer allowanceCount) {
        this.allowanceCount = allowanceCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setAllowanceMoney(Double allowanceMoney) {
        this.allowanceMoney = allowanceMoney;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTopUpNatCount(Integer topUpNatCount) {
        this.topUpNatCount = topUpNatCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTopUpNatMoney(Double topUpNatMoney) {
        this.topUpNatMoney = topUpNatMoney;
        return this;
    }

    public PosIDMonthlyStatementExportItem setCorrectionCount(Integer correctionCount) {
        this.correctionCount = correctionCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setCorrectionAmount(Double correctionAmount) {
        this.correctionAmount = correctionAmount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTopUpSoldeCount(Integer topUpSoldeCount) {
        this.topUpSoldeCount = topUpSoldeCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTopUpSoldeMoney(Double topUpSoldeMoney) {
        this.topUpSoldeMoney = topUpSoldeMoney;
        return this;
    }

    public PosIDMonthlyStatementExportItem setConsumeCount(Integer consumeCount) {
        this.consumeCount = consumeCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setConsumeMoney(Double consumeMoney) {
        this.consumeMoney = consumeMoney;
        return this;
    }

    public PosIDMonthlyStatementExportItem setReplenishmentAmount(Double replenishmentAmount) {
        this.replenishmentAmount = replenishmentAmount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setRefundSoldeCount(Integer refundSoldeCount) {
        this.refundSoldeCount = refundSoldeCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setRefundSolde(Double refundSolde) {
        this.refundSolde = refundSolde;
        return this;
    }

    public PosIDMonthlyStatementExportItem setAllowanceRefundCount(Integer allowanceRefundCount) {
        this.allowanceRefundCount = allowanceRefundCount;
        return this;
    }

    public PosIDMonthlyStatementExportItem setAllowanceRefundTotal(Double allowanceRefundTotal) {
        this.allowanceRefundTotal = allowanceRefundTotal;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTotalExpenditure(Double totalExpenditure) {
        this.totalExpenditure = totalExpenditure;
        return this;
    }

    public PosIDMonthlyStatementExportItem setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
        return this;
    }

    public PosIDMonthlyStatementExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDMonthlyStatementExportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDMonthlyStatementExportItem setLiekDeptName(String liekDeptName) {
        this.liekDeptName = liekDeptName;
        return this;
    }

    public PosIDMonthlyStatementExportItem setLikePersonPin(String likePersonPin) {
        this.likePersonPin = likePersonPin;
        return this;
    }

    public PosIDMonthlyStatementExportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDMonthlyStatementExportItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDMonthlyStatementExportItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }


    /**
     * Prints all 34 declared fields through their getters in declaration order, search fields and
     * date bounds included. Null values appear as the word null through string concatenation, and
     * a new field appears here only if it is added to this string by hand.
     */
    @Override
    public String toString() {
        return "PosIDMonthlyStatementExportItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", monthlyStarAmount=" + this.getMonthlyStarAmount() + ", monthlyEndAmount=" + this.getMonthlyEndAmount() + ", topUpCashCount=" + this.getTopUpCashCount() + ", topUpCashMoney=" + this.getTopUpCashMoney() + ", allowanceCount=" + this.getAllowanceCount() + ", allowanceMoney=" + this.getAllowanceMoney() + ", topUpNatCount=" + this.getTopUpNatCount() + ", topUpNatMoney=" + this.getTopUpNatMoney() + ", correctionCount=" + this.getCorrectionCount() + ", correctionAmount=" + this.getCorrectionAmount() + ", topUpSoldeCount=" + this.getTopUpSoldeCount() + ", topUpSoldeMoney=" + this.getTopUpSoldeMoney() + ", consumeCount=" + this.getConsumeCount() + ", consumeMoney=" + this.getConsumeMoney() + ", replenishmentAmount=" + this.getReplenishmentAmount() + ", refundSoldeCount=" + this.getRefundSoldeCount() + ", refundSolde=" + this.getRefundSolde() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", totalExpenditure=" + this.getTotalExpenditure() + ", totalIncome=" + this.getTotalIncome() + ", posTime=" + this.getPosTime() + ", likeName=" + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", likePersonPin=" + this.getLikePersonPin() + ", inDeptId=" + this.getInDeptId() +", startDatetimeBegin=" + this.getStartDatetimeBegin() +", startDatetimeEnd=" + this.getStartDatetimeEnd()+ ")";
    }
}

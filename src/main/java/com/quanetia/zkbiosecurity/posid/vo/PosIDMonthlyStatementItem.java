/*
 * Describes one row of a per-person monthly account statement grid and the filters that can narrow
 * it. Class annotations give the base query over the POSID_ACCOUNT table aliased t. @Column binds
 * a field to a column of t, @GridColumn makes a field a grid column with an i18n label key, and
 * @Condition turns a filter field into a SQL predicate. Money columns hold Integer values passed
 * through the convertFen2Yuan converter for display, while count columns have no converter. Some
 * columns depend on the session language: last name appears only outside zh_CN, and the topUpNat
 * pair only under zh_CN.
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

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.UUID;

@Getter
@Setter
@Accessors(chain=true)
@From(after="POSID_ACCOUNT t")
@Where(after="AND t.PERSON_ID IS NOT NULL")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDMonthlyStatementItem extends BaseItem {

    /**
     * Leaves every field null except id, which its initializer fills.
     */
    public PosIDMonthlyStatementItem(){
    }
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    /**人员ID**/
    @Column(name = "t.PERSON_ID")
    private String personId;

    /**人员pin**/
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100",
            i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    /** 人员名 **/
    @GridColumn(label = "pers_person_name", width = "120", sort = "na",
            encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /** 人员姓 **/
    @GridColumn(label = "pers_person_lastName", width = "120",
            showExpression = "#language!='zh_CN'", sort = "na",
            encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    /** 部门名称 **/
    @GridColumn(label = "posid_card_deptName", width = "120", sort = "na")
    private String deptName;

    /** 月账户初始值 **/
    @GridColumn(label = "posid_countTable_monthly_star_amount", width = "140",
            columnType = "custom", convert = "convertFen2Yuan",sort = "na")
    private Integer monthlyStarAmount;

    /** 月账户结余 **/
    @GridColumn(label = "posid_countTable_monthly_end_amount", width = "140",
            columnType = "custom", convert = "convertFen2Yuan",sort = "na")
    private Integer monthlyEndAmount;

    /** 现金充值次数 **/
    @GridColumn(label = "posid_recharge_cashCount", width = "140", sort = "na")
    private Integer topUpCashCount;

    /** 现金充值金额**/
    @GridColumn(label = "posid_recharge_cashMoney", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer topUpCashMoney;

    /** 补贴充值次数 **/
    @GridColumn(label = "posid_countTable_allowanceTimes", width = "140", sort = "na")
    private Integer allowanceCount;

    /** 补贴充值金额**/
    @GridColumn(label = "posid_allowance_money", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer allowanceMoney;

    /** 账户充值次数 **/
    @GridColumn(label = "posid_recharge_natCount", width = "140", sort = "na",showExpression = "#language=='zh_CN'")
    private Integer topUpNatCount;

    /** 账户充值金额**/
    @GridColumn(label = "posid_recharge_natMoney", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na",showExpression = "#language=='zh_CN'")
    private Integer topUpNatMoney;

    /** 纠错次数 **/
    @GridColumn(label = "posid_countTable_errorTimes", width = "140", sort = "na")
    private Integer correctionCount;

    /** 纠错金额**/
    @GridColumn(label = "posid_countTable_correction_amount", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer correctionAmount;

    /** 充值次数 **/
    @GridColumn(label = "posid_countTable_topUpSoldeCount", width = "140", sort = "na")
    private Integer topUpSoldeCount;

    /** 充值金额**/
    @GridColumn(label = "posid_countTable_topUpSoldeMoney", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer topUpSoldeMoney;

    /** 消费次数 **/
    @GridColumn(label = "posid_countTable_conTimes", width = "140", sort = "na")
    private Integer consumeCount;

    /** 消费金额**/
    @GridColumn(label = "posid_cus_money", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer consumeMoney;

    /** 补单金额 **/
    @GridColumn(label = "posid_countTable_replenishment_amount", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer replenishmentAmount;

    /** 退充次数 **/
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes",  width = "140", sort = "na")
    private Integer refundSoldeCount;

    /** 退充金额**/
    @GridColumn(label = "posid_card_refundSolde",  width = "140",
            columnType = "custom", convert = "convertFen2Yuan",  sort = "na")
    private Integer refundSolde;

    /** 退款补贴次数 **/
    @GridColumn(label = "posid_allowance_refund_num", width = "100", sort = "na")
    private Integer allowanceRefundCount;

    /** 退款补贴金额 **/
    @GridColumn(label = "posid_allowance_refund_money", width = "120",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer allowanceRefundTotal;

    /** 总支出 **/
    @GridColumn(label = "posid_countTable_total_expenditure", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer totalExpenditure;

    /**总收入**/
    @GridColumn(label = "posid_countTable_total_income", width = "140",
            columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer totalIncome;

    /** 消费时间 **/
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175", width = "180", sort = "na")
    private String posTime;

    /* 模糊姓名 */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /** 模糊部门名称 **/
    @Condition(value = "t.DEPT_NAME", equalTag = "like")
    private String liekDeptName;

    /** 模糊人员pin **/
    @Condition(value = "t.PERSON_PIN", equalTag = "like")
    private String likePersonPin;

    /**
     *所属部门
     */
    @Condition(value = "t.DEPT_ID",equalTag = "in")
    private String inDeptId;

    /**用户部门权限**/
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**部门id**/
    private String deptId;

    /**
     * The fuzzy-name condition above uses {0} twice, so one search term is matched against both
     * PERSON_NAME and PERSON_LAST_NAME, with LOWER on both sides making the match
     * case-insensitive. From here down the fields carry no annotation, so they add no grid column,
     * column binding or condition and only travel through the Lombok getters and setters; this
     * flag is a String, not a boolean.
     */
    private String isIncludeLower;

    /**
     * Start and end of a start-time range held as plain text; nothing in this class parses or
     * checks them, so an empty or malformed value passes through unchanged.
     */
    private String startDatetimeBegin;

    private String startDatetimeEnd;

    /**
     * Date formats are stored as Strings next to the range bounds; this class neither applies nor
     * validates them.
     */
    private String startDateSqlFormat;

    private String endDateSqlFormat;

    /**
     * Separate from userId, which does feed a condition: its value replaces {0} in a subquery that
     * keeps only departments whose AUTH_DEPT_ID is linked to that user in AUTH_USER_DEPT. This
     * field has no such annotation.
     */
    private String diningAreaByUserId;

    /**
     * Written out by hand rather than generated by Lombok, so a field added to the class must also
     * be added here to appear in the output.
     */
    @Override
    public String toString() {
        // Lists every field in declaration order through its getter. Null values print as the text
        // null through string concatenation, and BaseItem's own state is left out because
        // super.toString() is not called.
        return "PosIDMonthlyStatementItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", monthlyStarAmount=" + this.getMonthlyStarAmount() + ", monthlyEndAmount=" + this.getMonthlyEndAmount() + ", topUpCashCount=" + this.getTopUpCashCount() + ", topUpCashMoney=" + this.getTopUpCashMoney() + ", allowanceCount=" + this.getAllowanceCount() + ", allowanceMoney=" + this.getAllowanceMoney() + ", topUpNatCount=" + this.getTopUpNatCount() + ", topUpNatMoney=" + this.getTopUpNatMoney() + ", correctionCount=" + this.getCorrectionCount() + ", correctionAmount=" + this.getCorrectionAmount() + ", topUpSoldeCount=" + this.getTopUpSoldeCount() + ", topUpSoldeMoney=" + this.getTopUpSoldeMoney() + ", consumeCount=" + this.getConsumeCount() + ", consumeMoney=" + this.getConsumeMoney() + ", replenishmentAmount=" + this.getReplenishmentAmount() + ", refundSoldeCount=" + this.getRefundSoldeCount() + ", refundSolde=" + this.getRefundSolde() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", totalExpenditure=" + this.getTotalExpenditure() + ", totalIncome=" + this.getTotalIncome() + ", posTime=" + this.getPosTime() + ", likeName=" + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", likePersonPin=" + this.getLikePersonPin() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", startDateSqlFormat=" + this.getStartDateSqlFormat() + ", endDateSqlFormat=" + this.getEndDateSqlFormat() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ")";
    }

}

/*
 * Describes one row of a per-person report over the POSID_TRANSACTIONCARD rows aliased t, along
 * with the filter values that narrow those rows. The class annotations name the table and the
 * grouping column t.PERSON_ID. Each @Column pairs a field with an SQL expression over t, most of
 * them SUM(CASE …) totals split by t.TYPE. @GridColumn fields carry label keys, widths and display
 * rules. @Condition fields hold filter values bound to t.CREATE_TIME, t.DEPT_ID, t.PERSON_PIN, the
 * name columns and a user's departments.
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
 * description 人员充值统计
 */
@GroupBy(after = "t.PERSON_ID")
@From(after = "POSID_TRANSACTIONCARD t")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPersonTopUpItem extends BaseItem {
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    @Column(name = "t.PERSON_ID")
    private String personId;

    /**
     * Pin, name and last name each name a placeholder for an encrypt mode and a permission key.
     * Name and last name share one permission string, while the pin has its own.
     */
    @GridColumn(label = "pers_person_pin",width = "120",i18n = true,encryptMode = "${pers.pin.encryptMode}",permission = "posid:pin:encryptProp")
    private String personPin;
    @GridColumn(label = "pers_person_name",width = "120",i18n = true,encryptMode = "${pers.name.encryptMode}",permission = "posid:name:encryptProp")
    private String personName;
    /**
     * Shown only when #language is not zh_CN, which is the reverse of the mini and bar columns
     * further down.
     */
    @GridColumn(label = "pers_person_lastName",width = "80",showExpression = "#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}",permission = "posid:name:encryptProp")
    private String personLastName;

    /**
     * Counts rows whose TYPE is 1. Each matching row adds 1 and any other row adds 0, so a person
     * with rows but none of TYPE 1 gets 0 rather than NULL.
     */
    @Column(name = "sum(case t.TYPE when 1 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_sysTopUp_count",width = "100")
    private Integer sysTopUpCount;
    /**
     * Sums MONEY over TYPE 1 rows only, shown through the convertFen2Yuan converter. Example: TYPE
     * 1 rows of 500 and 250 plus a TYPE 5 row of 100 give 750.
     */
    @Column(name = "sum(case t.TYPE when 1 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_sysTopUp_money",width = "110",columnType = "custom",convert = "convertFen2Yuan")
    private Integer sysTopUpTotal;
    /**
     * Same counting pattern for TYPE 12. This column and the three after it are shown only when
     * #language is zh_CN.
     */
    @Column(name = "sum(case t.TYPE when 12 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_miniTopUp_count",width = "110",showExpression = "#language=='zh_CN'")
    private Integer miniTopUpCount;
    /**
     * MONEY sum for TYPE 12 rows, passed through the same converter as the other money columns.
     */
    @Column(name = "sum(case t.TYPE when 12 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_miniTopUp_money",width = "110",columnType = "custom",convert = "convertFen2Yuan",showExpression = "#language=='zh_CN'")
    private Integer miniTopUpTotal;
    /**
     * Count for TYPE 11, again limited to the zh_CN display.
     */
    @Column(name = "sum(case t.TYPE when 11 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_barTopUp_count",width = "110",showExpression = "#language=='zh_CN'")
    private Integer barTopUpCount;
    /**
     * MONEY sum for TYPE 11 rows, shown only for zh_CN.
     */
    @Column(name = "sum(case t.TYPE when 11 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_barTopUp_money",width = "120",columnType = "custom",convert = "convertFen2Yuan",showExpression = "#language=='zh_CN'")
    private Integer barTopUpTotal;
    /**
     * Counts the rows of six types together: 1, 2, 3, 11, 12 and 18. Types 4, 5 and 17 have their
     * own columns and are left out here, so this is not the sum of every count column.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN 1 WHEN 1 THEN 1 WHEN 3 THEN 1 WHEN 12 THEN 1 WHEN 18 THEN 1 WHEN 11 THEN 1 ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_count",width = "100")
    private Integer topUpCount;
    /**
     * Same six types as topUpCount, but sums MONEY instead of counting. Example: rows of TYPE 2
     * for 1000, TYPE 18 for 200 and TYPE 4 for 300 give 1200, since TYPE 4 is outside the list.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_money",width = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Integer topUpTotal;

    /**
     * The TYPE 4 count and sum use the searched CASE WHEN form instead of CASE t.TYPE WHEN. For a
     * single type the result is the same.
     */
    @Column(name = "sum(case when t.TYPE = 4 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_allowanceTimes",width = "80")
    private Integer allowanceCount;
    /**
     * TYPE 4 money is neither added into topUpTotal nor subtracted in actualTopUpTotal.
     */
    @Column(name = "sum(case when t.TYPE = 4 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_subsidyTotal",width = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Integer allowanceTotal;

    /**
     * TYPE 5 rows. The matching refundTotal is the amount that actualTopUpTotal subtracts.
     */
    @Column(name = "sum(case when t.TYPE = 5 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes",width = "80")
    private Integer refundCount;
    @Column(name = "sum(case when t.TYPE = 5 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTotal",width = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Integer refundTotal;

    /**
     * TYPE 17 rows are kept out of both topUpTotal and the subtraction in actualTopUpTotal.
     */
    @Column(name = "sum(case when t.TYPE = 17 then 1 else 0 end)")
    @GridColumn(label = "posid_allowance_refund_num",width = "100")
    private Integer allowanceRefundCount;
    @Column(name = "sum(case when t.TYPE = 17 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_allowance_refund_total",width = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Integer allowanceRefundTotal;

    /**
     * Takes the six-type MONEY sum of topUpTotal and subtracts the TYPE 5 MONEY sum. Example: TYPE
     * 1 for 800, TYPE 12 for 300 and TYPE 5 for 200 give 1100 − 200 = 900, and TYPE 4 or 17 rows
     * leave it unchanged. It goes negative when TYPE 5 amounts exceed the six-type total.
     */
    @Column(name = "(SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)-SUM(CASE t.TYPE WHEN 5 THEN t.MONEY ELSE 0 END))")
    @GridColumn(label = "posid_countTable_total_actual_money",minWidth = "120",width = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Integer actualTopUpTotal;


    @GridColumn(label = "posid_recharge_date",minWidth = "175",width = "180",sort = "na")
    private String posTime;

    /**
     * Lower bound on t.CREATE_TIME with toDate set. Together with opTimeEnd it bounds the range at
     * both ends, and both ends are inclusive because the tags are >= and <=.
     */
    @Condition(value = "t.CREATE_TIME",equalTag = ">=",toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CREATE_TIME",equalTag = "<=",toDate = true)
    private String opTimeEnd;

    /**
     * Filter on t.DEPT_ID using the "in" tag.
     */
    @Condition(value = "t.DEPT_ID",equalTag = "in")
    private String inDeptId;

    /**
     * Filter on t.PERSON_PIN using the "like" tag.
     */
    @Condition(value = "t.PERSON_PIN",equalTag = "like")
    private String likePersonPin;

    /**
     * Matches against either PERSON_NAME or PERSON_LAST_NAME. LOWER on both sides makes the match
     * ignore case, and the % on each side of {0} lets it match anywhere in the name. Example: "an"
     * matches both "Anna" and "Brian".
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * Limits t.DEPT_ID to the AUTH_DEPT_ID values that AUTH_USER_DEPT lists for the user id placed
     * in {0}. A user with no rows there yields an empty IN list, so no transaction rows pass.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * deptId and isIncludeLower have no annotation, unlike the filter fields above, so nothing in
     * this class ties them to a column or condition.
     */
    private String deptId;

    private String isIncludeLower;

    /**
     * The getters return the fields exactly as stored. Money values come back as the raw integers,
     * not in the converted display form.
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

    public Integer getSysTopUpCount() {
        return sysTopUpCount;
    }

    public Integer getSysTopUpTotal() {
        return sysTopUpTotal;
    }

    public Integer getMiniTopUpCount() {
        return miniTopUpCount;
    }

    public Integer getMiniTopUpTotal() {
        return miniTopUpTotal;
    }

    public Integer getBarTopUpCount() {
        return barTopUpCount;
    }

    public Integer getBarTopUpTotal() {
        return barTopUpTotal;
    }

    public Integer getTopUpCount() {
        return topUpCount;
    }

    public Integer getTopUpTotal() {
        return topUpTotal;
    }

    public Integer getAllowanceCount() {
        return allowanceCount;
    }

    public Integer getAllowanceTotal() {
        return allowanceTotal;
    }

    public Integer getRefundCount() {
        return refundCount;
    }

    public Integer getRefundTotal() {
        return refundTotal;
    }

    public Integer getAllowanceRefundCount() {
        return allowanceRefundCount;
    }

    public Integer getAllowanceRefundTotal() {
        return allowanceRefundTotal;
    }

    public Integer getActualTopUpTotal() {
        return actualTopUpTotal;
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

    public String getLikePersonPin() {
        return likePersonPin;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    /**
     * Each setter assigns its field and returns this so calls can be chained, for example new
     * PosIDPersonTopUpItem().setDeptId(d).setIsIncludeLower(flag).
     */
    public PosIDPersonTopUpItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonTopUpItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDPersonTopUpItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersonTopUpItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDPersonTopUpItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDPersonTopUpItem setSysTopUpCount(Integer sysTopUpCount) {
        this.sysTopUpCount = sysTopUpCount;
        return this;
    }

    public PosIDPersonTopUpItem setSysTopUpTotal(Integer sysTopUpTotal) {
        this.sysTopUpTotal = sysTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpItem setMiniTopUpCount(Integer miniTopUpCount) {
        this.miniTopUpCount = miniTopUpCount;
        return this;
    }

    public PosIDPersonTopUpItem setMiniTopUpTotal(Integer miniTopUpTotal) {
        this.miniTopUpTotal = miniTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpItem setBarTopUpCount(Integer barTopUpCount) {
        this.barTopUpCount = barTopUpCount;
        return this;
    }

    public PosIDPersonTopUpItem setBarTopUpTotal(Integer barTopUpTotal) {
        this.barTopUpTotal = barTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpItem setTopUpCount(Integer topUpCount) {
        this.topUpCount = topUpCount;
        return this;
    }

    public PosIDPersonTopUpItem setTopUpTotal(Integer topUpTotal) {
        this.topUpTotal = topUpTotal;
        return this;
    }

    public PosIDPersonTopUpItem setAllowanceCount(Integer allowanceCount) {
        this.allowanceCount = allowanceCount;
        return this;
    }

    public PosIDPersonTopUpItem setAllowanceTotal(Integer allowanceTotal) {
        this.allowanceTotal = allowanceTotal;
        return this;
    }

    public PosIDPersonTopUpItem setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
        return this;
    }

    public PosIDPersonTopUpItem setRefundTotal(Integer refundTotal) {
        this.refundTotal = refundTotal;
        return this;
    }

    public PosIDPersonTopUpItem setAllowanceRefundCount(Integer allowanceRefundCount) {
        this.allowanceRefundCount = allowanceRefundCount;
        return this;
    }

    public PosIDPersonTopUpItem setAllowanceRefundTotal(Integer allowanceRefundTotal) {
        this.allowanceRefundTotal = allowanceRefundTotal;
        return this;
    }

    public PosIDPersonTopUpItem setActualTopUpTotal(Integer actualTopUpTotal) {
        this.actualTopUpTotal = actualTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDPersonTopUpItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDPersonTopUpItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDPersonTopUpItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDPersonTopUpItem setLikePersonPin(String likePersonPin) {
        this.likePersonPin = likePersonPin;
        return this;
    }

    public PosIDPersonTopUpItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDPersonTopUpItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDPersonTopUpItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDPersonTopUpItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    /**
     * Lists every field in declaration order through its getter. Any field never set prints as
     * null, while id prints its UUID unless setId has replaced it.
     */
    @Override
    public String toString() {
        return "PosIDPersonTopUpItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", sysTopUpCount=" + this.getSysTopUpCount() + ", sysTopUpTotal=" + this.getSysTopUpTotal() + ", miniTopUpCount=" + this.getMiniTopUpCount() + ", miniTopUpTotal=" + this.getMiniTopUpTotal() + ", barTopUpCount=" + this.getBarTopUpCount() + ", barTopUpTotal=" + this.getBarTopUpTotal() + ", topUpCount=" + this.getTopUpCount() + ", topUpTotal=" + this.getTopUpTotal() + ", allowanceCount=" + this.getAllowanceCount() + ", allowanceTotal=" + this.getAllowanceTotal() + ", refundCount=" + this.getRefundCount() + ", refundTotal=" + this.getRefundTotal() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", actualTopUpTotal=" + this.getActualTopUpTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likePersonPin=" + this.getLikePersonPin() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}

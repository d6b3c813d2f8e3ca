/*
 * Describes one row of a per-operator summary over POSID_TRANSACTIONCARD, grouped by
 * T.CREATER_CODE, with each field's @Column holding the SQL aggregate that fills it. Unlike
 * PosIDIncomeExpendConsumeExportItem, recharge counts and amounts here use TYPE 1 alone, and
 * subsidytotal sums every TYPE 4 row with no allow_type test. Money fields are Integer, every
 * money column declares convertFen2Yuan, and discountTotal is hidden with show = false. The
 * @Condition fields narrow rows by creation time, by listed departments and by the departments
 * linked to a user in AUTH_USER_DEPT. Setters return this so that such a filter can be built in
 * one chained expression.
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
 * <p>Title: PosIDIncomeExpendConsumeItem</p>
 * <p>Description: 消费收支统计</p>
 */
@From(after = "POSID_TRANSACTIONCARD T")
@GroupBy(after = " T.CREATER_CODE")
@GridConfig(operate = false, idField="id",winHeight=400,winWidth=600)
public class PosIDIncomeExpendConsumeItem extends BaseItem{
	/**
	 * Hidden grid id. The no-argument constructor fills it with a random UUID string, the String
	 * constructor takes it from the caller, and the Boolean-only constructor leaves it null.
	 */
	@GridColumn(show = false)
	private String id;
	
	@Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_incomeExpendConsume_personName", width = "200", i18n = true)
    private String creatOperator;

    /** 充值次数 **/
    @Column(name = "(sum(case type when 1 then 1 else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_rechTimes", width = "120")
    private Integer rechtimes;

    /**退款次数**/
    @Column(name = "sum(case type when 5 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "120")
    private Integer refundtimes;

    //补扣款退款次数
	@Column(name = "sum(case when t.TYPE = 17 then 1 else 0 end)")
    @GridColumn(label = "posid_allowance_refund_num", width = "100")
    private Integer allowanceRefundCount;
	
	/**发卡次数**/
    @Column(name = "sum(case type when 0 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_hairpinTimes", width = "120")
    private Integer hairpintimes;

    /**禁用次数**/
    @Column(name = "sum(case type when 7 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_disableTotal", width = "120")
    private Integer backcardtimes;

    /**管理员退卡次数**/
    @Column(name = "sum(case type when 9 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_adminTotal", width = "120")
    private Integer nonebackcardtimes;

    /**工本费总金额**/
    @Column(name = "sum(case when type = 4 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer subsidytotal;

    /** 充值金额 **/
    @Column(name = "(sum(case type when 1 then money else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_rechTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer rechTotal;

    /**退款金额总计**/
    @Column(name = "sum(case type when 5 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer refundTotal;
    
    /**补扣款退款金额*/
    @Column(name = "sum(case when t.TYPE = 17 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_allowance_refund_total", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceRefundTotal;

    /**折扣金额总计**/
    @Column(name = "sum(case type when 8 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_discountTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer discountTotal;

    /**
     * 收支总计:充值金额减掉退款总额得到的值
     */
    @Column(name = "(sum(case type when 1 then money else 0 end)-sum(case type when 5 then money else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_incomeExpendTotal", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Integer incomeExpendTotal;

    /**
     * Lower bound of the creation-time filter, converted with toDate and compared with >=, so a
     * row created exactly at this moment is included.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /**
     * Upper bound of the same filter, compared with <=, so the range is closed at both ends.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    @GridColumn(label = "posid_incomeExpendConsume_conTimeStr", minWidth = "175", width = "180", sort = "na")
    private String posTime;

    /**
     * Matched with the in operator against t.DEPT_ID, so rows from any of the listed departments
     * are kept.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    
    /**
     * Limits t.DEPT_ID to the AUTH_DEPT_ID values that AUTH_USER_DEPT lists for one AUTH_USER_ID.
     * The {0} inside the quoted literal is the placeholder for this field's value.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
	private String deptId;
    /**
     * Also unannotated and held as a String; the only code that touches it here is
     * getIsIncludeLower, setIsIncludeLower and toString.
     */
    private String isIncludeLower;
    

	/**
	 * Each call assigns a new random UUID string as id; every other field starts null.
	 */
	public PosIDIncomeExpendConsumeItem() {
		this.id = UUID.randomUUID().toString();
	}

	/**
	 * Passes the flag to BaseItem and sets nothing else, so id and all columns stay null.
	 */
	public PosIDIncomeExpendConsumeItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Calls BaseItem with true and stores the given id unchanged; no UUID is generated.
	 */
	public PosIDIncomeExpendConsumeItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * allowanceRefundCount, nonebackcardtimes, allowanceRefundTotal, the filter fields, userId,
	 * deptId and isIncludeLower are not parameters and stay null until set. As in the export item,
	 * discountTotal comes before rechTotal in the parameter list, unlike the field order.
	 */
	public PosIDIncomeExpendConsumeItem(Boolean equals, String id, String creatOperator, Integer rechtimes, Integer refundtimes,
			Integer hairpintimes, Integer backcardtimes, Integer subsidytotal,
			Integer discountTotal, Integer rechTotal, Integer refundTotal,
			Integer incomeExpendTotal) {
		super(equals);
		this.id = id;
		this.creatOperator = creatOperator;
		this.rechtimes = rechtimes;
		this.refundtimes = refundtimes;
		this.hairpintimes = hairpintimes;
		this.backcardtimes = backcardtimes;
		this.subsidytotal = subsidytotal;
		this.discountTotal = discountTotal;
		this.rechTotal = rechTotal;
		this.refundTotal = refundTotal;
		this.incomeExpendTotal = incomeExpendTotal;
	}

	/**
	 * Getters return the stored values as they are; a column that was never set returns null, not
	 * 0.
	 */
	public String getId() {
		return id;
	}

	public String getCreatOperator() {
		return creatOperator;
	}

	public Integer getRechtimes() {
		return rechtimes;
	}

	public Integer getRefundtimes() {
		return refundtimes;
	}

	public Integer getAllowanceRefundCount() {
		return allowanceRefundCount;
	}
	
	public Integer getHairpintimes() {
		return hairpintimes;
	}

	public Integer getBackcardtimes() {
		return backcardtimes;
	}

	public Integer getNonebackcardtimes() {
		return nonebackcardtimes;
	}

	public Integer getSubsidytotal() {
		return subsidytotal;
	}

	public Integer getRechTotal() {
		return rechTotal;
	}

	public Integer getRefundTotal() {
		return refundTotal;
	}

	public Integer getAllowanceRefundTotal() {
		return allowanceRefundTotal;
	}
	
	public Integer getDiscountTotal() {
		return discountTotal;
	}

	public Integer getIncomeExpendTotal() {
		return incomeExpendTotal;
	}

	public String getOpTimeBegin() {
		return opTimeBegin;
	}

	public String getOpTimeEnd() {
		return opTimeEnd;
	}

	public String getPosTime() {
		return posTime;
	}

	public String getInDeptId() {
		return inDeptId;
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
	 * Each setter stores its value and returns this, so calls can be chained on one item.
	 */
	public PosIDIncomeExpendConsumeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setCreatOperator(String creatOperator) {
		this.creatOperator = creatOperator;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setRechtimes(Integer rechtimes) {
		this.rechtimes = rechtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setRefundtimes(Integer refundtimes) {
		this.refundtimes = refundtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setAllowanceRefundCount(Integer allowanceRefundCount) {
		this.allowanceRefundCount = allowanceRefundCount;
		return this;
	}
	
	public PosIDIncomeExpendConsumeItem setHairpintimes(Integer hairpintimes) {
		this.hairpintimes = hairpintimes;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setBackcardtimes(Integer backcardtimes) {
		this.backcardtimes = backcardtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setNonebackcardtimes(Integer nonebackcardtimes) {
		this.nonebackcardtimes = nonebackcardtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setSubsidytotal(Integer subsidytotal) {
		this.subsidytotal = subsidytotal;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setRechTotal(Integer rechTotal) {
		this.rechTotal = rechTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setRefundTotal(Integer refundTotal) {
		this.refundTotal = refundTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setAllowanceRefundTotal(Integer allowanceRefundTotal) {
		this.allowanceRefundTotal = allowanceRefundTotal;
		return this;
	}
	
	public PosIDIncomeExpendConsumeItem setDiscountTotal(Integer discountTotal) {
		this.discountTotal = discountTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setIncomeExpendTotal(Integer incomeExpendTotal) {
		this.incomeExpendTotal = incomeExpendTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setPosTime(String posTime) {
		this.posTime = posTime;
		return this;
	}

	public PosIDIncomeExpendConsumeItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	/**
	 * Stores the value that the AUTH_USER_DEPT condition on userId substitutes for {0}.
	 */
	public PosIDIncomeExpendConsumeItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	
	public PosIDIncomeExpendConsumeItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public PosIDIncomeExpendConsumeItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}
	
	@Override
	public String toString() {
		// Built through the getters and, unlike the export item's version, also lists userId,
		// deptId and isIncludeLower; a new field appears here only if it is added to this string.
		return "PosIDIncomeExpendConsumeItem(id=" + getId() + ", creatOperator=" + getCreatOperator() + ", rechtimes=" + getRechtimes() + ", refundtimes=" + getRefundtimes() + ", allowanceRefundCount=" + getAllowanceRefundCount() + ", hairpintimes=" + getHairpintimes() + ", backcardtimes=" + getBackcardtimes() + ", nonebackcardtimes=" + getNonebackcardtimes() + ", subsidytotal=" + getSubsidytotal() + ", rechTotal=" + getRechTotal() + ", refundTotal=" + getRefundTotal() + ", allowanceRefundTotal=" + getAllowanceRefundTotal() + ", discountTotal=" + getDiscountTotal() + ", incomeExpendTotal=" + getIncomeExpendTotal() + ", opTimeBegin=" + getOpTimeBegin() + ", opTimeEnd=" + getOpTimeEnd() + ", posTime=" + getPosTime() + ", inDeptId=" + getInDeptId() + ", userId=" + getUserId() + ", deptId=" + getDeptId() + ", isIncludeLower=" + getIsIncludeLower() + ")";
	}
}

/*
 * Describes one row of a per-operator summary over POSID_TRANSACTIONCARD. The class annotations
 * name the table and group by T.CREATER_CODE, and each field's @Column holds the SQL aggregate
 * that fills it. Counts sum a case expression that yields 1 for matching TYPE values and 0
 * otherwise, and money totals sum MONEY the same way. The @Condition fields hold the date range
 * and department filter. Unlike PosIDIncomeExpendConsumeItem, recharge figures here add TYPE 1, 2
 * and 3, and money fields are Double.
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
 * <p>Title: PosIDIncomeExpendConsumeExportItem</p>
 * <p>Description: 消费收支统计</p>
 */
@From(after = "POSID_TRANSACTIONCARD T")
@GroupBy(after = " T.CREATER_CODE")
@GridConfig(operate = true, idField="id",winHeight=400,winWidth=600)
public class PosIDIncomeExpendConsumeExportItem extends BaseItem{
	@GridColumn(show = false)
	private String id;
	
	@Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_incomeExpendConsume_personName", width = "110", i18n = true)
    private String creatOperator;

    /** 充值次数 **/
    @Column(name = "(sum(case type when 1 then 1 else 0 end)+sum(case type when 2 then 1 else 0 end)+sum(case type when 3 then 1 else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_rechTimes", width = "100")
    private Integer rechtimes;

    /**退款次数**/
    @Column(name = "sum(case type when 5 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "95")
    private Integer refundtimes;

    //补扣款退款次数
	@Column(name = "sum(case when t.TYPE = 17 then 1 else 0 end)")
    @GridColumn(label = "posid_allowance_refund_num", width = "100")
    private Integer allowanceRefundCount;
	
	/**发卡次数**/
    @Column(name = "sum(case type when 0 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_hairpinTimes", width = "110")
    private Integer hairpintimes;

    /**禁用次数**/
    @Column(name = "sum(case type when 7 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_disableTotal", width = "115")
    private Integer backcardtimes;

    /**管理员退卡次数**/
    @Column(name = "sum(case type when 9 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_adminTotal", width = "125")
    private Integer nonebackcardtimes;

    /**工本费总金额**/
    @Column(name = "sum(case when type = 4 and allow_type = 0 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "90", columnType = "custom")
    private Double subsidytotal;

    /** 充值金额 **/
    @Column(name = "(sum(case type when 1 then money else 0 end)+sum(case type when 2 then money else 0 end)+sum(case type when 3 then money else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_rechTotal", width = "90", columnType = "custom")
    private Double rechTotal;


    /**折扣金额总计**/
    @Column(name = "sum(case type when 8 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_discountTotal", width = "120", columnType = "custom")
    private Double discountTotal;

    /**退款金额总计**/
    @Column(name = "sum(case type when 5 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "90", columnType = "custom")
    private Double refundTotal;
    
    /**补扣款退款金额*/
    @Column(name = "sum(case when t.TYPE = 17 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_allowance_refund_total", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Double allowanceRefundTotal;

	/**
     * 收支总计:充值交易(其中包括充值+补贴+更新卡片补贴)的消费金额减掉退款总额得到的值
     */
    @Column(name = "(sum(case type when 1 then money else 0 end)+sum(case type when 2 then money else 0 end)+sum(case type when 3 then money else 0 end)-sum(case type when 5 then money else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_incomeExpendTotal", width = "185", columnType = "custom")
    private Double incomeExpendTotal;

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

    @GridColumn(label = "posid_incomeExpendConsume_conTimeStr", minWidth = "130", width = "170", sort = "na")
    private String posTime;

    /**
     * Matched with the in operator against t.DEPT_ID, so rows from any of the listed departments
     * are kept.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

	/**
	 * Each call assigns a new random UUID string as id; every other field starts null.
	 */
	public PosIDIncomeExpendConsumeExportItem() {
		this.id = UUID.randomUUID().toString();
	}

	/**
	 * Passes the flag to BaseItem and sets nothing else, so id and all columns stay null.
	 */
	public PosIDIncomeExpendConsumeExportItem(Boolean equals) {
        super(equals);
    }
	
	/**
	 * Calls BaseItem with true and stores the given id unchanged; no UUID is generated.
	 */
	public PosIDIncomeExpendConsumeExportItem(String id) {
        super(true);
		this.id = id;
	}
	
	
	

	/**
	 * allowanceRefundCount, nonebackcardtimes, allowanceRefundTotal and the filter fields are not
	 * parameters and stay null until their setters run. The parameter order puts discountTotal
	 * before rechTotal, unlike the field order, so positional arguments must follow the parameter
	 * list.
	 */
	public PosIDIncomeExpendConsumeExportItem(Boolean equals, String id,
			String creatOperator, Integer rechtimes, Integer refundtimes,
			Integer hairpintimes, Integer backcardtimes, Double subsidytotal,
			Double discountTotal, Double rechTotal, Double refundTotal,
			Double incomeExpendTotal) {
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

	public Double getSubsidytotal() {
		return subsidytotal;
	}

	public Double getRechTotal() {
		return rechTotal;
	}

	public Double getDiscountTotal() {
		return discountTotal;
	}

	public Double getRefundTotal() {
		return refundTotal;
	}

	public Double getAllowanceRefundTotal() {
		return allowanceRefundTotal;
	}

	public Double getIncomeExpendTotal() {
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

	/**
	 * Each setter stores its value and returns this, so a filter can be built in one expression
	 * such as setOpTimeBegin(a).setOpTimeEnd(b).
	 */
	public PosIDIncomeExpendConsumeExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setCreatOperator(String creatOperator) {
		this.creatOperator = creatOperator;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setRechtimes(Integer rechtimes) {
		this.rechtimes = rechtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setRefundtimes(Integer refundtimes) {
		this.refundtimes = refundtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setAllowanceRefundCount(Integer allowanceRefundCount) {
		this.allowanceRefundCount = allowanceRefundCount;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setHairpintimes(Integer hairpintimes) {
		this.hairpintimes = hairpintimes;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setBackcardtimes(Integer backcardtimes) {
		this.backcardtimes = backcardtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setNonebackcardtimes(Integer nonebackcardtimes) {
		this.nonebackcardtimes = nonebackcardtimes;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setSubsidytotal(Double subsidytotal) {
		this.subsidytotal = subsidytotal;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setRechTotal(Double rechTotal) {
		this.rechTotal = rechTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setDiscountTotal(Double discountTotal) {
		this.discountTotal = discountTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setRefundTotal(Double refundTotal) {
		this.refundTotal = refundTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setAllowanceRefundTotal(Double allowanceRefundTotal) {
		this.allowanceRefundTotal = allowanceRefundTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setIncomeExpendTotal(Double incomeExpendTotal) {
		this.incomeExpendTotal = incomeExpendTotal;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setPosTime(String posTime) {
		this.posTime = posTime;
		return this;
	}

	public PosIDIncomeExpendConsumeExportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	@Override
	public String toString() {
		// Built through the getters and covers every field, filter fields included; a new field
		// appears here only if it is added to this string.
		return "PosIDIncomeExpendConsumeExportItem(id=" + getId() + ", creatOperator=" + getCreatOperator() + ", rechtimes=" + getRechtimes() + ", refundtimes=" + getRefundtimes() + ", allowanceRefundCount=" + getAllowanceRefundCount() + ", hairpintimes=" + getHairpintimes() + ", backcardtimes=" + getBackcardtimes() + ", nonebackcardtimes=" + getNonebackcardtimes() + ", subsidytotal=" + getSubsidytotal() + ", rechTotal=" + getRechTotal() + ", discountTotal=" + getDiscountTotal() + ", refundTotal=" + getRefundTotal() + ", allowanceRefundTotal=" + getAllowanceRefundTotal() + ", incomeExpendTotal=" + getIncomeExpendTotal() + ", opTimeBegin=" + getOpTimeBegin() + ", opTimeEnd=" + getOpTimeEnd() + ", posTime=" + getPosTime() + ", inDeptId=" + getInDeptId() + ")";
	}
}

/*
 * Holds one summary row with the same date, count and amount fields as PosIDRechargeSummaryItem,
 * but it names no table, SQL column or filter, so it carries only the values set on it. Its amount
 * fields are Double and therefore hold fractional values such as 12.5. Unlike the summary item,
 * its grid columns carry no convertFen2Yuan converter. Counts stay Integer, and every setter
 * returns this so that a row can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

public class PosIDRechargeSummaryExportItem extends BaseItem {

	/**
	 * Each instance draws a fresh random UUID as its hidden id, because these rows have no table
	 * key to use; setId can still replace it.
	 */
	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();

	/** 日期 **/
	@GridColumn(label = "common_date", width = "200", i18n = true)
	private String createDate;

	/** 充值总次数(次) **/
	@GridColumn(label = "posid_countTable_total_count", width = "120")
	private Integer topUpCount;

	/** 充值总金额(元) **/
	@GridColumn(label = "posid_countTable_total_money", width = "150")
	private Double topUpTotal;

	/** 补助次数(次) **/
	@GridColumn(label = "posid_countTable_allowanceTimes", width = "120")
	private Integer allowanceCount;

	/** 补助金额(元) **/
	@GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "150")
	private Double allowanceTotal;

	/** 退款次数(次) **/
	@GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "120")
	private Integer refundtimes;

	/** 退款总金额(元) **/
	@GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "150")
	private Double refundTotal;

	/** 收支合计(元) **/
	@GridColumn(label = "posid_incomeExpendConsume_incomeExpendTotal", width = "150")
	private Double incomeExpendTotal;

	/**
	 * Getters return the wrapper types, so any amount or count that was never set reads as null.
	 */
	public String getId() {
		return id;
	}

	/**
	 * createDate is a plain String here, and its grid column has i18n set, so its text is passed
	 * on as given rather than parsed as a date.
	 */
	public String getCreateDate() {
		return createDate;
	}

	public Integer getTopUpCount() {
		return topUpCount;
	}

	public Double getTopUpTotal() {
		return topUpTotal;
	}

	public Integer getAllowanceCount() {
		return allowanceCount;
	}

	public Double getAllowanceTotal() {
		return allowanceTotal;
	}

	/**
	 * The property is spelled refundtimes, the same as in PosIDRechargeSummaryItem.
	 */
	public Integer getRefundtimes() {
		return refundtimes;
	}

	public Double getRefundTotal() {
		return refundTotal;
	}

	public Double getIncomeExpendTotal() {
		return incomeExpendTotal;
	}

	/**
	 * Replaces the UUID assigned at construction; passing null leaves the row with no id.
	 */
	public PosIDRechargeSummaryExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDRechargeSummaryExportItem setCreateDate(String createDate) {
		this.createDate = createDate;
		return this;
	}

	/**
	 * Setters return this so a row fills in one chain, e.g. new
	 * PosIDRechargeSummaryExportItem().setCreateDate(d).setTopUpCount(3).setTopUpTotal(25.0).
	 */
	public PosIDRechargeSummaryExportItem setTopUpCount(Integer topUpCount) {
		this.topUpCount = topUpCount;
		return this;
	}

	public PosIDRechargeSummaryExportItem setTopUpTotal(Double topUpTotal) {
		this.topUpTotal = topUpTotal;
		return this;
	}

	public PosIDRechargeSummaryExportItem setAllowanceCount(Integer allowanceCount) {
		this.allowanceCount = allowanceCount;
		return this;
	}

	public PosIDRechargeSummaryExportItem setAllowanceTotal(Double allowanceTotal) {
		this.allowanceTotal = allowanceTotal;
		return this;
	}

	public PosIDRechargeSummaryExportItem setRefundtimes(Integer refundtimes) {
		this.refundtimes = refundtimes;
		return this;
	}

	public PosIDRechargeSummaryExportItem setRefundTotal(Double refundTotal) {
		this.refundTotal = refundTotal;
		return this;
	}

	public PosIDRechargeSummaryExportItem setIncomeExpendTotal(Double incomeExpendTotal) {
		this.incomeExpendTotal = incomeExpendTotal;
		return this;
	}

	/**
	 * Prints all nine fields in declaration order, including the generated id.
	 */
	@Override
	public String toString() {
		return "PosIDRechargeSummaryExportItem(id=" + this.getId() + ", createDate=" + this.getCreateDate()
				+ ", topUpCount=" + this.getTopUpCount() + ", topUpTotal=" + this.getTopUpTotal() + ", allowanceCount="
				+ this.getAllowanceCount() + ", allowanceTotal=" + this.getAllowanceTotal() + ", refundtimes="
				+ this.getRefundtimes() + ", refundTotal=" + this.getRefundTotal() + ", incomeExpendTotal="
				+ this.getIncomeExpendTotal() + ")";
	}
}

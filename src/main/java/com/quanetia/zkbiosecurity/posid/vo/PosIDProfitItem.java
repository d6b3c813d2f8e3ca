/*
 * Holds one profit-detail row read from POSID_PROFIT, left-joined to POSID_TRANSACTION and listed
 * newest first by CREATE_TIME. Each field's @Column names its source column under alias t.
 * @GridColumn gives the grid label and width for the fields shown, and the id field supplies both
 * the grid's checkbox and its idField.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 分利明细对象
 */
@From(after = "POSID_PROFIT t LEFT JOIN POSID_TRANSACTION P ON P.ID=t.T_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDProfitItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "t.T_ID")
	private String transactionId;
	/**
	 * 成本
	 */
	@Column(name = "t.COST")
	@GridColumn(label = "profit_cost", width = "100")
	private Integer cost;
	/**
	 * 售价
	 */
	@Column(name = "t.PRICE")
	@GridColumn(label = "profit_price", width = "100")
	private Integer price;
	/**
	 * 利润
	 */
	@Column(name = "t.PROFIT")
	@GridColumn(label = "profit_profit", width = "80")
	private Integer profit;
	/**
	 * 状态
	 */
	@Column(name = "t.STATUS")
	private Integer status;
	/**
	 * Getters hand back the stored wrapper values unchanged, so any column that was NULL reads as
	 * null here rather than 0.
	 */
	public String getId() {
		return id;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public Integer getCost() {
		return cost;
	}
	public Integer getPrice() {
		return price;
	}
	public Integer getProfit() {
		return profit;
	}
	public Integer getStatus() {
		return status;
	}
	/**
	 * Each setter returns this so calls can be chained, e.g. new
	 * PosIDProfitItem().setCost(80).setPrice(100).setProfit(20); nothing here checks the three
	 * amounts against each other.
	 */
	public PosIDProfitItem setId(String id) {
		this.id = id;
		return this;
	}
	public PosIDProfitItem setTransactionId(String transactionId) {
		this.transactionId = transactionId;
		return this;
	}
	public PosIDProfitItem setCost(Integer cost) {
		this.cost = cost;
		return this;
	}
	public PosIDProfitItem setPrice(Integer price) {
		this.price = price;
		return this;
	}
	public PosIDProfitItem setProfit(Integer profit) {
		this.profit = profit;
		return this;
	}
	public PosIDProfitItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	/**
	 * Prints every field in declaration order, including transactionId and status, which have no
	 * grid column.
	 */
	@Override
	public String toString() {
		return "PosIDProfitItem(id=" + this.getId() + ", transactionId=" + this.getTransactionId() + ", cost="
				+ this.getCost() + ", price=" + this.getPrice() + ", profit=" + this.getProfit() + ", status="
				+ this.getStatus() + ")";
	}
}

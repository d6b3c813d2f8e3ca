/*
 * Holds one preset top-up amount from POSID_RECHARGE_MONEY, with rows listed by SORT ascending.
 * The grid offers a single edit action, which is guarded by the posid:rechargeMoney:edit
 * permission. Money is kept as an integer and shown through convertFen2Yuan, while available is
 * shown through a true/false label map. Setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_RECHARGE_MONEY t ")
@OrderBy(after = "t.SORT ASC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 420, operates = {
		@GridOperate(type = "edit", permission = "posid:rechargeMoney:edit", url = "posIDRechargeMoney.do?edit", label = "common_op_edit")
		})
public class PosIDRechargeMoneyItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	// The id is loaded so the edit action has a key, but its grid column is hidden and has no
	// selection checkbox.
	@Column(name = "t.ID")
	@GridColumn(checkbox = false, width = "40", sort = "na", show = false)
	private String id;
	/** 金额(分) **/
	@Column(name = "t.MONEY")
	@GridColumn(label = "posid_card_topUpSolde", width = "200", columnType = "custom", convert = "convertFen2Yuan")
	private Integer money;
	/** 排序 **/
	@Column(name = "t.SORT")
	@GridColumn(label = "posid_advert_sort", width = "100")
	private Integer sort;
	/** 是否有效 **/
	@Column(name = "t.AVAILABLE")
	@GridColumn(label = "posid_common_isValid", width = "200", format = "true=common_yes,false=common_no")
	private Boolean available;

	// Sets only money and sort; id and available stay null, so an item built this way has no key
	// yet.
	public PosIDRechargeMoneyItem(Integer money, Integer sort) {
		this.money = money;
		this.sort = sort;
	}

	/**
	 * no args public constructor
	 */
	public PosIDRechargeMoneyItem() {
	}

	// Sets only the id, leaving money, sort and available null.
	public PosIDRechargeMoneyItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Integer getMoney() {
		return money;
	}

	public Integer getSort() {
		return sort;
	}

	// Returns the Boolean wrapper, so an unset flag reads as null, which is neither true nor false
	// in the grid's label map.
	public Boolean getAvailable() {
		return available;
	}

	// Setters return this so calls chain, e.g. new
	// PosIDRechargeMoneyItem().setMoney(5000).setSort(1).setAvailable(true).
	public PosIDRechargeMoneyItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDRechargeMoneyItem setMoney(Integer money) {
		this.money = money;
		return this;
	}

	public PosIDRechargeMoneyItem setSort(Integer sort) {
		this.sort = sort;
		return this;
	}

	public PosIDRechargeMoneyItem setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	// Prints id, money, sort and available in declaration order; money appears as the raw integer,
	// not converted.
	@Override
	public String toString() {
		return "PosIDRechargeMoneyItem(id=" + this.getId() + ", money=" + this.getMoney() + ", sort=" + this.getSort()
				+ ", available=" + this.getAvailable() + ")";
	}
}

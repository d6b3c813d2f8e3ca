/*
 * Maps one row of POSID_ALLOWANCE_CARD_LOCK (alias t) to an id, a CARDMANAGE_ID reference and a
 * MAX_BATCH_NO counter, with setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_ALLOWANCE_CARD_LOCK t")
public class PosIDAllowanceCardLockItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;
	@Column(name = "t.CARDMANAGE_ID")
	private String cardmanageId;
	/**
	 * maxBatchNo starts at 0, so a new item reports 0 rather than null. setMaxBatchNo(null) can
	 * still make it null, and nothing here keeps it non-negative.
	 */
	@Column(name = "t.MAX_BATCH_NO")
	private Integer maxBatchNo = 0;

	public String getId() {
		return id;
	}

	public String getCardmanageId() {
		return cardmanageId;
	}

	public Integer getMaxBatchNo() {
		return maxBatchNo;
	}

	public PosIDAllowanceCardLockItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAllowanceCardLockItem setCardmanageId(String cardmanageId) {
		this.cardmanageId = cardmanageId;
		return this;
	}

	public PosIDAllowanceCardLockItem setMaxBatchNo(Integer maxBatchNo) {
		this.maxBatchNo = maxBatchNo;
		return this;
	}

	@Override
	public String toString() {
		return "PosIDAllowanceCardLockItem(id=" + this.getId() + ", cardmanageId=" + this.getCardmanageId()
				+ ", maxBatchNo=" + this.getMaxBatchNo() + ")";
	}
}

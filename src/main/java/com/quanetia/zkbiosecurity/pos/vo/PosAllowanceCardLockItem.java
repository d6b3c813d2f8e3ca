/*
 * Maps a row of the POS_ALLOWANCE_CARD_LOCK table (alias t) to a value object. The object pairs a
 * card-manage id with a maximum batch number for that card.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POS_ALLOWANCE_CARD_LOCK t")
public class PosAllowanceCardLockItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40" , sort = "na", show = false)
	private String id;

	@Column(name = "t.CARDMANAGE_ID")
    private String cardmanageId;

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

	public PosAllowanceCardLockItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosAllowanceCardLockItem setCardmanageId(String cardmanageId) {
		this.cardmanageId = cardmanageId;
		return this;
	}

	/**
	 * Like the other setters, returns this so calls can be chained.
	 */
	public PosAllowanceCardLockItem setMaxBatchNo(Integer maxBatchNo) {
		this.maxBatchNo = maxBatchNo;
		return this;
	}

	@Override
	public String toString() {
		return "PosAllowanceCardLockItem(id=" + this.getId() + ", cardmanageId=" + this.getCardmanageId() + ", maxBatchNo=" + this.getMaxBatchNo() + ")";
	}
}

/*
 * Maps one linkage event row for a grid. The From fragment reads VMS_LINKAGE_EVENT as t and
 * left-joins VMS_TRANSACTION as vt on t.TRANSACTION_ID, so an event without a matching transaction
 * still yields a row; every Column reads from t. Rows are ordered by t.CREATE_TIME descending,
 * newest first, and the edit and delete operations each need their own permission. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>联动事件</p>
 *
 */
@From(after = "VMS_LINKAGE_EVENT t LEFT JOIN VMS_TRANSACTION vt ON t.TRANSACTION_ID = vt.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "vms:linkageEvent:edit", url = "/vmsLinkageEvent.do?edit", label = "编辑"),
		@GridOperate(type = "del", permission = "vms:linkageEvent:del", url = "/vmsLinkageEvent.do?del", label = "删除") })
public class VmsLinkageEventItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "t.TRANSACTION_ID")
	@GridColumn(label = "vms_linkageEvent_transaction")
	private String transactionId;
	
	@Column(name = "t.VMS_LINKAGE_HANDLE")
	@GridColumn(label = "vms_linkageEvent_vmsLinkageHandle")
	private String vmsLinkageHandle;

	public VmsLinkageEventItem() {
	}

	public VmsLinkageEventItem(Boolean staffPin) {
		super(staffPin);
	}

	// Calls the superclass constructor with true before storing the id; the two-argument
	// constructor uses the implicit no-argument superclass constructor instead.
	public VmsLinkageEventItem(String id) {
		super(true);
		this.id = id;
	}

	// The handle comes first and the transaction id second, the reverse of the field order.
	// Swapping them still compiles, since both are Strings, and id stays null.
	public VmsLinkageEventItem(String vmsLinkageHandle, String transactionId) {
		this.vmsLinkageHandle = vmsLinkageHandle;
		this.transactionId = transactionId;
	}

	public String getId() {
		return this.id;
	}

	public String getTransactionId() {
		return this.transactionId;
	}
	
	public String getVmsLinkageHandle() {
		return this.vmsLinkageHandle;
	}

	public VmsLinkageEventItem setId(String id) {
		this.id = id;
		return this;
	}

	public VmsLinkageEventItem setTransactionId(String transactionId) {
		this.transactionId = transactionId;
		return this;
	}
	
	public VmsLinkageEventItem setVmsLinkageHandle(String vmsLinkageHandle) {
		this.vmsLinkageHandle = vmsLinkageHandle;
		return this;
	}

	@Override
	public String toString() {
		// Prints id, transactionId and vmsLinkageHandle through their getters; unset values show
		// as null.
		return "VmsLinkageEventItem(id=" + this.getId() + ", transactionId=" + this.getTransactionId()
				 + ", vmsLinkageHandle=" + this.getVmsLinkageHandle() + ")";
	}
}

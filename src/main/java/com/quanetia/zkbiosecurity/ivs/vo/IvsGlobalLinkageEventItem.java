/*
 * Holds one linkage event row from IVS_GLOBALLINKAGE_EVENT t, left-joined to IVS_TRANSACTION vt on
 * TRANSACTION_ID, so an event still appears when its transaction row is absent. Only t columns are
 * mapped here. The grid offers edit and delete actions behind the ivs:linkageEvent permissions.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "IVS_GLOBALLINKAGE_EVENT t LEFT JOIN IVS_TRANSACTION vt ON t.TRANSACTION_ID = vt.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
		operates = {
				@GridOperate(label = "编辑", type = "edit", permission = "ivs:linkageEvent:edit", url = "/ivsLinkageEvent.do?edit"),
				@GridOperate(label = "删除", type = "del", permission = "ivs:linkageEvent:del", url = "/ivsLinkageEvent.do?del")
		})
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = false)
public class IvsGlobalLinkageEventItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.TRANSACTION_ID")
	@GridColumn(label = "ivs_linkageEvent_transaction")
	private String transactionId;

	@Column(name = "t.IVS_LINKAGE_HANDLE")
	@GridColumn(label = "ivs_linkageEvent_ivsLinkageHandle")
	private String ivsLinkageHandle;

	public IvsGlobalLinkageEventItem() {
	}

	// Sets id and passes true to BaseItem, the same path the Boolean constructor takes for
	// showOperate.
	public IvsGlobalLinkageEventItem(String id) {
		super(true);
		this.id = id;
	}

	public IvsGlobalLinkageEventItem(Boolean showOperate) {
		super(showOperate);
	}

	// Leaves id null and runs BaseItem's no-argument constructor. Note the argument order: the
	// handle comes first, then the transaction ID.
	public IvsGlobalLinkageEventItem(String ivsLinkageHandle, String transactionId) {
		this.ivsLinkageHandle = ivsLinkageHandle;
		this.transactionId = transactionId;
	}

}

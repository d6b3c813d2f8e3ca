/*
 * Maps one row of IVS_LINKAGE_EVENT for the base query and grid annotations, with the newest rows
 * first by creation time. The grid shows a checkbox id column, the transaction id and the linkage
 * handle. Its edit and delete operations go to vidLinkageEvent.do and are each gated by their own
 * permission.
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
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@SuppressWarnings("ALL")
@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
@From(after = "IVS_LINKAGE_EVENT t LEFT JOIN IVS_TRANSACTION vt ON t.TRANSACTION_ID = vt.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight=400,winWidth=600,operates={
        @GridOperate(type = "edit", permission = "vid:linkageEvent:edit", url = "vidLinkageEvent.do?edit", label="common_op_edit"),
        @GridOperate(type = "del", permission = "vid:linkageEvent:del", url = "vidLinkageEvent.do?del", label="common_op_del")
})
public class IvsLinkageEventItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width="40", sortNo=0)
    private String id;

    @Column(name = "t.TRANSACTION_ID")
    @GridColumn(label = "vid_linkageEvent_transaction")
    private String transactionId;

    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "vid_linkageEvent_vidLinkageHandle")
    private String vidLinkageHandle;

    // Passes the flag straight to BaseItem.
    public IvsLinkageEventItem(Boolean equals) {
        super(equals);
    }

    // Builds an item that carries only an id, with BaseItem's flag set to true.
    public IvsLinkageEventItem(String id) {
        super(true);
        this.id = id;
    }

    // Leaves id null and uses BaseItem's no-argument constructor, so BaseItem's flag keeps
    // whatever default that constructor sets.
    public IvsLinkageEventItem(String vidLinkageHandle, String transactionId) {
        this.vidLinkageHandle = vidLinkageHandle;
        this.transactionId = transactionId;
    }
}

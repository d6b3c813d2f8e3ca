/*
 * Carries one linkage event record between the VID_LINKAGE_EVENT table, left-joined to
 * VID_TRANSACTION on TRANSACTION_ID, and a grid with checkbox selection plus edit and delete
 * operations. Each operation names its own permission string and request URL, and rows are ordered
 * by t.CREATE_TIME descending.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="VID_LINKAGE_EVENT t LEFT JOIN VID_TRANSACTION vt ON t.TRANSACTION_ID = vt.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=400, winWidth=600, operates={
		 @GridOperate(type="edit", permission="vid:linkageEvent:edit",url = "/vidLinkageEvent.do?edit", label="编辑"),
	     @GridOperate(type="del", permission="vid:linkageEvent:del",url = "/vidLinkageEvent.do?del", label="删除")
})
public class VidLinkageEventItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
     * 记录ID
     */
	@Column(name="t.ID")
	@GridColumn(sortNo=0,width="40",checkbox=true)
	private String id;
	/**
     * 触发联动ID
     */
	@Column(name="t.TRANSACTION_ID")
	@GridColumn(label="vid_linkageEvent_transaction")
	private String transactionId;
	/**
     * 监控事件处理结果
     */
	@Column(name="t.VID_LINKAGE_HANDLE")
	@GridColumn(label="vid_linkageEvent_vidLinkageHandle")
	private String vidLinkageHandle;

	public VidLinkageEventItem(){}
	
	public VidLinkageEventItem(Boolean equals){super(equals);}
	
	/**
     * 记录ID
     */
	public VidLinkageEventItem(String id){
		// Passes true to BaseItem first, then keys the item by id alone; transactionId and
		// vidLinkageHandle stay null.
		super(true);
		this.id = id;
	}
	
	/**
	 * @param vidLinkageHandle 监控事件处理结果
	 * @param transactionId 触发联动ID
	 */
	public VidLinkageEventItem(String vidLinkageHandle, String transactionId){
		// The handle comes first and the transaction id second, and both are Strings, so swapped
		// arguments still compile. Since no super call is written, BaseItem's no-argument
		// constructor runs, and id stays null.
		this.vidLinkageHandle = vidLinkageHandle;
		this.transactionId = transactionId;
	}
	
	public String getId(){
		return this.id;
	}
	
	public String getTransactionId(){
		return this.transactionId;
	}
	
	public String getVidLinkageHandle(){
		return this.vidLinkageHandle;
	}
	
	// Setters return this, so calls can be chained.
	public VidLinkageEventItem setId(String id){
		this.id = id;
		return this;
	}
	
	public VidLinkageEventItem setTransactionId(String transactionId){
		this.transactionId = transactionId;
		return this;
	}
	
	public VidLinkageEventItem setVidLinkageHandle(String vidLinkageHandle){
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}
	
	@Override
	public String toString(){
		// Fields that are null print as the text null.
		return "VidLinkageEventItem(id=" + this.getId() + ", transactionId=" + this.getTransactionId() + ", vidLinkageHandle=" + this.getVidLinkageHandle() + ")";
	}
}

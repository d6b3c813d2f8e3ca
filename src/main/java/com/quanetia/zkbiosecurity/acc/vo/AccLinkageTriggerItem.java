/*
 * Describes one ACC_LINKAGE_TRIGGER row for a grid with edit and delete actions, newest
 * CREATE_TIME first. Besides id, trigger condition and linkage index, it maps LINKAGE_ID and
 * LINKAGE_INOUT_ID to fields typed as whole items, AccLinkageItem and AccLinkageInOutItem, instead
 * of strings. Every member is a plain accessor with no checks.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Reads a single table with no join, so the two item-typed fields are not filled from joined
 * columns here.
 */
@From(after = "ACC_LINKAGE_TRIGGER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true
        , idField = "id", winHeight = 400, winWidth = 600
        , operates = {
        @GridOperate(type = "edit", permission = "acc:linkageTrigger:edit", url = "/accLinkageTrigger.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:linkageTrigger:del", url = "/accLinkageTrigger.do?del", label = "common_op_del"),
   })
public class AccLinkageTriggerItem extends BaseItem {

	@Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40")
    private String id;
    
    // Short wrapper, nullable. AccLinkageItem keeps a field of the same name as a String that the
    // query does not fill.
    @Column(name="t.TRIGGER_COND")
    @GridColumn(label = "acc_linkageTrigger_triggerCond")
    private java.lang.Short triggerCond;
    
    // Integer wrapper, so a missing index is null rather than 0.
    @Column(name="t.LINKAGE_INDEX")
    @GridColumn(label = "acc_linkageTrigger_linkageIndex")
    private Integer linkageIndex;
    
    // Mapped to LINKAGE_ID but typed as the whole item, whereas AccLinkageMediaItem keeps that
    // column as a String linkageId.
    @Column(name="t.LINKAGE_ID")
    @GridColumn(label = "acc_linkageTrigger_linkage")
    private AccLinkageItem linkage;
    
    // Like linkage, this holds an item type on a column that stores an id.
    @Column(name="t.LINKAGE_INOUT_ID")
    @GridColumn(label = "acc_linkageTrigger_linkageInOut")
    private AccLinkageInOutItem linkageInOut;
    
    public AccLinkageTriggerItem() {
    }

	// Forwards the flag to BaseItem and sets no field.
	public AccLinkageTriggerItem(Boolean equals) {
		super(equals);
	}

    // Calls super(true) and then sets id.
    public AccLinkageTriggerItem(String id) {
    	super(true);
    	this.id=id;
    }
    
    // Uses BaseItem's no-argument constructor and leaves linkage and linkageInOut null.
    public AccLinkageTriggerItem(String id, java.lang.Short triggerCond, Integer linkageIndex) {
		this.id = id;
		this.triggerCond = triggerCond;
		this.linkageIndex = linkageIndex;
	}
    
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public java.lang.Short getTriggerCond() {
		return triggerCond;
	}

	public void setTriggerCond(java.lang.Short triggerCond) {
		this.triggerCond = triggerCond;
	}

  

	public Integer getLinkageIndex() {
		return linkageIndex;
	}

	public void setLinkageIndex(Integer linkageIndex) {
		this.linkageIndex = linkageIndex;
	}

	public AccLinkageItem getLinkage() {
		return linkage;
	}

	public void setLinkage(AccLinkageItem linkage) {
		this.linkage = linkage;
	}

	public AccLinkageInOutItem getLinkageInOut() {
		return linkageInOut;
	}

	public void setLinkageInOut(AccLinkageInOutItem linkageInOut) {
		this.linkageInOut = linkageInOut;
	}

	

}

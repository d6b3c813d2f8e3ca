/*
 * Holds one row of linkage output configuration. The @From and @OrderBy fragments name the table
 * LINKAGE_CENTER_CONFIG_OUT under alias t, newest first by t.UPDATE_TIME, and each @Column field
 * is tied to a t column. Every setter stores its value and returns the same instance, so an item
 * can be built in one chain, for example new
 * LinkageCenterConfigOutItem().setLinkageId(a).setActionType(b). A fresh item holds null in every
 * field, including the boxed actionTime.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(winWidth = 900,winHeight = 680)
@From(after = "LINKAGE_CENTER_CONFIG_OUT t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class LinkageCenterConfigOutItem extends BaseItem {

	public LinkageCenterConfigOutItem() {}
	
	/**
	 * Sets only id; every other field stays null until its own setter is called.
	 */
	public LinkageCenterConfigOutItem(String id) {
		this.id = id;
	}
	
	@Column(name = "t.ID")
	private String id;
	@Column(name = "t.LINKAGE_ID")
	private String linkageId;
	@Column(name = "t.LINKAGE_OUT_TYPE")
	private String linkageOutType;
	@Column(name = "t.LINKAGE_OUT_ID")
	private String linkageOutId;
	private String linkageOutName;
	@Column(name = "t.ACTION_TYPE")
	private String actionType;
	@Column(name = "t.ACTION_TIME")
	private Integer actionTime;
	/**
	 * Names the same t.LINKAGE_OUT_ID column as linkageOutId but with equalTag set to "in", so
	 * that one column can be matched in two ways from two separate fields; set whichever one the
	 * filter needs.
	 */
	@Column(name = "t.LINKAGE_OUT_ID",equalTag = "in")
	private String linkageOutIdIn;

	public LinkageCenterConfigOutItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageCenterConfigOutItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}

	public LinkageCenterConfigOutItem setLinkageOutType(String linkageOutType) {
		this.linkageOutType = linkageOutType;
		return this;
	}

	public LinkageCenterConfigOutItem setLinkageOutId(String linkageOutId) {
		this.linkageOutId = linkageOutId;
		return this;
	}
	
	public LinkageCenterConfigOutItem setLinkageOutName(String linkageOutName) {
		this.linkageOutName = linkageOutName;
		return this;
	}

	public LinkageCenterConfigOutItem setActionType(String actionType) {
		this.actionType = actionType;
		return this;
	}

	/**
	 * actionTime is a boxed Integer, so null is accepted and stored; code that unboxes
	 * getActionTime into an int must check for null first.
	 */
	public LinkageCenterConfigOutItem setActionTime(Integer actionTime) {
		this.actionTime = actionTime;
		return this;
	}
	
	public LinkageCenterConfigOutItem setLinkageOutIdIn(String linkageOutIdIn) {
		this.linkageOutIdIn = linkageOutIdIn;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String getLinkageOutType() {
		return linkageOutType;
	}

	public String getLinkageOutId() {
		return linkageOutId;
	}

	public String getLinkageOutName() {
		return linkageOutName;
	}

	public String getActionType() {
		return actionType;
	}

	public Integer getActionTime() {
		return actionTime;
	}
	
	public String getLinkageOutIdIn() {
		return linkageOutIdIn;
	}
}

/*
 * Groups one visitor with a list of visit records and an operator id, so they can be handed on
 * together for writing back into the visitor module. It uses chained setters and has no query
 * annotations.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 访问数据反插到访客模块模型
 */
public class VisTranBackFillItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 当前操作人
	 */
	private String id;
	
	/**
	 * 预约人
	 */
	private VisVisitorItem visVisitorItem;

	/**
	 * 拜访人
	 */
	private List<VisTransactionItem> visTransactionItemList;

	
	public VisTranBackFillItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public VisTranBackFillItem setVisVisitorItem(VisVisitorItem visVisitorItem) {
		this.visVisitorItem = visVisitorItem;
		return this;
	}

	/**
	 * Keeps the caller's list object itself, not a copy, so later changes to that list are visible
	 * through this item.
	 */
	public VisTranBackFillItem setVisTransactionItemList(List<VisTransactionItem> visTransactionItemList) {
		this.visTransactionItemList = visTransactionItemList;
		return this;
	}

	public String getId() {
		return id;
	}

	public VisVisitorItem getVisVisitorItem() {
		return visVisitorItem;
	}

	public List<VisTransactionItem> getVisTransactionItemList() {
		return visTransactionItemList;
	}
}

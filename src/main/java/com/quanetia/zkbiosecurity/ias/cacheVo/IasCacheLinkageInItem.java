/*
 * Mutable record of one input linkage: its id and name, the input type, the device address, and
 * two lists of trigger items and input items. Setters store their arguments and return this for
 * chaining. The lists are kept by reference, not copied, so the caller and this object share them.
 */
package com.quanetia.zkbiosecurity.ias.cacheVo;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageInItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageTriggerItem;

import java.util.List;

/**
 * 输入联动
 */
public class IasCacheLinkageInItem {

	private String linkageId;
	
	private String linkageName;
	
	/**
	 * Input type is free text; nothing here limits it to a fixed set of values.
	 */
	private String inputType; 
	
	private String deviceIp; 
	
	/**
	 * Stored as passed in, so later changes made through the caller's reference also show through
	 * the getter, and null stays null.
	 */
	private List<IasLinkageTriggerItem> iasLinkageTriggerItemList;
	
	private List<IasLinkageInItem> iasLinkageInItemList;

	public String getLinkageId() {
		return linkageId;
	}

	public String getLinkageName() {
		return linkageName;
	}

	public String getInputType() {
		return inputType;
	}

	public String getDeviceIp() {
		return deviceIp;
	}

	public List<IasLinkageTriggerItem> getIasLinkageTriggerItemList() {
		return iasLinkageTriggerItemList;
	}

	public List<IasLinkageInItem> getIasLinkageInItemList() {
		return iasLinkageInItemList;
	}

	/**
	 * Setters return this so one linkage record can be filled in a single chained statement.
	 */
	public IasCacheLinkageInItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}

	public IasCacheLinkageInItem setLinkageName(String linkageName) {
		this.linkageName = linkageName;
		return this;
	}

	public IasCacheLinkageInItem setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

	public IasCacheLinkageInItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}

	public IasCacheLinkageInItem setIasLinkageTriggerItemList(List<IasLinkageTriggerItem> iasLinkageTriggerItemList) {
		this.iasLinkageTriggerItemList = iasLinkageTriggerItemList;
		return this;
	}

	public IasCacheLinkageInItem setIasLinkageInItemList(List<IasLinkageInItem> iasLinkageInItemList) {
		this.iasLinkageInItemList = iasLinkageInItemList;
		return this;
	}

	
}

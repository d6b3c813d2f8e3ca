/*
 * Serializable record pairing a linkage id with its list of output items; setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ias.cacheVo;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageOutItem;

import java.io.Serializable;
import java.util.List;

/**
 * 输出联动
 */
public class IasCacheLinkageOutItem implements Serializable {
	
	/**
	 * Kept fixed at 1 so serialized copies stay readable while the field layout matches; Java
	 * serialization also needs the list and its elements to be serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String linkageId;
	
	private List<IasLinkageOutItem> iasLinkageOutItemList;

	public String getLinkageId() {
		return linkageId;
	}

	public List<IasLinkageOutItem> getIasLinkageOutItemList() {
		return iasLinkageOutItemList;
	}

	public IasCacheLinkageOutItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}

	public IasCacheLinkageOutItem setIasLinkageOutItemList(List<IasLinkageOutItem> iasLinkageOutItemList) {
		this.iasLinkageOutItemList = iasLinkageOutItemList;
		return this;
	}

	
}

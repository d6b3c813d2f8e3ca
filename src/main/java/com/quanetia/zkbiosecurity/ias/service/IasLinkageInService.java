/*
 * Declares queries for linkage-input items that match an example item or given input ids.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageInItem;

import java.util.List;

public interface IasLinkageInService {
	
	List<IasLinkageInItem> getByCondition(IasLinkageInItem item);
	List<IasLinkageInItem> getByInputIds(String inputIds);
}

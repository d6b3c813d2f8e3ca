/*
 * Declares one query that returns the linkage-output items matching an example item.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageOutItem;

import java.util.List;

public interface IasLinkageOutService {
	
	List<IasLinkageOutItem> getByCondition(IasLinkageOutItem item);
}

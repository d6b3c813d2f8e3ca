/*
 * Declares one query that returns the linkage-trigger items matching an example condition item.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageTriggerItem;

import java.util.List;

public interface IasLinkageTriggerService {
	
	List<IasLinkageTriggerItem> getByCondition(IasLinkageTriggerItem item);
}

/*
 * Declares gate pass rule operations over the base service. These cover setting up initial data,
 * saving, lookup by id, condition or id list, a select-item list, the initial rule, a name check
 * and a total count.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGatePassRuleItem;

import java.util.List;

public interface PsgGatePassRuleService extends BaseService{
	
	PsgGatePassRuleItem initData(PsgGatePassRuleItem model);
	
	/**
	 * save data
	 * @param model
	 * @return
	 */
	PsgGatePassRuleItem saveItem(PsgGatePassRuleItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
	List<PsgGatePassRuleItem> getByCondition(PsgGatePassRuleItem t);

    PsgGatePassRuleItem getItemById(String id);

	List<SelectItem> getGatePassRuleList();

	PsgGatePassRuleItem getInitGatePassRule();

	/**
	 * The name check returns a String, not a boolean, so callers must read the text it gives back.
	 */
	String validName(String name);

	List<PsgGatePassRuleItem> getItemsByIds(List<String> gateRuleIds);
	
	Long getGatePassRuleCount();
}

/*
 * Position lookups for the workflow: one by id, or a list matching a Workflow4PersPositionItem;
 * neither takes a company id.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPositionItem;

import java.util.List;

public interface Workflow4PersPositionService {

	/**
	 * 获取职位信息通过id
	 */
	Workflow4PersPositionItem getItemById(String id);
	
	/**
	 * 获取职位信息通过条件
	 */
	List<Workflow4PersPositionItem> getByCondition(Workflow4PersPositionItem item);
}

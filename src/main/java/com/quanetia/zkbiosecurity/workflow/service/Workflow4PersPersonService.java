/*
 * Person lookups for the workflow: by id, by a condition item, by name or pin, and a paged
 * selection search.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4PersPersonSelectItem;

import java.util.List;

/**
 * Every call except getByCondition takes companyId as its own argument. getByCondition has no such
 * argument, though its Workflow4PersPersonItem carries a companyId field.
 */
public interface Workflow4PersPersonService {

	/**
	 * 获取人员信息通过id
	 */
	Workflow4PersPersonItem getItemById(String companyId, String id);

	/**
	 * 获取人员信息通过条件
	 */
	List<Workflow4PersPersonItem> getByCondition(Workflow4PersPersonItem personItem);

	/**
	 * 查询人员信息名称或PIN
	 */
	List<Workflow4PersPersonItem> getByPinLikeOrNameLike(String companyId, String name, String pin);

	/**
	 * 查询人员选择信息
	 */
	Pager findPersonSelectItem(String companyId, Workflow4PersPersonSelectItem personPageItem, int pageNo, int pageSize);
}

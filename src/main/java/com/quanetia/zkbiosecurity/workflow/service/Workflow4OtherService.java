/*
 * Lookup, save, paging and running-process checks for flow templates held in
 * Workflow4OtherFlowItem. Every method has a default, so an implementer overrides only what it
 * supports.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.workflow.vo.Workflow4OtherFlowItem;

import java.util.List;

public interface Workflow4OtherService {

	/**
	 * 获取流程模板信息通过id
	 */
	public default Workflow4OtherFlowItem getFlowItemById(String id) {
		return null;
	}

	/**
	 * 保存流程模板信息
	 */
	public default Workflow4OtherFlowItem saveFlowItem(Workflow4OtherFlowItem workflow4OtherFlowItem) {
		return null;
	}

	/**
	 * 获取流程模版信息通过条件
	 */
	public default List<Workflow4OtherFlowItem> getFlowItemByCondition(Workflow4OtherFlowItem workflow4OtherFlowItem) {
		return null;
	}

	/**
	 * 分页查询流程模版信息
	 */
	public default Pager getFlowItemByPage(Workflow4OtherFlowItem workflow4OtherFlowItem, int pageNo, int pageSize) {
		// The other defaults return null, but paging returns a fresh Pager, so callers can read it
		// without a null check.
		return new Pager();
	}

	/**
	 * 检查流程模板是否存在运行时流程
	 * 
	 * @param id
	 * @return true 存在运行时流程，false 不存在运行时流程
	 */
	public default boolean checkRuntimeProcessByFlowId(String id) {
		return false;
	}

}

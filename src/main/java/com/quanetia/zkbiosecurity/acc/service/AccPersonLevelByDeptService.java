/*
 * Declares department-level links on BaseService: links one department to levels, removes a level
 * from departments, reads a department's levels as a String map, and runs paged or example-based
 * queries.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByDeptItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 门禁部门权限表 服务类
 * </p>
 *
 */
public interface AccPersonLevelByDeptService extends BaseService {

	/**
	 * levelIds and deptIds are plural but each arrives as a single String.
	 */
	void setDeptLinkLevel(String deptId, String levelIds);

	void delLevel(String deptIds, String levelId);

	Map<String, String> getLevelListByDept(String deptId);

	Pager getPagerFilterAuth(String params, AccPersonLevelByDeptItem item, int page, int pageSize);

	List<AccDeptLevelItem> getByCondition(AccDeptLevelItem item);

	
}

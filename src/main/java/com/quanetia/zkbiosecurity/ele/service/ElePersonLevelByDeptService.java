package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByDeptItem;

import java.util.Map;

/**
 * Department ids, level ids and object ids are all passed as single Strings throughout this
 * interface.
 */
public interface ElePersonLevelByDeptService extends BaseService {
	/**
	 * 添加权限组
	 * 
	 * @param deptIds
	 */
	public void addLevel(String deptIds);

	/**
	 * 获取电梯部门权限项
	 * 
	 * @param userId
	 * @param item
	 * @param offset
	 * @param limit
	 * @return
	 */
	public Pager getPagerFilterAuth(String userId,
			ElePersonLevelByDeptItem item, int offset, int limit);

	/**
	 * 关联部门权限组
	 * 
	 * @param deptIds
	 * @param levelIds
	 */
	public void setDeptLinkLevel(String deptIds, String levelIds);

	/**
	 * 删除权限组
	 * 
	 * @param objId
	 * @param levelId
	 */
	public void delLevel(String objId, String levelId);

	/**
	 * Unlike the other methods here, this returns a String-to-String map for one object id.
	 */
	Map<String, String> getLevelListByDept(String objId);

	/**
	 * 直接删除部门权限组
	 * 
	 * @param deptId
	 * @param levelIds
	 */
	public void immeDelDeptLevel(String deptId, String levelIds);
}

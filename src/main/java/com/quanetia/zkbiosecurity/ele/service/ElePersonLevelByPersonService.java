/*
 * Declares how access levels are managed from the person side. It covers lookups by example item
 * or ID, adding levels for the given person IDs, and removing level links for objects.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByPersonItem;

import java.util.List;

public interface ElePersonLevelByPersonService extends BaseService {
	public List<ElePersonLevelByPersonItem> getByCondition(
			ElePersonLevelByPersonItem elePersonLevelByPersonItem);

	public ElePersonLevelByPersonItem getItemById(String id);

	/**
	 * 添加权限组
	 * 
	 * @param personIds
	 */
	public void addLevel(String personIds);

	/**
	 * 删除权限
	 * 
	 * @param objIds
	 * @param levelIds
	 */
	public void delLevel(String objIds, String levelIds);

	/**
	 * The userId feeds the authorization filter, and offset and limit pick the page.
	 */
	Pager loadPagerByAuthFilter(String userId,
			ElePersonLevelByPersonItem personLevelItem, int offset, int limit);
}

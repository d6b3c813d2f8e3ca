/*
 * Declares how persons are managed from the side of one access level. A list of person IDs can be
 * added to a single level. Removing and counting persons take the level and person IDs as single
 * strings, even though their parameters are named as lists.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelItem;

import java.util.List;

public interface ElePersonLevelByLevelService extends BaseService {
	public List<ElePersonLevelByLevelItem> getByCondition(
			ElePersonLevelByLevelItem elePersonLevelByLevelItem);

	public ElePersonLevelByLevelItem getItemById(String id);

	/**
	 * 添加根据权限组添加人员
	 * 
	 * @param levelId
	 * @param personIds
	 */
	public void addPerson(String levelId, List<String> personIds);

	/**
	 * 删除权限组下的人员
	 * 
	 * @param levelIdList
	 * @param personIdList
	 */
	public ZKResultMsg delPerson(String levelIdList, String personIdList);

	/**
	 * 获取权限组下的人员数
	 * 
	 * @param levelIdList
	 * @param personIdList
	 */
	public ZKResultMsg getPersonCount(String levelIdList, String personIdList);

	/**
	 * The userId feeds the authorization filter, and offset and limit bound the returned page.
	 */
	Pager loadPagerByAuthFilter(String userId,
			ElePersonLevelByLevelItem elePersonLevelByLevelItem, int offset,
			int limit);

}

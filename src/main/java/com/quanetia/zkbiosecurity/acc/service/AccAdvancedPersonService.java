package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonGlobalApbItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * @describe: 人员高级设置操作业务层
 */
public interface AccAdvancedPersonService {
	/**
	 * 人员分页展示
	 * @param sessionId
	 * @param filterItem
	 * @param page
	 * @param rows
	 * @return
	 */
	Pager getPersonItemList(String sessionId, AccAdvancedPersonListItem filterItem, int page, int rows);

	/**
	 * 根据部门id获得对应的人员id
	 * @param ids
	 * @return
	 */
	String getPersonIdsByDeptIds(String ids);

	/**
	 * 获得不存在提升做假区域中的人员
	 * @param sessionId
	 * @param actPerson
	 * @param page
	 * @param rows
	 * @return
	 */
	Pager getNoExistPerson(String sessionId, AccAdvancedSelectPersonItem actPerson, int page, int rows);

	/**
	 * 获取高级适用人员列表
	 * @param sessionId
	 * @param filterItem
	 * @param page
	 * @param rows
	 * @return
	 */
	Pager getGlobalApbPersonItemList(String sessionId, AccPersonGlobalApbItem filterItem, int page, int rows);

	/**
	 * 获取全局联动适用人员信息
	 * @param sessionId
	 * @param linkagePerson
	 * @param page
	 * @param rows
	 * @return
	 */
	Pager getGlobalLinkPersonItemList(String sessionId, AccGlobalLinkagePersonItem linkagePerson, int page, int rows);
}

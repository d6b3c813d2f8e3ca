package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerNameItem;

import java.util.Collection;
import java.util.List;

/**
 * Names can be looked up one at a time or as a Collection. A batch lookup returns a List that may
 * hold fewer items than names given.
 */
public interface IntgServerNameService extends BaseService {
	/**
	 * 保存项
	 * 
	 * @param item
	 * @return
	 */
	IntgServerNameItem saveItem(IntgServerNameItem item);

	/**
	 * 根据条件，获取项列表
	 * 
	 * @param condition
	 * @return
	 */
	List<IntgServerNameItem> getByCondition(IntgServerNameItem condition);

	/**
	 * 根据项的ID， 获取项；
	 * 
	 * @param id
	 * @return
	 */
	IntgServerNameItem getItemById(String id);

	/**
	 * 根据接口名称获取对象
	 * 
	 * @param title
	 * @return
	 */
	IntgServerNameItem getItemByName(String title);

	/**
	 * 根据接口编号获取对象
	 * 
	 * @param code
	 * @return
	 */
	IntgServerNameItem getItemByCode(String code);

	/**
	 * 获取serverName
	 * 
	 * @param serverNameList
	 * @return
	 */
	List<IntgServerNameItem> getItemByNames(Collection<String> serverNameList);
}

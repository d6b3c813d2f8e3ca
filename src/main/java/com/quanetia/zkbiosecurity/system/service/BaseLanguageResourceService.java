/*
 * Declares storage and querying of language resource items, batch saving of changed resources,
 * deletion of all resources of a language id, and statistics queries.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceStatisticItem;

import java.util.List;

/**
 * BaseLanguageResource的service接口定义
 * <p>Description: BaseLanguageResourceService是对数据实体类BaseLanguageResource的操作类接口
 * 主要包括： getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseLanguageResource 数据实体类
 * @see BaseLanguageResourceItem VO实体类
 * @see BaseLanguageResourceDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseLanguageResourceServiceImpl 实现类    
 */
public interface BaseLanguageResourceService extends BaseService {

	public BaseLanguageResourceItem saveItem(BaseLanguageResourceItem item);

	public List<BaseLanguageResourceItem> getByCondition(BaseLanguageResourceItem filterItem);

	public BaseLanguageResourceItem getItemById(String id);

	/**
	 * Takes a whole list in one call; saveItem handles a single item and returns it, while this
	 * returns nothing.
	 */
	public void saveChangedLangRes(List<BaseLanguageResourceItem> items);

	public void deleteByLanguageId(String languageId);
	
	/**
	 * The statistic item type serves both as the filter and as the result element.
	 */
	public List<BaseLanguageResourceStatisticItem> getResourceStatisticByCondition(BaseLanguageResourceStatisticItem filterItem);
	
}

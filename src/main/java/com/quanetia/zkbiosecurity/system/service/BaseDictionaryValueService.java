/*
 * Declares lookup and maintenance of dictionary values: reading the values of a dictionary code as
 * a list or as a String map, filtering, fetching by ids, and saving or deleting values.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * BaseDictionaryValue的service接口定义
 * <p>Description: BaseDictionaryValueService是对数据实体类BaseDictionaryValue的操作类接口
 * 主要包括： getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseDictionaryValue 数据实体类
 * @see BaseDictionaryValueItem VO实体类
 * @see BaseDictionaryValueDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseDictionaryValueServiceImpl 实现类    
 */
public interface BaseDictionaryValueService extends BaseService {

	public BaseDictionaryValueItem initData(BaseDictionaryValueItem item);
	
	public BaseDictionaryValueItem saveItem(BaseDictionaryValueItem item);
	
	public List<BaseDictionaryValueItem> getDictionaryValues(String code);

	public Map<String, String> getDictionaryValuesMap(String code);
	
	public List<BaseDictionaryValueItem> getByCondition(BaseDictionaryValueItem filterItem);

	/**
	 * True means no match was found for value in fieldName; note the negated sense when using it
	 * as a guard.
	 */
	public boolean isNotExist(String fieldName, String value);

	public List<BaseDictionaryValueItem> getItemsByIds(Collection<String> ids);
	
	/**
	 * Unlike the one-argument saveItem, this overload also takes the dictionary code, as
	 * deleteById does.
	 */
	public BaseDictionaryValueItem saveItem(String dictionaryCode, BaseDictionaryValueItem item);
	
	public void deleteById(String dictionaryCode, String id);
	
}

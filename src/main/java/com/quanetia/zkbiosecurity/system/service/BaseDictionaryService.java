package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;

import java.util.List;

/**
 * BaseDictionary的service接口定义
 * <p>Description: BaseDictionaryService是对数据实体类BaseDictionary的操作类接口
 * 主要包括： saveItem() 保存记录  getItemByCode() 根据编码获取记录</p>
 * @see BaseDictionary 数据实体类
 * @see BaseDictionaryItem VO实体类
 * @see BaseDictionaryDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseDictionaryServiceImpl 实现类    
 */
public interface BaseDictionaryService extends BaseService {
	
	/**
	 * 保存新增的BaseDictionary对象/更新旧的BaseDictionary对象
	 * @param dictionaryItem BaseDictionary的VO对象
	 * @see BaseDictionary
	 * @return 保存的BaseDictionary对象的VO对象
	 */
	public BaseDictionaryItem initData(BaseDictionaryItem dictionaryItem);
	
	/**
	 * 保存新增的BaseDictionary对象
	 * @param item BaseDictionary的VO对象
	 * @see BaseDictionary
	 * @return 保存的BaseDictionary对象的VO对象
	 */
	public BaseDictionaryItem saveItem(BaseDictionaryItem item);
	
	/**
	 * 根据coding获取BaseDictionaryItem的VO对象
	 * @param coding
	 * @return
	 */
	public BaseDictionaryItem getItemByCode(String coding);

	/**
	 * 获取所有可供使用的模块名称
	 * @return List
	 */
	List<String> getAllModuleName();

	/**
	 * 根据模块名称获取所属的字典名称
	 * @param moduleName 模块名称
	 * @return List
	 */
	List<String> getNameByModuleName(String moduleName);

}

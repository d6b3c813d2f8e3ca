package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageItem;

import java.util.List;
import java.util.Map;

/**
 * BaseLanguage的service接口定义
 * <p>Description: BaseLanguageService是对数据实体类BaseLanguage的操作类接口
 * 主要包括： getByCondition() 获取满足查询条件的数据集合</p>
 * @see BaseLanguage 数据实体类
 * @see BaseLanguageItem VO实体类
 * @see BaseLanguageDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseLanguageServiceImpl 实现类    
 */
public interface BaseLanguageService extends BaseService {
	
	public BaseLanguageItem saveItem(BaseLanguageItem item);

	public List<BaseLanguageItem> getByCondition(BaseLanguageItem filterItem);

	public BaseLanguageItem getItemById(String id);

	/**
	 * Returns every language with no filter; use getByCondition to narrow the list.
	 */
	public List<BaseLanguageItem> getAllLanguage();

	public BaseLanguageItem initData(BaseLanguageItem item);

	/**
	 * Lookup by code; previewLanguage and getNewLanguageProperties also take the code, not the id.
	 */
	public BaseLanguageItem findByCode(String code);
	
	public void previewLanguage(String code);
	
	public Map<String, String>  getNewLanguageProperties(String code);
	
}

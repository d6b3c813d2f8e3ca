/*
 * Declares saving and querying print templates by id, name, module code or filter, as a list or as
 * a Pager, plus the module map and the base attributes a template can use.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import com.quanetia.zkbiosecurity.system.vo.SystemAttributeInfoItem;

import java.util.List;
import java.util.Map;

/**
 * BasePrintTemplate的service接口定义
 * <p>Description: BasePrintTemplateService是对数据实体类BasePrintTemplate的操作类接口
 * 主要包括： saveItem() 保存记录  getByCondition() 获取满足查询条件的数据集合</p>
 * @see BasePrintTemplate 数据实体类
 * @see BasePrintTemplateItem VO实体类
 * @see BasePrintTemplateDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BasePrintTemplateServiceImpl 实现类    
 */
public interface BasePrintTemplateService extends BaseService {
	
	public BasePrintTemplateItem saveItem(BasePrintTemplateItem item);
	
	public BasePrintTemplateItem initData(BasePrintTemplateItem item);

	/**
	 * saveItem, initData and saveTemplate share one signature, item in and item out, so callers
	 * must pick the right one by name.
	 */
	public BasePrintTemplateItem saveTemplate(BasePrintTemplateItem item);

	public BasePrintTemplateItem getItemById(String id);

	public List<BasePrintTemplateItem> getByCondition(BasePrintTemplateItem filterItem);

	public Map<String, String> getModuleMap();
	
	public BasePrintTemplateItem getItemByName(String name);

	/**
	 * The parameter is named name while the method name refers to module code.
	 */
	public List<BasePrintTemplateItem> getItemsByModuleCode(String name);
	
	/**
	 * 返回打印模板可用的基础参数
	 * 
	 * @return
	 */
	public List<SystemAttributeInfoItem> getSystemAttributeInfoItemList();

	/**
	 * Paged counterpart of getByCondition, returning a Pager.
	 */
	Pager getConditionByPage(BasePrintTemplateItem condition, int page, int size);
}

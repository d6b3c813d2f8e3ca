package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseCerTypeItem;

/**
 * BaseCerType的service接口定义
 * <p>Description: BaseCerTypeService是对数据实体类BaseCerType的操作类接口
 * 主要包括： editCerType() 编辑记录  findById() 获取单条记录</p>
 * @see BaseCerType 数据实体类
 * @see BaseCerTypeItem VO实体类
 * @see BaseCerTypeDao 数据访问类接口
 * @see Criteria 查询条件构造器     
 * @see BaseCerTypeServiceImpl 实现类    
 */
public interface BaseCerTypeService extends BaseService {

	/**
	 * Returns void, so a caller needing the stored state must reload it, for example through
	 * findById.
	 */
	void editCerType(BaseCerTypeItem item);
	
	BaseCerTypeItem findById(String value);
	
}

package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptLevelItem;

import java.util.List;

/**
 *梯控部门 Service
 *
 */
public interface EleLevelDeptService extends BaseService {

	/**
	 * 保存梯控部门信息.
	 *
	 */
	public EleDeptLevelItem saveItem(EleDeptLevelItem modelItem);

	/**
	 * 根据条件获取梯控部门信息.
	 *
	 */
	public List<EleDeptLevelItem> getByCondition(EleDeptLevelItem item);

	/**
	 * 根据Id获取梯控部门信息.
	 *
	 */
	public EleDeptLevelItem getItemById(String Id);
}

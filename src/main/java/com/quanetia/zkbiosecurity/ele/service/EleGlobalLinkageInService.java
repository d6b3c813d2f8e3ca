package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageInItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import java.util.List;

/**
 * 全局联动_控制器 Service
 */
public interface EleGlobalLinkageInService extends BaseService {

	/**
	 * 保存全局联动_控制器信息.
	 * 
	 */
	EleGlobalLinkageInItem saveItem(EleGlobalLinkageInItem entity);

	/**
	 * 根据条件获取全局联动_控制器信息.
	 * 
	 */
	public List<EleGlobalLinkageInItem> getByCondition(EleGlobalLinkageInItem item);

	/**
	 * 根据Id获取全局联动_控制器信息.
	 * 
	 */
	public EleGlobalLinkageInItem getItemById(String id);

	/** 全局联动选择输入点 **/
	public void insertInput(EleGlobalLinkageItem linkageItem, String inputNo);

}

package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageTriggerItem;

import java.util.List;

/**
 * 全局联动_触发条件 Service
 */
public interface EleGlobalLinkageTriggerService extends BaseService {

	/**
	 * 保存全局联动_触发条件信息.
	 * 
	 */
	EleGlobalLinkageTriggerItem saveItem(EleGlobalLinkageTriggerItem entity);

	/**
	 * 根据条件获取全局联动_触发条件信息.
	 * 
	 */
	public List<EleGlobalLinkageTriggerItem> getByCondition(EleGlobalLinkageTriggerItem item);

	/**
	 * 根据Id获取全局联动_触发条件信息.
	 * 
	 */
	public EleGlobalLinkageTriggerItem getItemById(String id);

	/** 全局联动选择触发条件 **/
	public void insertTrigger(EleGlobalLinkageItem linkageItem, String triggerNo);

}

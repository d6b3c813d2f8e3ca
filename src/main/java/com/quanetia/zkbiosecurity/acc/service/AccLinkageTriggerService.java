package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageTriggerItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Linkage trigger service. It extends BaseService.
 */
public interface AccLinkageTriggerService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccLinkageTriggerItem
	 */
	AccLinkageTriggerItem saveItem(AccLinkageTriggerItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccLinkageTriggerItem>
	 */
	List<AccLinkageTriggerItem> getByCondition(AccLinkageTriggerItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccLinkageTriggerItem
	 */
	AccLinkageTriggerItem getItemById(String id);
	
	/**
	 * 根据linkageID查找
	 * @param linkageId
	 * @return List<AccLinkageTriggerItem>
	 */
	List<AccLinkageTriggerItem> findByLinkageId(String linkageId);

	/**
	 * Narrower than findByLinkageId: it also matches on the in/out id.
	 */
	List<AccLinkageTriggerItem> getItemsByLinkageIdAndLinkageInOutId(String linkageId, String linkageInOutId);


}

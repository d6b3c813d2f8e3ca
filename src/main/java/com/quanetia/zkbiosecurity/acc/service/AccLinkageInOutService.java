package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageInOutItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Service for linkage in/out items. It extends BaseService.
 */
public interface AccLinkageInOutService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccLinkageInOutItem
	 */
	AccLinkageInOutItem saveItem(AccLinkageInOutItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccLinkageInOutItem>
	 */
	List<AccLinkageInOutItem> getByCondition(AccLinkageInOutItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccLinkageInOutItem
	 */
	AccLinkageInOutItem getItemById(String id);
	
	/**
	 * 传输进来的调整参数和变更数据
	 * @param items
	 */
	void handlerTransfer(List<AccLinkageInOutItem> items);

	/**
	 * Returns every in/out item for one linkage id. The result is a List, so one id can match
	 * several items.
	 */
	List<AccLinkageInOutItem> getLinkageInOutItemsByLinkageId(String linkageId);

}

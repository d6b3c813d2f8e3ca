package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageMediaItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Service for linkage media items. It extends BaseService.
 */
public interface AccLinkageMediaService extends BaseService {
	
	/**
	 * 保存
	 * @param item
	 * @return AccLinkageMediaItem
	 */
	AccLinkageMediaItem saveItem(AccLinkageMediaItem item);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccLinkageMediaItem>
	 */
	List<AccLinkageMediaItem> getByCondition(AccLinkageMediaItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccLinkageMediaItem
	 */
	AccLinkageMediaItem getItemById(String id);

	/**
	 * type is a short and filters together with linkageId.
	 */
	List<AccLinkageMediaItem> getItemsByCondition(String linkageId, short type);

}

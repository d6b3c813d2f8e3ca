package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersDuplicateInfoItem;

import java.util.List;

/**
 * Paging takes a BaseItem, but saving and lookup work on PersDuplicateInfoItem.
 */
public interface PersDuplicateInfoService {
	
	List<PersDuplicateInfoItem> getByCondition(PersDuplicateInfoItem item);

	/**
	 * 分页方法
	 * 
	 * @param item
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize);

	/**
	 * 根据传入信息保存信息
	 * 
	 * @param duplicateInfoItem
	 */
	ZKResultMsg saveItem(PersDuplicateInfoItem duplicateInfoItem);

	/**
	 * Returns a list instead of the ZKResultMsg given by saveItem, so batch and single saves
	 * report differently.
	 */
	List<PersDuplicateInfoItem> batchSaveItem(List<PersDuplicateInfoItem> persDuplicateInfoItemList, String tempFlag);

	/**
	 * 分页方法
	 * 
	 * @param className
     * @param item
     * @param index
	 * @param size
	 * @return
	 */
	List<PersDuplicateInfoItem> getItemData(Class<PersDuplicateInfoItem> className, BaseItem item, int index, int size);

	/**
	 * 根据ID删除
	 * 
	 * @param slectedIds
     */
	void deleteByIds(String slectedIds);

}

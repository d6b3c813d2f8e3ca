/*
 * Manages return-code items: save, look up by condition, by ID or by the pair of code and return
 * source, page through them, and bulk-import a list.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.vo.IntgReturnCodeItem;

import java.util.List;

public interface IntgReturnCodeService extends BaseService {
	/**
	 * 保存项
	 * 
	 * @param item
	 * @return
	 */
	IntgReturnCodeItem saveItem(IntgReturnCodeItem item);

	/**
	 * 根据条件，获取项列表
	 * 
	 * @param condition
	 * @return
	 */
	List<IntgReturnCodeItem> getByCondition(IntgReturnCodeItem condition);

	/**
	 * 根据项的ID，获取项对象
	 * 
	 * @param id
	 * @return
	 */
	IntgReturnCodeItem getItemById(String id);

	/**
	 * Picks the page by pageNo and pageSize, and the class argument fixes the item type of the
	 * results.
	 */
	List<IntgReturnCodeItem> getItemData(Class<IntgReturnCodeItem> clazz,
			IntgReturnCodeItem item, int pageNo, int pageSize);

	/**
	 * 根据code和返回源找返回项
	 * 
	 * @param code
	 * @param returnSource
	 * @return
	 */
	IntgReturnCodeItem getItemByCodeAndSource(String code, String returnSource);

	/**
	 * Takes rows that are already parsed into items and reports the outcome as a ZKResultMsg.
	 */
	ZKResultMsg importExcel(List<IntgReturnCodeItem> optContent);

	/**
	 * Uses the same code and return-source pair as the lookup above, so the two answer the same
	 * question.
	 */
	Boolean isCodeAndSourceExist(String code, String returnSource);
}

/*
 * Declares the person last-address service on BaseService: reads AccPersonLastAddrItem records by
 * example item or by page, clears all of them, saves from an AccTransactionItem, and accepts lists
 * through handlerTransfer.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonLastAddrItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 人员当前位置表 服务类
 * </p>
 *
 */
public interface AccPersonLastAddrService extends BaseService {
	List<AccPersonLastAddrItem> getByCondition(AccPersonLastAddrItem item);

	void deleteAllData();

	List<AccPersonLastAddrItem> getItemData(Class<AccPersonLastAddrItem> clazz, BaseItem item, int page, int pageSize);

	void saveAccPersonLastAddrHandle(AccTransactionItem tempItem);

	/**
	 * Unlike the item-returning reads, this lookup by personPin and devSn answers with a
	 * String-to-Object map.
	 */
	Map<String, Object> getPersonLastAddrByPin(String personPin, String devSn);

	void handlerTransfer(List<AccPersonLastAddrItem> accPersonLastAddrItemList);
}

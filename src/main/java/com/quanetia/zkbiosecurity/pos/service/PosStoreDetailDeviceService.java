/*
 * Declares the service contract for store-detail device records: a paged query, a list query by
 * condition, and handling of transferred items, on top of the shared BaseService operations.
 */
package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosStoreDetailDeviceItem;

import java.util.List;

/**
 * <p>Title:PosStoreDetailDeviceService.java</p>
 */
public interface PosStoreDetailDeviceService extends BaseService {
	/**
	 * Returns one page wrapped in a Pager, chosen by pageIndex and pageSize, whereas
	 * getByCondition returns every match as a plain list.
	 */
	public Pager getItemsByPage(PosStoreDetailDeviceItem queryItem, int pageIndex, int pageSize);
	
	/**
	 * 根据条件查询
	 * @param posStoreDetailDeviceItem
	 * @return
	 */
	public List<PosStoreDetailDeviceItem> getByCondition(PosStoreDetailDeviceItem posStoreDetailDeviceItem);
	
	/**
	 * 数据传输后的业务处理
	 * @param items 传输过来的所有数据
	 */
	public void handlerTransfer(List<PosStoreDetailDeviceItem> items);
}

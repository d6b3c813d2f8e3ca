/*
 * Declares queries over dining-hall consumption records, in the same shape as the device
 * consumption service. It has a condition lookup, an untyped report query, and paged and export
 * loads filtered by an area-filter string.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeItem;

import java.util.List;

public interface PosIDDiningHallConsumeService extends BaseService {
	public List<PosIDDiningHallConsumeItem> getByCondition(PosIDDiningHallConsumeItem item);
	
	/**
	 * 报表分页查询，根据权限过滤
	 */
	public List<?> getItemData(PosIDDiningHallConsumeItem item, int type, int itemCountCls);
	/**
	 * pageIndex and pageSize choose the page, and authAreaFilter is passed as a plain string.
	 */
	public Pager loadPagerByAuthFilter(PosIDDiningHallConsumeItem item, int pageIndex, int pageSize, String authAreaFilter);
	
	public List<PosIDDiningHallConsumeExportItem> loadListByAuthFilter(PosIDDiningHallConsumeItem item, int pageIndex, int pageSize, String authAreaFilter);
}

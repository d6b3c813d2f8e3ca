/*
 * Declares queries over device consumption records. It offers a condition lookup and a report
 * query whose result is an unchecked List<?>, so callers cast the elements. Paged and export loads
 * take a page index, a page size and an area-filter string, and return a Pager or typed export
 * rows.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeItem;

import java.util.List;

public interface PosIDDeviceConsumeService extends BaseService {
	
	public List<PosIDDeviceConsumeItem> getByCondition(PosIDDeviceConsumeItem item);
	
	/**
	 * 报表分页查询，根据权限过滤
	 */
	public List<?> getItemData(PosIDDeviceConsumeItem item, int type, int itemCountCls);
	
	public Pager loadPagerByAuthFilter(PosIDDeviceConsumeItem item, int pageIndex, int pageSize, String authAreaFilter);
	
	/**
	 * Takes the same paging arguments as loadPagerByAuthFilter but returns export rows rather than
	 * a Pager.
	 */
	public List<PosIDDeviceConsumeExportItem> loadListByAuthFilter(PosIDDeviceConsumeItem item, int pageIndex,
			int pageSize, String authAreaFilter);
}

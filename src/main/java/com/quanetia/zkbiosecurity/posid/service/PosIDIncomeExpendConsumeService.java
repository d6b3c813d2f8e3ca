/*
 * Declares income and expense consumption queries: a condition lookup, an untyped report list, a
 * paged load, and a list load with an area filter.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeItem;

import java.util.List;

public interface PosIDIncomeExpendConsumeService extends BaseService {
	
	public List<PosIDIncomeExpendConsumeItem> getByCondition(PosIDIncomeExpendConsumeItem item);
	
	/**
	 * 报表分页查询，根据权限过滤
	 */
	public List<?> getItemData(PosIDIncomeExpendConsumeItem condItem, int startIndex, int pagerSize);
	
	public Pager loadPagerByAuthFilter(PosIDIncomeExpendConsumeItem condItem, int startIndex, int pagerSize, String authAreaFilter);
	
	/**
	 * Returns a raw List, so element types are unchecked and callers cast each element.
	 */
	public List loadListByAuthFilter(PosIDIncomeExpendConsumeItem condItem, int startIndex, int pagerSize, String authAreaFilter);
}

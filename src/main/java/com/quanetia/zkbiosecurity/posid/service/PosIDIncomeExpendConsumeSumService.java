/*
 * Declares income and expense summary queries: condition and id lookups, a single-item condition
 * lookup, a report list and a paged query.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeSumItem;

import java.util.List;

public interface PosIDIncomeExpendConsumeSumService extends BaseService {
	
	public List<PosIDIncomeExpendConsumeSumItem> getByCondition(PosIDIncomeExpendConsumeSumItem posidSum);
	
	public PosIDIncomeExpendConsumeSumItem getItemById(String id);
	
	/**
	 * 收支报表统计查询，根据权限过滤
	 */
	public List<?> getItemData(Class<PosIDIncomeExpendConsumeSumItem> posIDIncomeExpendConsumeSumItemClass,
			PosIDIncomeExpendConsumeSumItem condItem, int pageIndex, int pageSize);

	/**
	 * 收支分页查询，根据权限过滤
	 */
	public Pager getItemsByPage(PosIDIncomeExpendConsumeSumItem filtItem, final int startIndex, final int pageSize);
	
	public PosIDIncomeExpendConsumeSumItem getItemByCondition(PosIDIncomeExpendConsumeSumItem condition);
}

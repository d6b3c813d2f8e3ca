package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;

import java.util.List;

/**
 * The three pager methods each take a different condition type, one for each level of order
 * detail.
 */
public interface PosIDMealConsumeDetailService extends BaseService {
	/**
	 * 查询所有的订餐
	 * @param condItem
	 * @param pageIndex
	 * @param pageSize
	 * @param authAreaFilter
	 * @return
	 */
	public Pager loadPagerByAuthFilter(PosIDOrderProductItem condItem, int pageIndex, int pageSize, String authAreaFilter);
	/**
	 * 查询员工订餐的详细数据
	 * @param condItem
	 * @param pageIndex
	 * @param pageSize
	 * @param authAreaFilter
	 * @return
	 */
	public Pager orderProductDetail(PosIDOrderProductMealItem condItem, int pageIndex, int pageSize, String authAreaFilter);
	/**
	 * 查询员工订餐中的单个订餐数据
	 * @param condItem
	 * @param pageIndex
	 * @param pageSize
	 * @param authAreaFilter
	 * @return
	 */
	public Pager orderProductItem(PosIDOrderStoreDetailItem condItem, int pageIndex, int pageSize, String authAreaFilter);
	
	/**
	 * Export counterpart of loadPagerByAuthFilter: same condition type and paging arguments, but
	 * it returns rows instead of a Pager.
	 */
	public List<PosIDOrderProductExportItem> loadListByAuthFilter(PosIDOrderProductItem formObj, int pageIndex,
			int pageSize, String authAreaFilter);
}

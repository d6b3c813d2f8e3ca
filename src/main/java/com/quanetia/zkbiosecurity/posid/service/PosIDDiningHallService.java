/*
 * Declares dining-hall storage and lookup by id, code, name, an init flag, or a collection of ids.
 * It also covers select lists for name search and meal ordering, and paged loads of halls and of
 * customer orders, each taking a filter string. A no-argument initializer is included, and the
 * interface extends BaseService.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusDiningHallOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;

import java.util.Collection;
import java.util.List;

public interface PosIDDiningHallService extends BaseService {
	
	public PosIDDiningHallItem saveItem(PosIDDiningHallItem posidDiningHallItem);
	
	public List<PosIDDiningHallItem> getByCondition(PosIDDiningHallItem posidDiningHallItem);
	
	public PosIDDiningHallItem getItemById(String id);
	
	public PosIDDiningHallItem getItemByCode(String code);
	
	/**
	 * The flag is a boxed Boolean, so null is a possible argument next to true and false.
	 */
	public PosIDDiningHallItem getItemByInitFlag(Boolean flag);
	
	public PosIDDiningHallItem getItemByName(String diningHallName);
	
	/**
	 * 根据餐厅名称模糊查询名称数据
	 * 
	 * @param diningHallName
	 */
	public List<SelectItem> getDiningHallNameList(final String diningHallName);
	
	/**
	 * 主机平台同步餐厅
	 */
	public void handlerTransfer(final List<PosIDDiningHallItem> posids);
	
	/**
	 * Takes no arguments and returns a list of hall items.
	 */
	public List<PosIDDiningHallItem> diningHallApiList();
	/**
	 * 订餐菜品的下拉菜单
	 * @return
	 */
	public List<SelectItem> getOrderMealDiningHall(String name);
	
	/**
	 * Accepts any Collection of ids, unlike the single-string id arguments used elsewhere in the
	 * package.
	 */
	public List<PosIDDiningHallItem> getItemsByIds(Collection<String> ids);
	
	public Pager loadPagerByAuthFilter(PosIDDiningHallItem condition, int pageIndex, int pageSize, String authFilter);
	
	/**
	 * Pages over order items rather than hall items, with the same index, size and filter
	 * arguments as loadPagerByAuthFilter.
	 */
	public Pager loadOrderPagerByAuthFilter(PosIDCusDiningHallOrderItem posIDCusDiningHallOrderItem, int pageIndex, int pageSize, String authFilter);
	
	/**
	 * Takes no input and returns nothing, so any result is visible only through later lookups.
	 */
	public void initSaveDinghanllItem();
	
}

/*
 * Declares hand consumption records: save, condition and id lookups, a full edit, and paged
 * loading with an area filter. It also covers a bulk transfer and building person and department
 * data for one item or a list. Save returns the item while handConsumeItem returns a result
 * message.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;

import java.util.List;

public interface PosIDHandConsumeService extends BaseService {
	
	public PosIDHandConsumeItem saveItem(PosIDHandConsumeItem posIDHandConsumeItem);
	
	public List<PosIDHandConsumeItem> getByCondition(PosIDHandConsumeItem item);
	
	public PosIDHandConsumeItem getItemById(String id);
	
	/**
	 * 手工消费编辑
	 * @param id
	 * @param personId
	 * @param diningHallId
	 * @param consumeTime
	 * @param platformName
	 * @param amount
	 * @param productCount
	 * @param serviceName
	 * @param status
	 * @param checkingType
	 * @return
	 */
	public ZKResultMsg editHandConsume(String id, String personId, String diningHallId, String consumeTime, String platformName, Integer amount, Integer productCount, String serviceName, Integer status, Integer checkingType);
	
	public Pager loadPagerByAuthFilter(PosIDHandConsumeItem condition, int startIndex, int pagerSize, String authAreaFilter);
	
	/**
	 * 主机平台同步
	 * @param handItem
	 */
	public void handlerTransfer(final List<PosIDHandConsumeItem> handItem);
	
	/**
	 * Takes and returns a list; the single-item form follows.
	 */
	public List<PosIDHandConsumeItem> buildPersonDeptList(List<PosIDHandConsumeItem> list);
	public PosIDHandConsumeItem buildPersonDept(PosIDHandConsumeItem item);
	
	/**
	 * Returns a result message, unlike saveItem, which returns the item.
	 */
	public ZKResultMsg handConsumeItem(PosIDHandConsumeItem posIDHandConsumeItem);
}

/*
 * Declares the service contract for each visitor's last recorded address. Entries are saved either
 * plainly or through saveAndAutoExitItem. They are read by pin, by condition or by page, counted
 * per zone, and refreshed in bulk by updateLastAddrData.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;

import java.util.List;

public interface VisVisitorLastAddrService extends BaseService {
	/**
	 * Generic page read that takes the item class and a BaseItem condition and returns a plain
	 * list rather than a Pager.
	 */
	List<VisVisitorLastAddrItem> getItemData(Class<VisVisitorLastAddrItem> itemClzz, BaseItem condition, int pageNo, int pageSize);

	public VisVisitorLastAddrItem saveItem(VisVisitorLastAddrItem visUserLastAddr);

	/**
	 * 员工最后一次出入状态
	 * 
	 * @param visu
	 */
	VisVisitorLastAddrItem saveAndAutoExitItem(VisVisitorLastAddrItem visu);

	Integer countByZoneId(String zoneId);

	public VisVisitorLastAddrItem getItemByPin(String pin);

	/**
	 * 分页过滤 查询
	 */
	public Pager loadTransactionByAuthUserFilter(String tableAuthUserId, VisVisitorLastAddrItem condition, int pageNo,
			int pageSize);
	
	/**
	 * Overload of the filtered page query that also takes lastLoadDataTime as a long.
	 */
	Pager loadTransactionByAuthUserFilter(String tableAuthUserId, VisVisitorLastAddrItem condition, int pageNo,
			int pageSize, long lastLoadDataTime);

	/**
	 * 更新访客最后一次进出的区域
	 */
	void updateLastAddrData();

	/**
	 * 获得所有记录
	 */
	public List<VisVisitorLastAddrItem> getByCondition(VisVisitorLastAddrItem item);

}

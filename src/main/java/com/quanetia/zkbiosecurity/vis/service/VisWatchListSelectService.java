package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListSelectItem;

/**
 * Unlike the other services here, this does not extend BaseService.
 */
public interface VisWatchListSelectService {
	/**
	 * 获取未被监控的访客
	 * @param condition
	 * @param pageIndex
	 * @param defPageSize
	 * @return
	 */
	Pager getNoSelectPerson(VisWatchListSelectItem condition, int pageIndex, int defPageSize);
	
	/**
	 * 获取访客信息
	 * @param id
	 * @return
	 */
	VisVisitorItem getVisitorInfoById(String id);
}

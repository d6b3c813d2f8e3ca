/*
 * Visitor lookups: a paged query over a BaseItem filter, a single item by pin, and a filtered
 * list.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4VisVisitorItem;

import java.util.List;

/**
 * 视频从访客获取数据逻辑层
 *          
 */
public interface Vid4VisVisitorService {
	
	/**
	 * 分页函数
	 */
	public Pager getItemsByPage(BaseItem bi,int pagenumber,int pagesize);
	
	/**
	 * 获取访客的item
	 * @param pin 访客编号
	 * @return 访客item
	 */
	public Vid4VisVisitorItem getPersItemById(String pin);
	
	/**
	 * Filters by a visitor item and returns the matching visitor items as a list.
	 */
	public List<Vid4VisVisitorItem> getItemListByCondition(Vid4VisVisitorItem persPersonItem);
}

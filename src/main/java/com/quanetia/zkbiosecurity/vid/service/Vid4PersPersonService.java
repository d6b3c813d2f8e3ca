package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4PersPersonCarListItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4PersPersonItem;

import java.util.List;

/**
 * 视频从人员获取数据逻辑层
 *          
 */
public interface Vid4PersPersonService {
	
	
	/**
	 * 获取人员的item
	 * @param pin 人员编号
	 * @return 人员item
	 */
	public Vid4PersPersonCarListItem getPersItemById(String pin);
	
	/**
	 * 分页函数
	 */
	public Pager getItemsByPage(BaseItem bi,int pagenumber,int pagesize);
	
	/**
	 * 根据条件查询人员
	 * @param persPersonItem 查询条件
	 * @return 人员集合
	 */
	public List<Vid4PersPersonItem> getItemListByCondition(Vid4PersPersonItem persPersonItem);
	
	/**
	 * 	根据sessionId拿到有权限的人
	 * @param sessionId
	 * @return the List
	 */
	public List<Vid4PersPersonItem> getItemBySessionId (String sessionId);
	
	
}

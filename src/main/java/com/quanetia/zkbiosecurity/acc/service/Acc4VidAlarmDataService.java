package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VidAlarmCountItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyGridItem;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Video alarm data: unconfirmed and processed counts, paging, save, delete, and lookups by area or
 * device serial number. For the paged calls, page is the page number and pageSize the rows per
 * page.
 */
public interface Acc4VidAlarmDataService {
	
	/**
	 * @Title: getAllDataNum
	 * @Description: 获取所有视频报警数据的未确认数量以及处理数量
	 * @return
	 */
	ZKResultMsg getAllDataNum();

	/**
	 * @param clazz vid类
	 * @param baseItem vid基础类
	 * @param page 页码
	 * @param pageSize 每页显示数量
	 * @Title: getItemData
	 * @Description: 获取所有视频报警未确认数量以及处理数量(临时调用接口)
	 * @return
	 */
	List<?> getItemData(Class clazz, BaseItem baseItem, int page, int pageSize);

	/**
	 * @Title: getItemsByPage
	 * @Description: 获取视频报警分页
	 */
	Pager getItemsByPage(AccIvsAlarmNotifyItem condition, int page, int pageSize);

	/**
	 * @Title: getGridItemsByPage
	 * @Description: 获取视频报警钩子分页
	 */
	Pager getGridItemsByPage(AccIvsAlarmNotifyGridItem condition, int page, int pageSize);
	
	/**
	 * @Title: deleteByIds
	 * @Description: 根据vid报警id列表删除视频数据(包括其他表中的关联数据)
	 * @param ids
	 * @return
	 */
	boolean deleteByIds(String ids);

	/**
	 * @Title: save
	 * @Description: 保存或更新vid报警数据
	 * @param item
	 */
	ZKResultMsg save(AccIvsAlarmNotifyItem item);

	/**
	 * @Title: addManualAlarmData
	 * @Description: 添加VID手动报警数据
	 * @param item
	 * @return
	 */
	ZKResultMsg addManualAlarmData(AccIvsAlarmNotifyItem item);

	/**
	 * @Title: getByCondition
	 * @Description: 根据条件获取当前视频报警数据
	 * @param condition
	 * @return
	 */
	List<AccIvsAlarmNotifyItem> getByCondition(AccIvsAlarmNotifyItem condition);
	
	/**
	 * @Title: getOneByDeviceSn 
	 * @Description: 根据设备序列号获取vid最新一条报警信息 
	 * @param sn
	 * @return
	 */
	public AccIvsAlarmNotifyItem getOneByDeviceSn(String sn);
	
	/**
	 * @Title: getIvsUnprocessedAlarmLevel
	 * @Description: 获取视频未处理事件的事件级别
	 * @param areaIds
	 * @return	Map：key-informationId,value-level
	 */
	public List<Map<String, String>> getIvsUnprocessedAlarmLevel(List<String> areaIds);
	
	/**
	 * 视频报警按区域获取报警信息
	 * @Title: listAlarmItemByPage
	 * @param condition
	 * @return
	 */
	List<Acc4VidAlarmItem> listAlarmItemByPage(Acc4VidAlarmItem condition);
	
	/**
	 * 获取所有授权区域的当前用户未处理事件的数量
	 * @param userName
	 * @param areaIds
	 * @return
	 */
	List<Acc4VidAlarmCountItem> totalAlarmLevelCount(String userName,List<String> areaIds);
	
	/**
	 * Returns a Pager for the same condition type as listAlarmItemByPage. Unlike getItemsByPage it
	 * takes no page or pageSize arguments, so any paging must come from the condition.
	 */
	Pager getAlarmItemByPage(Acc4VidAlarmItem condition);
}

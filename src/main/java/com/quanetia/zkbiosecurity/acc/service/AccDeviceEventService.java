package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 门禁事件 管理
 */
public interface AccDeviceEventService extends BaseService {

	/**
	 * 添加事件
	 * 
	 * @param item
	 * @return
	 */
	public AccDeviceEventItem saveItem(AccDeviceEventItem item, String ids, String type);

	/**
	 * 根据查询条件查询事件
	 * 
	 * @param item
	 * @return
	 */
	List<AccDeviceEventItem> getByCondition(AccDeviceEventItem item);

	/**
	 * 根据主键查询一条记录
	 * 
	 * @param id
	 * @return
	 */
	AccDeviceEventItem getItemById(String id);

	/**
	 * 判断是否辅助输入事件
	 * 
	 * @param eventNoList
	 * @return
	 */
	boolean isAuxInEvent(List<Integer> eventNoList);

	/**
	 * 设置标准版K系和非K系统事件声音
	 * 
	 * @param eventNos
	 * @param soundName
	 */
	public void setSound(String deviceIds, String eventNos, String soundName, String triggerTime,
			String defaultTriggerTime, String resume, String defaultResume);

	/**
	 * 查默认的事件类型
	 * 
	 * @param eventNo
	 * @return
	 */
	public short getDefaultEventTypeById(int eventNo);

	/**
	 * 根据设备ID和事件No查询事件
	 * 
	 * @param deviceId
	 * @param eventNo
	 * @return
	 */
	public AccDeviceEventItem getItemByDeviceIdAndEventNo(String deviceId, Short eventNo);

	/**
	 * 根据条件个性查询，返回所有页面数据
	 * 
	 * @param authFilter
	 * @return Pager
	 */
	public Pager loadPagerByAuthFilter(String authFilter, AccDeviceEventItem item, int pageNo, int pageSize);

	/**
	 * 根据事件名称和门查询事件
	 * 
	 * @param eventName
	 * @param doorId
	 * @return
	 */
	public List<AccDeviceEventItem> getItemsByNameAndDoorId(String eventName, String doorId);

	/**
	 * 获取全部全局联动触发事件
	 * 
	 * @return
	 */
	public List<AccDeviceEventItem> getGlobalLinkTriggerEvent();

	/**
	 * 迁移升级时调用
	 * 
	 * @param items
	 */
	public void handlerTransfer(List<AccDeviceEventItem> items);

	/**
	 * 获取去重所有的事件名称
	 * 
	 * @return
	 */
	public List<AccDeviceEventItem> getAllEventNameDistinct();

	/**
	 * 获取唯一事件名称集合
	 * 
	 * @return
	 */
	public Set<String> getAllEventNameSet();

	/**
	 * 根据事件No 判断是否是AUXIN（辅助输入）事件
	 * 
	 * @param eventNo
	 * @return 是否是AUXIN事件
	 */
	public boolean isAuxinEventByNo(Integer eventNo);

	/**
	 * 判断触发事件是否设备事件
	 * 
	 * @param eventNo
	 * @return 是否是DEVICE事件
	 */
	public boolean isDeviceEventByNo(Integer eventNo);

	/**
	 * 判断触发事件是否AUXOUT事件
	 * 
	 * @param eventNo
	 * @return 是否是AUXOUT事件
	 */
	public boolean isAuxOutEventByNo(Integer eventNo);

	/**
	 * 判断触发事件是否EXTBOARD事件
	 * 
	 * @param eventNo
	 * @return 是否是EXTBOARD事件
	 */
	public boolean isExtBoardEventByNo(Integer eventNo);

	/**
	 * 判断触发事件是否READER事件
	 * 
	 * @param eventNo
	 * @return 是否是READER事件
	 */
	public boolean isReaderEventByNo(Integer eventNo);

	/**
	 * 根据事件No 判断是否是LinkTriggerFilter事件
	 * 
	 * @param eventNo
	 * @return 是否是LinkTriggerFilter事件
	 */
	public boolean isLinkTriggerFilterEventByNo(Integer eventNo);

	/**
	 * 根据事件No 判断是否是AccLinkageEvent事件
	 * 
	 * @param eventno
	 * @return 是否是AccLinkageEvent事件
	 */
	public boolean isLinkageEventByNo(short eventno);

	/**
	 * 保存不带readerId的事件项
	 * 
	 * @param item
	 * @return
	 */
	public AccDeviceEventItem saveSimpleItem(AccDeviceEventItem item);

	/**
	 * 同步所有的事件数据到设备下
	 * 
	 * @param devSn
	 * @param eventType
	 */
	public void syncAllDeviceEvent(String devSn, Short eventType);

	/**
	 * 批量保存设备事件
	 * 
	 * @param eventList
	 *            事件列表
	 */
	public void saveAccDeviceEventList(List<AccDeviceEventItem> eventList);

	/**
	 * 获取所有的联动触发事件
	 * 
	 * @param eventType
	 * @param eventNos
	 * @return
	 */
	public List<AccDeviceEventItem> getGlobalLinkTriggerEvent(short eventType, List<Short> eventNos);

	/**
	 * 判断事件是否属于长延时触发事件
	 * 
	 * @param eventNo
	 * @return
	 */
	public boolean isPersTriggerFilter(Integer eventNo);

	/**
	 * 根据设备ID和事件NO 查询出事件的优先级
	 * 
	 * @param devId
	 * @param eventNo
	 * @return
	 */
	public Short getEventPriorityByDevIdAndEventNo(String devId, Short eventNo);

	/**
	 * 根据设备sn和事件NO 查询出事件的优先级
	 * 
	 * @param devSn
	 * @param eventNo
	 * @return
	 */
	public Short getEventPriorityByDevSnAndEventNo(String devSn, Short eventNo);

    Map<String,String> getEventNameBySysEventNos(List<String> sysEventNos);

    List<Integer> getEventNoBySysEventNos(List<String> sysEventNos);

    List<Integer> getEventNoBySysEventNos(String deviceId, List<String> sysEventNos);

    List<String> getSysEventNoByEventNos(List<Short> devEventNos);

    List<String> getSysEventNoByEventNos(String deviceId, List<Short> devEventNos);
}

package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTriggerLinkItem;

import java.util.List;

/**
 * Each record pairs a trigger type and trigger ID with a device SN. Lookups and single deletes
 * need both type and ID. Only deleteByIds works on IDs alone, and it takes several IDs joined by
 * commas in one string.
 */
public interface AccTriggerLinkService {

	/**
	 * 根据条件查询外围联动优化条件
	 *
	 * @param conditions
	 * @return
	 */
    List<AccTriggerLinkItem> getByCondition(AccTriggerLinkItem conditions);

	/**
	 * 根据外围联动ID和类型获得联动设备SN数组
	 *
	 * @param triggerType 外围联动类型
	 * @param triggerId   外围联动ID
	 * @return
	 */
	List<String> getTriggerDeviceSnList(Short triggerType, String triggerId);

	/**
	 * 根据外围联动ID和类型获得联动设备SN数组去除父设备Sn
	 *
	 * @param triggerType 外围联动类型
	 * @param triggerId   外围联动ID
	 * @return
	 */
	List<String> getTriggerDeviceSnNoParentSnList(Short triggerType, String triggerId);

	/**
	 * 根据外围联动ID和类型删除对应记录
	 *
	 * @param triggerType 外围联动类型
	 * @param triggerId   外围联动ID
	 */
	void deleteByTypeAndLinkId(Short triggerType, String triggerId);

	/**
	 * 根据多个ID批量删除
	 *
	 * @param triggerIds 外围联动 ID,用逗号分开
	 */
	void deleteByIds(String triggerIds);

	/**
	 * 保存一条联动记录
	 *
	 * @param triggerItem 外围联动 Item
	 * @return
	 */
    AccTriggerLinkItem save(AccTriggerLinkItem triggerItem);

	/**
	 * 保存多个联动设备
	 *
	 * @param triggerType     联动类型
	 * @param triggerId       联动联动ID
	 * @param triggerDeviceSn 触发设备SN
	 */
	void saveAll(Short triggerType, String triggerId, List<String> triggerDeviceSn);

	/**
	 * 根据设备的联动类型 和 设备SN获得,设备所有的定时联动ID
	 *
	 * @param triggerType 联动类型
	 * @param doorSn      设备SN
	 * @return
	 */
	List<String> getTriggerLinkIdList(Short triggerType, String doorSn);
}

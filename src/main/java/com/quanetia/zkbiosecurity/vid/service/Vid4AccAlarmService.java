package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidGetAccAccessAlarmItem;

import java.util.List;

public interface Vid4AccAlarmService {
	public ZKResultMsg saveAccAccessConfirmAlarm(String id);

	public ZKResultMsg getAccessAlarmDetailById(String id);

	public ZKResultMsg getAllUserByAliasInAuth(List<String> users);
	
	/**
	 * 根据条件查询门禁报警事件（未确认）
	 * @param vidGetAccAccessAlarmItem 门禁查询条件
	 * @return 门禁事件
	 */
	List<VidGetAccAccessAlarmItem> getItemByCondition(VidGetAccAccessAlarmItem vidGetAccAccessAlarmItem);
	
	/**
	 * 根据条件分页查询门禁事件（未确认）
	 * @param vidGetAccAccessAlarmItem 门禁查询条件
	 * @param pageNum 页码
	 * @param pageSize 页面大小
	 * @return 分页对象
	 */
	Pager getItemPager(VidGetAccAccessAlarmItem vidGetAccAccessAlarmItem, int pageNum, int pageSize);

	/**
	 * Takes a result message and returns one; the interface does not say whether the argument
	 * itself is filled in or a new message is returned.
	 */
	ZKResultMsg getAccTransactionAlarm(ZKResultMsg msg);
}

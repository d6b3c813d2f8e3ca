/*
 * Declares IVS alarm notice records: paging, lookup by id and by filter, generic export, saving,
 * manual alarm entry, a total count, cameras by channel ids, and the entity id behind an alarm id.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
*<p>nm：智能视频接近报警提醒Service</p>
*<p>所属模块：门禁</p>
*<p>功能：智能视频接近报警提醒</p>
*/
public interface AccIvsAlarmNotifyService extends BaseService{
	
	Pager getItemsByPage(AccIvsAlarmNotifyItem item, int pageIndex, int pageSize);

	AccIvsAlarmNotifyItem getItemById(String id);

	ZKResultMsg getVideviceByid(String sn);

	/**
	 * Takes a raw Class and returns List<?>, so callers must cast the rows themselves.
	 */
	List<?> getItemData(Class clazz, BaseItem item, int pageIndex, int pageSize);

    List<AccIvsAlarmNotifyItem> getByCondition(AccIvsAlarmNotifyItem item);

	ZKResultMsg save(AccIvsAlarmNotifyItem item);

	ZKResultMsg addManualAlarmData(AccIvsAlarmNotifyItem item);

    ZKResultMsg getAllDataNum();

    ZKResultMsg getAllAlarmCameraByChannelId(List<String> channelIds);

    String getEntityIdById(String ivsAlarmId);
}

/*
 * Declares alarm operations on top of BaseService: listing and paging alarms, counting alarms per
 * level within a time window, confirming alarms, saving alert alarms, and looking up devices,
 * channels and video algorithm data linked to alarms. Six of the eleven methods report their
 * outcome through a ZKResultMsg rather than a typed return.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.param.AccAlarmConfirmParams;
import com.quanetia.zkbiosecurity.acc.param.AccAlertsAlarmParams;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidVcmAlgorithmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmCountItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

public interface AccAlarmService extends BaseService{

	List<AccAlarmItem> listAlarmItemByPage(AccAlarmItem accAlarmItem, String levelId);

	/**
	 * startTime and endTime are plain strings, so this signature does not enforce any date format.
	 */
	List<AccAlarmCountItem> totalAlarmLevelCount(String startTime, String endTime);
	
	ZKResultMsg getDeviceAlarmStateByType(String entityClassName, List<String> entityIdList);

	Map<String, Object> loadDeviceByAuthFilter(String userId, String moduleType);
	
	ZKResultMsg confirmAlarm(AccAlarmConfirmParams accAlarmConfirmParams);

	ZKResultMsg saveAlertsAlarmAndRedis(AccAlertsAlarmParams accAlertsAlarm);

	ZKResultMsg getAlarmDetail(String id);

	ZKResultMsg getVidVcmAlgorithmItem(String id);

	List<TreeItem> getVcmAlgorithmList(Acc4VidVcmAlgorithmItem accVidVcmAlgorithmFilterItem);

	ZKResultMsg getDeviceByChannelId(List<String> channelIdList);

	Pager getAccAlarmsByPage(AccAlarmItem alarm, String sessionId);
	
	
}

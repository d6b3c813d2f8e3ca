package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Video alarm handling covers confirming one alarm, all alarms or alarms by level. It also returns
 * alarm details and deletes access alarm data together with the linked video data.
 */
public interface Acc4VidAlarmService {

	/**
	 * @Title: confirmAlarm
	 * @Description: 通过电子地图确认单条视频异常事件
	 * @param id
	 * @return
	 */
	ZKResultMsg confirmAlarm(String id);

	/**
	 * 保存并广播
	 * @Title: saveAlertsAlarmAndRedis
	 * @return
	 */
	ZKResultMsg saveAlertsAlarmAndRedis(String id);

	/**
	 * 查询所有异常照片的详细信息
	 * @Title: getAlarmDetail
	 * @return
	 */
	ZKResultMsg getAlarmDetail(String id);

	/**
	 * @Title: getVidVcmAlgorithmItem
	 * @Description: 根据ID获取VCM算法详细信息
	 * @param id
	 * @return
	 */
	public ZKResultMsg getVidVcmAlgorithmItem(String id);
	
	/**
	 * @Title: getVcmAlgorithmList
	 * @Description: Get list of vca algorithm
	 * @return List<TreeItem> tree list of algorithm
	 */
	public List<TreeItem> getVcmAlgorithmList(String userId);

	/**
	 * @param channelIds
	 * @Title: getDeviceByChannelId
	 * @Description: 通过摄像头ID列表获取通道对应的摄像头信息
	 * @return
	 */
	public ZKResultMsg getDeviceByChannelId(List<String> channelIds);

	/**
	 * @param alarmIds
	 * @Title: delDoorAlarmData
	 * @Description: 根据报警id列表删除门禁报警数据
	 * @return
	 */
	ZKResultMsg delDoorAlarmData(List<String> alarmIds);

	/**
	 * @Title: getPhotoPathByVidLinkageHandle
	 * @Description: 通过门禁报警ID获取视频联动照片路径
	 * @param accAccessAlarmId
	 * @return
	 */
	public String getPhotoPathByVidLinkageHandle(String accAccessAlarmId);

	/**
	 * @param alarmIdList
	 * @Title: delByAccAccessAlarmIdList
	 * @Description: 通过Acc_Access_Alarm_Id的列表将关联的视频联动数据一并删除
	 * @return
	 */
	ZKResultMsg delByAccAccessAlarmIdList(List<String> alarmIdList);
	
	/**
	 * @Title: confirmAllAlarm
	 * @Description: 确认所有视频报警信息
	 * @param loginUserName,remark
	 * @return
	 */
	public ZKResultMsg confirmAllAlarm(String loginUserName,String remark);
	
	/**
	 * Confirms one access alarm by id with a remark. confirmAllAlarm also takes the login user
	 * name, but this call does not.
	 */
	public ZKResultMsg confirmAccAlarm(String alarmId, String remark);

	/**
	 * @Title: confirmAccAlarmByLevel
	 * @Description: 根据报警类型按级别全部确认
	 * @param @param level
	 * @param @return
	 */
	public ZKResultMsg confirmAccAlarmByLevel(String getManageAreaId, String level, String remark);
	}

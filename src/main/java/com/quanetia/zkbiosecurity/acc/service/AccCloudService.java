/*
 * Declares the access module's cloud operations: pushing transactions and device status, removing
 * cloud devices, checking the intercom licence, and sending alarms to WeChat mini programs.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;

import java.util.List;

/**
 * 云端接口
 */
public interface AccCloudService {

	/**
	 * Takes the transaction records as one list, while device status takes its ids as a single
	 * string.
	 */
	public void asyncPushTransactionToCloud(List<AccTransactionItem> transactionItemList);

	/**
	 * 设备状态上传云端 设备连接、断开、新增或删除
	 * 
	 * @param devIds
	 */
	public void asyncDevStatusToCloud(String devIds);

	/**
	 * 删除云端监控设备
	 *
	 * @param ids
	 */
	public void deleteCloudDevice(List<String> ids);

	/**
	 * 是否激活云对讲
	 *
	 * @return true;已激活,否则,false
	 */
	public boolean isActiveLicense();
	
	/**
	 * 发送告警信息到微信小程序
	 */
	public void sendAlarmMsgToWxMiniPrograms(List<AccTransactionItem> list);
}

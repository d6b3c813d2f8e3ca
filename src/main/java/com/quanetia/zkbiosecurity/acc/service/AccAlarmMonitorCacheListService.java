package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;

import java.util.List;

/**
 * 实时监控页面展现的告警信息缓存
 */
public interface AccAlarmMonitorCacheListService {
	/**
	 * 将告警加入到缓存中
	 * 
	 * @param item
	 */
	public void add(AccAlarmMonitorItem item);

	/**
	 * 将告警从缓存中删除
	 * 
	 * @param deviceId
	 */
	public void remove(String deviceId);

	/**
	 * 获取缓存中的列表
	 * 
	 * @return
	 */
	public List<AccAlarmMonitorItem> getMonitorList();

	/**
	 * 获取锁，使缓存处于使用中
	 * 
	 * @return true: 获取锁成功 false：获取锁失败
	 */
	public boolean acquire();

	/**
	 * 标记监控列表发生变化
	 * 
	 * @param bool
	 */
	public void markMonitorListChange(boolean bool);

	/**
	 * 删除由markMonitorListChange方法设置的标记
	 */
	public void delMonitorListChangeMark();
}

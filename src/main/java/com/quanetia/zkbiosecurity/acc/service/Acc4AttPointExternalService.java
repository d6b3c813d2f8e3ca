package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * Title: Acc4AttPointExternalService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 */
public interface Acc4AttPointExternalService {
	
	/**
	 * @Title: isAccDeviceUsedByAttPoint
	 * @Description: 判断该设备是否已经被出勤描点读头使用
	 * @param @param deviceId
	 * @return 
	 */ 
	public boolean isAccDeviceUsedByAttPoint(String deviceId);
	
	
	/**
	 * @Title: updateExternalAttPoint
	 * @Description: 更新出勤点的外部表达属性
	 * @param @param id
	 * @param @param externalAttPoint 
	 */
	public void updateExternalAttPoint(String id, String externalAttPoint);
	
	/**
	 * 根据sns 返回出勤表中存在的数量
	 * @return
	 */
	public int getCountByDeviceSn(List<String> deviceSns);

	

}

package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4OfficeTransactionItem;

/**
 * Title: Acc4OfficeService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 * @Description: 推送门禁交易至办公子系统的接口
 */
public interface Acc4OfficeService {
	/**
	 * Pushes one access transaction to the office subsystem. It returns void, so the caller
	 * receives no result from this call.
	 */
	public void pushAccTransaction(Acc4OfficeTransactionItem item);
	
	/**
	 * @Title: isUsedAccDeviceInConferenceRoom 
	 * @Description: 判断设备是否已经被会议室使用
	 * @param deviceSn
	 * @return true-被使用，false-没有被使用 
	 */
	public  Boolean isUsedAccDeviceInConferenceRoom(String deviceSn);
	
	/**
	 * @Title: isUsedAccDeviceInWorkBooth 
	 * @Description: 判断设备是否已经被工位使用
	 * @param deviceSn
	 * @return true-被使用，false-没有被使用 
	 */
	public Boolean isUsedAccDeviceInWorkBooth(String deviceSn);
	
}

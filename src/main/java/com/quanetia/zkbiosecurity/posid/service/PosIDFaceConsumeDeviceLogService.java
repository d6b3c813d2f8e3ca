/*
 * Declares face consume device logs: deleting by device id, paging a device's entries, and an
 * upload action. The delete and upload actions return result messages.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PosIDFaceConsumeDeviceLogService extends BaseService {
	
	/**
	 * 根据设备Id删除相关命令
	 * @param faceConsumeDeviceId
	 */
	public ZKResultMsg delByDeviceId(String faceConsumeDeviceId);
	
	/**
	 * pageIndex and pageSize page the entries of the given device id, and the result is a Pager.
	 */
	public Pager getList(String faceConsumeDeviceId, int pageIndex, int pageSize);
	/**
	 * 保存命令到设备
	 * @param faceConsumeDeviceId
	 */
	public ZKResultMsg uploadDevLog(String faceConsumeDeviceId);
}

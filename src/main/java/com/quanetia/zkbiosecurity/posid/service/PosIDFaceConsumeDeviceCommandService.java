/*
 * Declares storage and handling of commands for face consume devices. It covers saving and looking
 * up command items, a check that takes a serial, a payload, a type and an immediate-send flag, and
 * deletion by serial or by device id. It also declares caching heartbeat command ids, recording a
 * command return, and clearing all such commands.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceCommandItem;

import java.util.List;

public interface PosIDFaceConsumeDeviceCommandService extends BaseService {
	
	public PosIDFaceConsumeDeviceCommandItem saveItem(PosIDFaceConsumeDeviceCommandItem posidFaceDeviceCommItem);
	
	/**
	 * sendCmdNow is a boxed Boolean, so a null argument is possible; the method returns a String.
	 */
	public String checkDeviceCommand(String deviceSn, String transferData, String type, Boolean sendCmdNow);
	
	public PosIDFaceConsumeDeviceCommandItem getItemById(String id);
	
	public List<PosIDFaceConsumeDeviceCommandItem> getByCondition(PosIDFaceConsumeDeviceCommandItem item);
	
	public ZKResultMsg delByDeviceSn(String deviceSn);
	
	/**
	 * 根据设备id删除相关命令数据
	 */
	public ZKResultMsg delByDeviceIds(String deviceSn);
	/**
	 * 缓存心跳的命令的id
	 * @param ids
	 */
	public void cacheHeartBeatIds(List<String> ids);
	/**
	 * 保存指令返回
	 * @param nbr
	 * @return
	 */
	public boolean saveCmdReturn(String nbr);
	/**
	 * 清除刷脸相关的下发命令数据
	 * @return
	 */
	public ZKResultMsg cleanCmd();
}

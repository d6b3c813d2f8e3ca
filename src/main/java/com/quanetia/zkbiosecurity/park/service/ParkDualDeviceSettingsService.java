package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDuakDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsItem;

import java.util.List;

/**
 * Settings for dual-light devices. saveItem both adds and updates, and returns an item. Settings
 * can be looked up by their own id, by park device id or by access door id. getCmdResultById
 * returns a device status as a String.
 */
public interface ParkDualDeviceSettingsService extends BaseService {
	
	/**
	 * 添加/更新字段
	 * @param tmp 双光设备设置
	 * @return
	 */
	ParkDualDeviceSettingsItem saveItem(ParkDualDeviceSettingsItem tmp);

	/**
	 * 根据条件查询双光设备设置
	 * @param tmp
	 * @return
	 */
	List<ParkDualDeviceSettingsItem> getByCondition(ParkDualDeviceSettingsItem tmp);

	/**
	 * 根据Id查询双光设备的信息
	 * @param id
	 * @return
	 */
	ParkDualDeviceSettingsItem getItemById(String id);

	/**
	 * 获取可添加双光设备列表
	 * @param parkId
	 * @param condition
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	Pager getParkDeviceList(String parkId, ParkDuakDeviceItem condition, int pageNum, int pageSize);

	/**
	 * 根据车场设备ID筛选出当前的双光设备
	 * @param id
	 * @return
	 */
	ParkDualDeviceSettingsItem getItemByParkDeviceId(String id);

	/**
	 * 获取设备中的状态
	 * @param id  双光设备
	 * @param emunConstant 
	 * @return
	 */
	String getCmdResultById(String id, int emunConstant);

	/**
	 * 根据设备id和门区域二维绑定的id，获取设置
	 * @param accDoorId
	 * @return
	 */
	ParkDualDeviceSettingsItem getItemByAccDoorId(String accDoorId);

}

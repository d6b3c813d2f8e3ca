package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDeviceParams;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;

import java.util.List;

/**
 * Does not extend BaseService. Both lookups take a parkId; listAccDevice is paged, while
 * getAccDoorList takes a list of ids.
 */
public interface ParkDualDeviceSettingsToAccDeviceService {

	/**
	 * 获取车场关联的门
	 * @param parkId 车场id
	 * @param params 查询条件
	 * @param pageNum 起始页
	 * @param pageSize 条数
	 * @return
	 */
	Pager listAccDevice(String parkId, ParkAccDeviceParams params, int pageNum, int pageSize);

	/**
	 * @param parkId 车场的id
	 * @param ids  id组
	 * @return
	 */
	List<ParkSelectAccDoorItem> getAccDoorList(String parkId,List<String> ids);

}

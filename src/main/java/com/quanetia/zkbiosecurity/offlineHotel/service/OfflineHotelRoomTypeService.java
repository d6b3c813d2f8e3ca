package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;

import java.util.List;

/**
 * 离线酒店房间类型 Service
 */
public interface OfflineHotelRoomTypeService extends BaseService{

	/**
	 * 保存离线房间类型
	 * @param roomTypeItem
	 * @return
	 */
	OfflineHotelRoomTypeItem saveItem(OfflineHotelRoomTypeItem roomTypeItem);

	/**
	 * 根据条件查询离线房间类型
	 * @param condition
	 * @return
	 */
	List<OfflineHotelRoomTypeItem> getByCondition(OfflineHotelRoomTypeItem condition);

	/**
	 * 根据房间类型id获取离线房间类型
	 * @param id
	 * @return
	 */
	OfflineHotelRoomTypeItem getItemById(String id);

	/**
	 * 启用房间类型
	 * @param id
	 */
	void enable(String id);

	/**
	 * 禁用房间类型
	 * @param id
	 */
	 String disable(String id);

	/**
	 * 判断名称是否重复
	 * @param name
	 * @return
	 */
	 boolean isNotExist(String name);
}

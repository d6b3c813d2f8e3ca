/*
 * Declares the operations on offline hotel sub-orders: saving one, fetching by id or by a
 * condition item of the same type, finding checked-in guest info for one room or a batch of rooms,
 * and filling a room item's guest level.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;

import java.util.List;
import java.util.Map;

public interface OfflineHotelSubOrderService extends BaseService {

	/**
	 * Takes the sub-order item type itself as the query condition and returns a single item,
	 * unlike getByCondition, which returns a list.
	 */
	OfflineHotelSubOrderItem getItemByCreateTimeFirst(OfflineHotelSubOrderItem condition);

	/** 保存离线分订单
	 * @param subOrderItem
	 * @return
	 */
	OfflineHotelSubOrderItem saveItem(OfflineHotelSubOrderItem subOrderItem);

	List<OfflineHotelSubOrderItem> getByCondition(OfflineHotelSubOrderItem condition);

	OfflineHotelSubOrderItem getItemById(String id);

	/**根据房间id和入住状态0已入住 查询订单详情
	 * @param roomId
	 * @return
	 */
	OfflineHotelRoomGuestInfo getItemByRoomIdAndLast(String roomId);

	/**
	 * 根据房间id批量获取入住状态为0的房间信息
	 * @param roomIdList
	 * @return
	 */
	Map<String,OfflineHotelRoomGuestInfo> getItemByRoomIdsAndLast(List<String> roomIdList);

	/**设置客住等级信息
	 * @param roomItem
	 */
	void setLevelInfo(OfflineHotelRoomItem roomItem);
}

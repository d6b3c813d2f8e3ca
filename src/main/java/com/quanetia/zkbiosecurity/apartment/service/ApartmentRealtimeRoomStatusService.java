package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.bean.ApartmentRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Live room status for the page. handleResRoomSocket takes the gateway id, a boxed Short
 * expandAddr and the raw message String. The Short may be null by type, so unboxing it unchecked
 * would throw NullPointerException.
 */
public interface ApartmentRealtimeRoomStatusService extends BaseService {

	/**
	 * 
	 * @Description 按房间状态查询房间
	 * @param item
	 * @return
	 */
	ZKResultMsg getRoomList(RealtimeRoomStatusItem item);

	/**
	 * 
	 * @Description 房间类型统计
	 * @return
	 */
	ZKResultMsg roomCategoryStatistics();

	/**
	 * 
	 * @Description 房间详情
	 * @param roomId
	 * @return
	 */
	ApartmentRealtimeRoomInfo getRealTimeRoomInfo(String roomId);

	/**
	 * 
	 * @Description 更改房间状态
	 * @param realtimeRoomStatusItem
	 */
	void changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem);

	/**
	 * 
	 * @Description 处理网关上报的房间消息并推送到页面
	 * @param gatewayId
	 * @param expandAddr
	 * @param message
	 */
    void handleResRoomSocket(String gatewayId, Short expandAddr, String message);
}

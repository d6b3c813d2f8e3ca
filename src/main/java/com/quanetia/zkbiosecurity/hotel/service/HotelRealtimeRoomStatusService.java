/*
 * Declares the operations behind the live room-status view. Listing rooms and switching a room's
 * status take the same RealtimeRoomStatusItem request type and both answer with a ZKResultMsg.
 * Room detail, reservation lookup, delay checks and unlock ids return plain values.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;

import java.util.List;

public interface HotelRealtimeRoomStatusService {
    ZKResultMsg getRoomList(RealtimeRoomStatusItem realtimeRoomStatusItem);

    /**
     * 切换房间状态服务
     * @param realtimeRoomStatusItem
     * @return
     */
    ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem);

    /**
     * 获取预订项目
     * @param id
     * @return
     */
    HotelReservationItem getHotelReservationItem(String id);

    /**
     * 待安排房间统计服务
     * @return
     */
    ZKResultMsg roomCategoryStatistics();

    /**
     * 房间详细信息
     * @param roomId
     * @param timeZone
     * @return
     */
    HotelRealtimeRoomInfo getRealTimeRoomInfo(String roomId, String timeZone);

    /**
     * Takes only a room id, so no reservation or time zone can be passed in to shape the check.
     */
    boolean checkIfDelay(String roomId);

    List<String> getUnlockIds();
}

/*
 * Declares two lookups for Microsoft 365 rooms: the events booked in one room on a given date,
 * returned in a result message, and a paged room search driven by a room item.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceMicrosoft365RoomItem;

import java.util.Date;

public interface SpaceMicrosoft365Service {
    /**
     * 查询会议室的会议列表
     * @param roomId
     * @param date
     * @return
     */
    ZKResultMsg getEventListByRoom(String roomId, Date date);

    /**
     * 查询会议室列表
     *
     * @param space
     * @return
     */
    Pager searchRoomList(SpaceMicrosoft365RoomItem space);

}

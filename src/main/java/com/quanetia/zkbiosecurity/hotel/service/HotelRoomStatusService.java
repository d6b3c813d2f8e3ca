/*
 * Declares room-status records tied to a booking id and, in some calls, a sub-order. It offers
 * lookup by room and booking, status updates with a checkout date, and a check for whether a room
 * is in use on a date. It also has deletes scoped by booking, sub-order, room or status.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;

import java.util.Date;
import java.util.List;

public interface HotelRoomStatusService extends BaseService {
    HotelRoomStatusItem findByRoomIdAndBookId(String roomId, String bookId);

    HotelRoomStatusItem saveItem(HotelRoomStatusItem item);

    /**
     * Keyed by booking id rather than room id, and takes the new status as a Short code together
     * with a checkout date.
     */
    void updateRoomStatus(String bookId, Short status, Date checkoutdate);

    HotelRoomStatusItem findBySubOrderId(String subOrderId);

    List<HotelRoomStatusItem> getByCondition(HotelRoomStatusItem item);

    HotelRoomStatusItem getItemById(String id);
    /**
     * 根据bookId获取列表
     * @param bookId
     * @return
     */
    List<HotelRoomStatusItem> getItemByBookId(String bookId);

    /**
     * 根据订单ID获取房间
     * @param bookId
     * @return
     */
    String findRoomIdsByBookId(String bookId);

    /**
     * 根据子单删除子单状态
     * @param bookId
     * @param subOrderId
     * @param roomIds
     */
    void deleteBySubOrder(String bookId, String subOrderId, String roomIds);
    // 根据ID和房间状态删除
    void deleteByRoomStatus(String id, Short roomstatus);
    // 检查房间是否已被占用
    boolean checkRoomIsUsed(String roomid, Date date, String id);
    // 根据bookId 和 房间ID删除
    void deleteByBookIdAndRoomId(String bookId, String roomId);
    // 根据Book删除
    void deleteByBookId(String bookId);
}

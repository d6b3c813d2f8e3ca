/*
 * Declares reservation operations on top of BaseService. It covers saving reservations entered
 * locally or taken from OTA channels, and looking up rooms, guests and customers by room id or
 * phone number with dial code. It also checks rooms before a move and computes the day span
 * between two dates. Lookups come back as typed items, ZKResultMsg wrappers or plain maps, so each
 * caller must handle the shape its method returns.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface HotelReservationService extends BaseService {
    // 新建OTA的预订单服务
    ZKResultMsg saveItemFromOTA(HotelReservationItem otaReservation);
    // 根据房间ID获取房间、住客等信息
    ZKResultMsg getHotelGuestByRoomId(String roomId, String status, String checkInTourGroupId);
    // 迁房调房检测
    void checkRoomCheckIn(HotelReservationItem hotelCheckInItem, List<String> roomidlist);
    // 保存预订单信息
    HotelReservationItem saveItem(HotelReservationItem item);
    // 删除预订单
    void delete(String id);
    // 根据条件获取预订单列表
    List<HotelReservationItem> getByCondition(HotelReservationItem item);
    // 获取预订单项目
    HotelReservationItem getItemById(String id);
    // 根据手机号码查询客户信息
    Map<String, Object> queryByDialCodeAndMobile(String customDialcode, String customMobile);
    // 根据房间ID列表获取房间列表
    List<HotelRoomItem> getHotelRoomItemListById(String customDialcode);
    // 计算日期间隔
    int getIntervalDays(Date beginDate, Date endDate);
    // 根据手机号获取信息
    HotelReservationItem getHotelReservationByMobile(String customMobile);

    /**
     * Fetches guest info for a whole list of room ids in one call, with the results gathered in a
     * map keyed by String.
     */
    Map<String, HotelRoomGuestInfo> getItemByRoomIds(List<String> roomIds);
}

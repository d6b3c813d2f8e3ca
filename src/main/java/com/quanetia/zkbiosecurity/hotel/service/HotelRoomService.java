/*
 * Declares room operations on top of BaseService. It covers saving and fetching rooms, paged
 * room-picking queries for reservations, tour groups, room exchanges, locking and custom areas,
 * and lock and unlock actions. It also has lock and check-in checks that report through
 * HotelApiResult, a price lookup and a device count. Most paged queries take a query item plus a
 * page index and size and return a Pager, while getItemData returns a typed list instead. Each
 * picking flow has its own query item type.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupConflictRoomItem;

import java.util.List;

public interface HotelRoomService extends BaseService {
    /**
     * Takes the same HotelExchangeSelectRoomItem query type as getExchangeRoomList, so a change to
     * that item type affects both tour-group and exchange room picking.
     */
    Pager getTourGroupSelectRoomList(HotelExchangeSelectRoomItem hotelExchangeSelectRoomItem, int pageIndex, int pageSize);
    // 预订选房时分页
    Pager getReservationNoSelectRoomList(HotelCommonSelectRoomItem item, int pageIndex, int pageSize);
    // 获取预订房间列表
    Pager getReservationSelectRoomList(HotelCommonSelectRoomItem item, int pageIndex, int pageSize);
    // 获取换房的列表房间
    Pager getExchangeRoomList(HotelExchangeSelectRoomItem exchangeParam, int page, int limit);
    // 新增或修改房间
    HotelRoomItem saveRoom(HotelRoomItem item);
    // 新增或修改房间
    HotelRoomItem saveItem(HotelRoomItem item);
    // 根据条件获取房间列表
    List<HotelRoomItem> getByCondition(HotelRoomItem item);
    // 根据id获取房间
    HotelRoomItem getItemById(String id);
    // 根据条件获取房间
    List<HotelRoomItem> getItemData(HotelRoomItem item, int pageIndex, int pageSize);
    // 判断房间是否不存在
    boolean isNotExistRoom();
    // 分页查询房间通用选房
    Pager getSelectRoomList(HotelSelectRoomItem item, int pageIndex, int pageSize);
    // 分页查询房间自定义区域选房
    Pager getSelectCustomizeAreaRoomList(HotelSelectRoomItem item, int pageIndex, int pageSize);
    // 房间锁房时分页通用选房
    Pager getLockSelectRoomList(HotelLockSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * Returns one room as a HotelSelectRoomItem, the same type that getSelectRoomList and the area
     * list queries take as their filter.
     */
    HotelSelectRoomItem getSelectRoomItem(String roomId);
    // 根据房间ID获取自定义区域房间
    HotelSelectRoomItem getSelectCustomizeAreaRoomItem(String roomId);
    // 分页获取区域房间列表
    Pager getAreaRoomList(HotelSelectRoomItem item, int pageIndex, int limit);
    // 分页获取自定义区域房间列表
    Pager getCustomizeAreaRoomList(HotelSelectRoomItem item, int pageIndex, int limit);
    // 根据房间ID获取房间的区域
    String getRoomAreaByRoomId(String roomId);
    // 检查酒店锁房
    HotelApiResult checkHotelLock(String roomId);
    // 检查酒店入住
    HotelApiResult checkHotelCheckIn(String roomId);
    // 酒店锁房
    void hotelLockRoomByRoomId(String roomId);
    // 酒店解锁
    void hotelUnlockRoomByRoomId(String roomId);
    // 分页获取冲突房间列表
    Pager getTourGroupConflictRoomList(HotelTourGroupConflictRoomItem item, int pageIndex, int pageSize);
    // 根据房间获取价格
    Double getPriceByRoomId(String roomId, Short checkRoomType);
    // 分页获取团队入住房间列表
    Pager getTourGroupCheckInRoomList(HotelTourGroupCheckInRoomItem item, int pageIndex, int pageSize);
    /**
     * Takes no filter, so the count cannot be scoped to a room or area, and it is returned as a
     * long.
     */
    long getDeviceCount();

    /**
     * Takes the generic BaseItem rather than a room-specific query type, and returns an untyped
     * Pager.
     */
    Pager getRoom(BaseItem baseItem, int pageIndex, int pageSize);
}

package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;

import java.util.Date;
import java.util.List;

/**
 * Room status service. Records are looked up by room id, booking id or sub-order id.
 * deleteBySubOrder takes roomIds and roomCodes as single Strings alongside the sub-order id.
 * findRoomIdsByBookId returns one String per booking, not a list. updateRoomStatus and
 * deleteByRoomStatus take the status as a boxed Short. checkRoomIsUsed takes a room id, a start
 * time and a sub-order id.
 */
public interface OfflineHotelRoomStatusService extends BaseService {
    /**
     * 根据房间id和归档id查找
     * @param roomId 房间id
     * @param bookingId 预订id
     * @return 根据房间id和归档id查找
     */
    OfflineHotelRoomStatusItem findByRoomIdAndBookId(String roomId, String bookingId);

    /**
     * 保存房间状态
     * @param item 实体
     */
    OfflineHotelRoomStatusItem saveItem(OfflineHotelRoomStatusItem item);

    /**
     * 更新房间状态
     * @param roomId     房间号
     * @param status     状态
     * @param createDate 创建时间
     */
    void updateRoomStatus(String roomId, Short status, Date createDate);

    /**
     * 根据子订单id查找
     * @param subOrderId 子订单id
     * @return 房间状态
     */
    OfflineHotelRoomStatusItem findBySubOrderId(String subOrderId);

    /**
     * 查询房间状态
     * @param item 房间状态
     * @return 查询房间状态
     */
    List<OfflineHotelRoomStatusItem> getByCondition(OfflineHotelRoomStatusItem item);

    /**
     * 根据id获取房间状态
     * @param id id
     * @return 房间状态
     */
    OfflineHotelRoomStatusItem getItemById(String id);

    /**
     * 根据预订id获取房间状态
     * @param id id
     * @return 房间状态
     */
    List<OfflineHotelRoomStatusItem> getItemByBookId(String id);

    /**
     * 根据预定id获取业务id
     * @param bookingId 预订id
     * @return 业务id
     */
    String findRoomIdsByBookId(String bookingId);

    /**
     * 根据子订单删除房间状态
     * @param subOrderId 子订单id
     */
    void deleteBySubOrder(String subOrderId, String roomIds, String roomCodes);

    /**
     * 根据房间状态删除
     * @param roomId 房间id
     * @param status 状态
     */
    void deleteByRoomStatus(String roomId, Short status);

    /**
     * 判定当前时间房间状态是否被占用，还有预订状态的房间除外
     *
     * @param roomId 房间Id
     * @param startTime 入住时间
     * @param subOrderId 子订单Id
     * @return boolean
     */
    boolean checkRoomIsUsed(String roomId, Date startTime, String subOrderId);
    /**
     * 根据预定id和房间id删除房间状态
     * @param bookingId 预定id
     * @param roomId 房间id
     */
    void deleteByBookIdAndRoomId(String bookingId, String roomId);

    /**
     * 根据预定id删除房间预订
     * @param id 预订id
     */
    void deleteByBookId(String id);
}

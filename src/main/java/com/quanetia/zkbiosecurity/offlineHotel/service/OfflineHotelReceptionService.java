package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;

/**
 * Front-desk reception service. The room list, status change and category statistics all answer
 * with ZKResultMsg. Both guest lookups take pageSize before currentPage, the reverse of the order
 * used elsewhere; both are int, so a swap compiles. getTourGroupGuestBySubOrderId also takes a
 * createDate String first.
 */
public interface OfflineHotelReceptionService extends BaseService {
    /**
     * 前台接待-个人都在获取房间列表
     * @param roomItem 前台接待
     * @return 房间
     */
    ZKResultMsg getRoomList(OfflineHotelReceptionItem roomItem);

    /**
     * 改变房间状态
     * @param roomItem 房间
     * @return 房间
     */
    ZKResultMsg changeRoomStatus(OfflineHotelReceptionItem roomItem);

    /**
     * 获取酒店预订项
     * @param roomId 房间id
     * @return 酒店预订项
     */
    OfflineHotelReservationItem getHotelReservationItem(String roomId);

    /**
     * 前台接待-房类统计
     * @return 房类统计
     */
    ZKResultMsg roomCategoryStatistics();

    /**
     * 获取房间状态信息
     * @param roomId 房间id
     * @param subOrderId 子订单id
     * @return 房间状态信息
     */
    OfflineHotelRealtimeRoomInfo getRoomStatusInfo(String roomId, String subOrderId);

    /**
     * 是否延迟
     * @param subOrderCode 子订单代码
     * @return 是否延迟
     */
    boolean checkIfDelay(String subOrderCode);

    /**
     * 根据子订单代码获取住客
     * @param subOrderCode 子订单代码
     * @param pageSize 页面大小
     * @param currentPage 当前页
     * @return 住客列表
     */
    Pager getGuestBySubOrderId(String subOrderCode, int pageSize, int currentPage);

    /**
     * 通过房间号获取旅馆房间信息
     *
     * @param id 房间号
     * @return 房间信息
     */
    Pager getTourGroupGuestBySubOrderId(String createDate, String id, int pageSize, int currentPage);
}

package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;

import java.util.List;
import java.util.Map;

/**
 * Reservation service. checkRoomCheckIn returns nothing, so any conflict it finds cannot reach the
 * caller as a return value. getHotelGuestByRoomId takes roomId, createDate and updateDate, all as
 * Strings. queryByDialCodeAndMobile returns a String-keyed map of mixed values that callers must
 * cast. getItemByRoomIds maps room ids to guest info.
 */
public interface OfflineHotelReservationService extends BaseService {
    /**
     * 根据房间id获取住客信息
     *
     * @param roomId 房间id
     * @param createDate 入住日期
     * @return 住客信息
     */
    public ZKResultMsg getHotelGuestByRoomId(String roomId, String createDate, String updateDate);

    /**
     * 当前目的订房已被预定，提示"当前房间已被预定，请在列表中选择您所需的房间到特殊反馈或换房中登记"
     *
     * @param item 前端信息，需要酒店预订的信息
     * @param roomIds 已经需求判定的房间
     */
    public void checkRoomCheckIn(OfflineHotelReservationItem item, List<String> roomIds);

    /**
     * 保存目屏预订
     * @param item item
     * @return 目屏预订
     */
    OfflineHotelReservationItem saveItem(OfflineHotelReservationItem item);

    /**
     * 删除预订
     * @param id 预订id
     */
    void delete(String id);

    /**
     * 查询目屏预订
     * @param item 目屏预订
     * @return 查询目屏预订
     */
    List<OfflineHotelReservationItem> getByCondition(OfflineHotelReservationItem item);

    /**
     * 根据id获取目屏预订
     * @param id id
     * @return 目屏预订
     */
    OfflineHotelReservationItem getItemById(String id);

    /**
     * condition为空时，就是初始化加载所有团队 并分页
     * 有条件就是带着countryCode以及mobile一起查询
     *
     * @param condition 查询的关键词
     * @param countryCode 国家区号
     * @return 第一个是预订项，第二个是入住登记的领队
     */
    public Map<String, Object> queryByDialCodeAndMobile(String condition, String countryCode);

    /**
     * 根据总订单Id获取所有子订单以及房间信息
     *
     * @param id 总订单
     * @return 子订单以及房间信息
     */
    List<OfflineHotelRoomItem> getHotelRoomItemListById(String id);


    /**
     * 根据手机号获取预订信息
     *
     * @param mobile 手机号
     * @return 预订信息
     */
    OfflineHotelReservationItem getHotelReservationByMobile(String mobile);

    /**
     * 直接通过房间找到预订人, 在找子表的预订信息时候会用
     *
     * @param roomIds 房间Ids
     * @return 结果
     */
    Map<String, OfflineHotelRoomGuestInfo> getItemByRoomIds(List<String> roomIds);
}

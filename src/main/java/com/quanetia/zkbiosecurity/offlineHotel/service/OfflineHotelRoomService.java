package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectAreaRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectRoomCardSetItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupConflictRoomItem;

import java.util.List;
import java.util.Map;

/**
 * Room service. It covers room lists for tour groups, reservations, room exchange, areas and card
 * settings, plus room locking and pricing. Every paged method takes pageIndex, then pageSize; both
 * are int, so a swap compiles unnoticed. saveRoom and saveItem are separate entry points that each
 * save a room item. isNotExistRoom takes no argument. Locking is split across
 * offlineHotelLockRoomByRoomId, offlineHotelUnlockRoomByRoomId and clearLockByRoomId, each keyed
 * by room id. checkHotelRegisterOrReserve answers with a String rather than a boolean, so callers
 * must compare it against the values the implementation returns. getPriceByRoomId takes a boxed
 * Short type and returns a boxed Double. For the same room id, isAddGuest returns a String-keyed
 * map of mixed values, while isShowAdd returns a boolean. getRoomCountById returns SelectItem
 * entries, not a count. getDeviceCount returns a primitive long.
 */
public interface OfflineHotelRoomService extends BaseService {
    /**
     * 根据团队信息获取房类房间信息表
     *
     * @param item 团队信息
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 未选择的房类房间列表
     */
    Pager getTourGroupNoSelectRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * 团队已选房间列表
     *
     * @param item 团队选择的房间
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 团队已选房间列表
     */
    Pager getTourGroupSelectRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * 根据团队信息预定未选择房间列表
     *
     * @param item 换房选择的房
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 预定未选择房间列表
     */
    Pager getReservationNoSelectRoomList(OfflineHotelCommonSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * 预定选择房间列表
     *
     * @param item 换房选择的房间信息
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 预定选择的房间列表
     */
    Pager getReservationSelectRoomList(OfflineHotelCommonSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * 获取换房中房间列表
     *
     * @param item 换房信息
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 换房中房间列表
     */
    Pager getExchangeRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * 保存入住房间集合信息
     *
     * @param item 房间信息
     * @return 房间列表
     */
    OfflineHotelRoomItem saveRoom(OfflineHotelRoomItem item);

    /**
     * 保存房间
     * @param item item
     * @return 房间
     */
    OfflineHotelRoomItem saveItem(OfflineHotelRoomItem item);

    /**
     * 查询房间
     *
     * @param item 查询房间参数
     * @return 查询房间
     */
    List<OfflineHotelRoomItem> getByCondition(OfflineHotelRoomItem item);

    /**
     * 根据id获取房间
     * @param id id
     * @return 房间
     */
    OfflineHotelRoomItem getItemById(String id);

    /**
     * 获取酒店房间
     * @param item 酒店房间
     * @param pageIndex 当前页
     * @param pageSize 每页记录数
     * @return 酒店房间
     */
    List<OfflineHotelRoomItem> getItemData(OfflineHotelRoomItem item, int pageIndex, int pageSize);

    /**
     * 为空返回true
     * @return boolean
     */
    boolean isNotExistRoom();

    /**
     * 根据区域查询所有房间
     * @param item 区域房间
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getSelectAreaRoomList(OfflineHotelSelectAreaRoomItem item, int pageIndex, int pageSize);

    /**
     * 获取选择卡房集合
     * @param item 区域房间
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getSelectCardRoomList(OfflineHotelSelectRoomCardSetItem item, int pageIndex, int pageSize);

    /**
     * 通过区域Id获取区域房间
     * @param areaId 区域Id
     * @return 区域房间
     */
    OfflineHotelSelectAreaRoomItem getAreaSelectRoomItem(String areaId);

    /**
     * 通过区域Id获取所有需要隔夜对区域数据的修改的值
     *
     * @param item 区域房间
     * @param pageIndex 页码
     * @param pageSize 每页条数
     * @return pager
     */
    Pager getAreaRoomList(OfflineHotelSelectAreaRoomItem item, int pageIndex, int pageSize);

    /*
     检查是否已经入住登记或者预订
     @param roomId 房间id
     @return 是否入住登记
     */
    String checkHotelRegisterOrReserve(String roomId);

    /**
     * 根据房间Id锁定房间
     *
     * @param roomId
     * @return void
     */
    void offlineHotelLockRoomByRoomId(String roomId);

    /**
     * 根据roomId解锁房间
     *
     * @param roomId
     * @return void
     */
    void offlineHotelUnlockRoomByRoomId(String roomId);

    /**
     * 团队冲突房间列表
     * @param item 类型和房类id
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 冲突房间列表
     */
    Pager getTourGroupConflictRoomList(OfflineHotelTourGroupConflictRoomItem item, int pageIndex, int pageSize);

    /**
     * 通过房间Id获取价格
     *
     * @param roomId
     * @param type
     * @return 价格
     */
    Double getPriceByRoomId(String roomId, Short type);

    /**
     * 团队预定未选择房间列表
     *
     * @param item 团队预定
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return 预定未选择房间列表
     */
    Pager getTourGroupCheckInRoomList(OfflineHotelTourGroupCheckInRoomItem item, int pageIndex, int pageSize);

    /**
     * 获取设备数量
     * @return 设备数量
     */
    long getDeviceCount();

    /**
     * 根据房间id获取房间状态原因
     *
     * @param roomId  房间id
     * @return map
     */
    Map<String, Object> isAddGuest(String roomId);

    /**
     * 判断是否可以增加住客
     * @param roomId 房间id
     * @return 是否可以增加住客
     */
    boolean isShowAdd(String roomId);

    /**
     * 根据房类id获取房间号和可用时间
     *
     * @return List
     */
    List<SelectItem> getRoomCountById(OfflineHotelRoomItem item);

    /**
     * 根据房间Id取消锁定状态
     *
     * @param roomId
     * @return void
     */
    void clearLockByRoomId(String roomId);
}

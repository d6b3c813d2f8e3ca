package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;

import java.util.List;
import java.util.Map;

/**
 * Sub-order service. Guest lookups return the most recent guest per room, either for one room or
 * keyed by room id.
 */
public interface HotelSubOrderService extends BaseService {
    /**
     * 根据创建时间获取
     * @param item
     * @return
     */
    HotelSubOrderItem getItemByCreateTimeFirst(HotelSubOrderItem item);
    /**
     * 保存子订单
     * @param subOrderItem
     * @return
     */
    HotelSubOrderItem saveItem(HotelSubOrderItem subOrderItem);

    /**
     * 根据条件获取
     * @param hotelSubOrderItem
     * @return
     */
    List<HotelSubOrderItem> getByCondition(HotelSubOrderItem hotelSubOrderItem);

    /**
     * 根据ID获取
     * @param id
     * @return
     */
    HotelSubOrderItem getItemById(String id);

    /**
     * 根据房间ID获取最近的住客信息
     * @param roomId
     * @return
     */
    HotelRoomGuestInfo getItemByRoomIdAndLast(String roomId);

    /**
     * 获取房间客户的列表信息
     * @param roomIds
     * @return
     */
    Map<String, HotelRoomGuestInfo> getItemByRoomIdsAndLast(List<String> roomIds);

    /**
     * Returns room info as raw fastjson objects for all rooms under one order id.
     */
    List<JSONObject> getRoomInfoJsonListByOrderId(String orderId);
}

package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;

import java.util.List;

/**
 * Short-link service. Links are tied to a check-in id for both deletion and validity updates, and
 * the validity passes as a long, not a Date.
 */
public interface HotelTinyUrlService extends BaseService {
    /**
     * 保存Url的Item
     * @param hotelTinyUrlItem
     * @return
     */
    HotelTinyUrlItem saveItem(HotelTinyUrlItem hotelTinyUrlItem);

    /**
     * 根据条件获取Item列表
     * @param hotelTinyUrlItem
     * @return
     */
    List<HotelTinyUrlItem> getByCondition(HotelTinyUrlItem hotelTinyUrlItem);

    /**
     * 获取短链地址
     * @return
     */
    String obtainTinyUrl();

    /**
     * 根据短链地址获取短链地址表
     * @param hotelTinyUrlItem
     * @return
     */
    HotelTinyUrlItem getItemByTinyUrl(String hotelTinyUrlItem);

    /**
     * 根据入住信息删除
     * @param checkInId
     */
    void deleteByCheckInId(String checkInId);

    /**
     * The links of a stay, moved to the stay that takes its place in a room (a room change and its undoing)
     */
    void moveByCheckInId(String checkInId, String newCheckInId, String roomId);

    /**
     * 根据短链地址更新有效信息
     * @param tinyUrl
     * @param validDate
     * @param checkinId
     */
    void updateTinyUrlValidDate(String tinyUrl, long validDate, String checkinId);
}

/*
 * Declares the check-in report contract. It returns filtered lists, returns page slices either as
 * typed items or as a generic Pager, and resends an SMS for one record by id.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomCheckinReportItem;

import java.util.List;

public interface HotelRoomCheckinReportService {
    /**
     * 根据获取房间报表中的条件获取列表
     * @param item
     * @return
     */
    List<HotelRoomCheckinReportItem> getByCondition(HotelRoomCheckinReportItem item);

    /**
     * Takes the generic BaseItem and returns an untyped Pager, unlike getItemData, which returns
     * typed report items.
     */
    Pager getItemsByPage(BaseItem baseItem, int pageIndex, int pageSize);
    List<HotelRoomCheckinReportItem> getItemData(HotelRoomCheckinReportItem item, int pageNo, int pageSize);
    /**
     * 重发短信
     * @param id
     * @return
     */
    ZKResultMsg resendSms(String id);
}

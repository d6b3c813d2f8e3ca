/*
 * Declares room-type operations: save, query, fetch by id, enable, disable and a code existence
 * check. Disable returns a String, while enable returns nothing.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;

import java.util.List;

public interface HotelRoomTypeService extends BaseService {
    HotelRoomTypeItem saveItem(HotelRoomTypeItem item);

    List<HotelRoomTypeItem> getByCondition(HotelRoomTypeItem item);

    HotelRoomTypeItem getItemById(String id);

    void enable(String id);

    String disable(String id);

    boolean isNotExist(String code);
}

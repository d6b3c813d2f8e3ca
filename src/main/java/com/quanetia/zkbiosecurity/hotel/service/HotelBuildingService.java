/*
 * Building records over BaseService: saving, lookups by condition or id, a name existence check,
 * and a separate saveEditItem for edits that, unlike saveItem, returns nothing.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;

import java.util.List;

public interface HotelBuildingService extends BaseService {
    HotelBuildingItem saveItem(HotelBuildingItem item);
    List<HotelBuildingItem> getByCondition(HotelBuildingItem item);
    HotelBuildingItem getItemById(String pk);
	boolean isNotExist(String name);
	void saveEditItem(HotelBuildingItem item);
}

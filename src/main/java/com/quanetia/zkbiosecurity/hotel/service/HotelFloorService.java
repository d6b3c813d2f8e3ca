/*
 * Floor records over BaseService: saving, lookups, a check that takes no arguments, and a name
 * check scoped by building id and floor number, with a separate save path for edits.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;

import java.util.List;

public interface HotelFloorService extends BaseService {
    HotelFloorItem saveItem(HotelFloorItem item);
    List<HotelFloorItem> getByCondition(HotelFloorItem item);
    HotelFloorItem getItemById(String pk);
	boolean isNotExistFloor();
	boolean isNotExistName(String name, String buildingId, String floorNo);
	void saveEditItem(HotelFloorItem item);
}

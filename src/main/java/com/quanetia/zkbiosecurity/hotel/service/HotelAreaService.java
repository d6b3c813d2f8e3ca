/*
 * Hotel area operations on top of BaseService: saving and looking up HotelAreaItem records, a name
 * check, and attaching rooms to or detaching them from an area.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAreaItem;

import java.util.List;

public interface HotelAreaService extends BaseService {
	boolean initData(HotelAreaItem item);
	HotelAreaItem saveItem(HotelAreaItem item);
    List<HotelAreaItem> getByCondition(HotelAreaItem item);
    HotelAreaItem getItemById(String pk);
	boolean isNotExist(String name);

	/**
	 * Both room calls take the area id first and a room id string second, and report back through
	 * ZKResultMsg.
	 */
	ZKResultMsg saveAreaRoom(String id, String roomId);

	ZKResultMsg deleteRoomByIds(String id, String roomId);
}

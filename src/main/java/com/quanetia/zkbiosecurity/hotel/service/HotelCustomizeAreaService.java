/*
 * Customized area operations over BaseService, with the same room link and unlink calls as the
 * area service, plus lookups, a save that returns no item, a name check and initData.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCustomizeAreaItem;

import java.util.List;

public interface HotelCustomizeAreaService extends BaseService {
    HotelCustomizeAreaItem getItemById(String pk);
	List<HotelCustomizeAreaItem> getByCondition(HotelCustomizeAreaItem item);
	void saveItem(HotelCustomizeAreaItem item);
    boolean isNotExist(String name);

	ZKResultMsg saveAreaRoom(String id,String roomId);

	ZKResultMsg deleteRoomByIds(String id, String roomId);

    void initData(HotelCustomizeAreaItem hcai);
}

/*
 * Order handling over BaseService: writing an order's data to locks by order id, saving, lookups
 * by condition or id, and listing an order's sub-orders.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;

import java.util.List;

public interface HotelOrderService extends BaseService {

	ZKResultMsg hotelWriteDataToLockByOrderId(String id);

    HotelOrderItem saveItem(HotelOrderItem item);
    List<HotelOrderItem> getByCondition(HotelOrderItem item);
    HotelOrderItem getItemById(String pk);

	/**
	 * Returns HotelSubOrderItem objects, not bare ids.
	 */
	List<HotelSubOrderItem> findSubOrderIdsById(String id);
}

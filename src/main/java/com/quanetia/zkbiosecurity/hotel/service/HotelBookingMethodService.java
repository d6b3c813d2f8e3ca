/*
 * Booking method records over BaseService: saving, lookups by condition or id, a duplicate check
 * on name plus code, and seeding through isInit and initData as two separate calls, so a caller
 * can check before it seeds.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;

import java.util.List;

public interface HotelBookingMethodService extends BaseService {
    HotelBookingMethodItem saveItem(HotelBookingMethodItem item);
    List<HotelBookingMethodItem> getByCondition(HotelBookingMethodItem item);
    HotelBookingMethodItem getItemById(String pk);
    boolean isNotExist(String name,String code);
	/**
	 * 判断是否初始化
	 * @return
	 */
	boolean isInit();

	boolean initData(HotelBookingMethodItem item);
}

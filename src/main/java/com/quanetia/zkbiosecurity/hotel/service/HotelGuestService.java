/*
 * Guest records over BaseService: saving, lookups by id, by pin or by a list of pins, a uniqueness
 * check, a guest count, and saving a guest built from a HotelCardInfoBean.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestItem;

import java.util.List;

public interface HotelGuestService extends BaseService {
    HotelGuestItem saveItem(HotelGuestItem item);
    List<HotelGuestItem> getByCondition(HotelGuestItem item);
    HotelGuestItem getItemById(String pk);

    HotelGuestItem getItemByPin(String pin);

    List<HotelGuestItem> getItemByPins(List<String> pins);

    /**
     * The three strings are positional: mobile first, then certificate type, then certificate
     * number.
     */
    boolean checkGuestOnly(String mobile, String certificateType, String certNumber);

    HotelGuestItem saveGuestInfo(HotelGuestItem item);

    Long getGuestCount();

	HotelGuestItem saveItemByHotelCardInfoBean(HotelCardInfoBean hotelCardInfoBean);

}

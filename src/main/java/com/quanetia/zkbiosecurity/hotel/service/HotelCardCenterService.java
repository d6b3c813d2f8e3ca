/*
 * Paged pickers for the card center: people found by name, and access or elevator levels. Each
 * call takes a search string, a filter item, a page number and a row count, and returns a Pager.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEleLevelSelectItem;

public interface HotelCardCenterService {
    Pager getSelectPersonList(String personName, HotelCardSelectPersonItem item, int page, int rows);

    Pager getNoExistAccLevel(String level, HotelAccLevelSelectItem item, int page, int rows);

    Pager getNoExistEleLevel(String level, HotelEleLevelSelectItem item, int page, int rows);
}

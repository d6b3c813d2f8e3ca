/*
 * Declares the lookups and level pushes that the hotel access code calls, and gives every method a
 * default body so an implementer overrides only what it supports. Each default returns a fresh
 * empty result rather than null: a new query item, an empty map or list, or a pager built from the
 * requested page number and size. The default setVisitorLevelToDev does nothing.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelPersonInfoItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelQueryDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface Acc4AccHotelLevelService {
    default Acc4HotelQueryDeviceItem getQueryItemBySn(String devSn){return new Acc4HotelQueryDeviceItem();}

    default Map<String, String> getDevOptionBySn(String devSn){return new HashMap<String, String>();}

    default void setVisitorLevelToDev(List<Acc4HotelPersonInfoItem> acc4HotelPersonInfoItemList, List<String> accLevelIdList){}

    /**
     * The default pager echoes pageNo and pageSize but holds no rows.
     */
    default Pager loadPagerByAuthFilter(String sessionId, Acc4HotelLevelItem condition, int pageNo, int pageSize){return new Pager(pageNo, pageSize);}

    default List<Acc4HotelDeviceItem> getDevByLevel(String accLevelIds){return new ArrayList<>();}

    default List<Acc4HotelLevelItem> getByCondition(Acc4HotelLevelItem condition){return new ArrayList<>();}

    default List<String> getDevIdsByLevelId(String levelId){return new ArrayList<>();}

    default List<Acc4HotelLevelItem> getLevelByPersonId(String personId){return new ArrayList<>();}

}

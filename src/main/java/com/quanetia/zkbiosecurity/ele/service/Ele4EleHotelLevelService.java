/*
 * Defines a service over devices, levels and persons in which all eight methods have defaults, so
 * an implementation overrides only what it supports. Each default builds and returns a fresh empty
 * value and never null: a new query item, an empty map, an empty list, or a Pager made from the
 * page arguments. setVisitorLevelToDev does nothing by default.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelPersonInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelQueryDeviceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface Ele4EleHotelLevelService {
    default Ele4HotelQueryDeviceItem getQueryItemBySn(String devSn) {
        return new Ele4HotelQueryDeviceItem();
    }

    default Map<String, String> getDevOptionBySn(String devSn) {
        return new HashMap<>();
    }

    default void setVisitorLevelToDev(List<Ele4HotelPersonInfoItem> ele4HotelPersonInfoItemList, List<String> eleLevelIdList) {
    }

    default List<String> getDevIdsByLevelId(String eleLevelIds) {
        return new ArrayList<>();
    }

    default List<Ele4HotelDeviceItem> getItemListByIds(String eleLevelIds) {
        return new ArrayList<>();
    }

    default Pager loadPagerByAuthFilter(String sessionId, Ele4HotelLevelItem condition, int pageNo, int pageSize) {
        // The default ignores sessionId and condition, so an unoverridden call with pageNo 2 and
        // pageSize 20 still returns new Pager(2, 20).
        return new Pager(pageNo, pageSize);
    }

    default List<Ele4HotelLevelItem> getByCondition(Ele4HotelLevelItem condition) {
        return new ArrayList<>();
    }

    default List<Ele4HotelLevelItem> getLevelByPersonId(String id) {
        return new ArrayList<>();
    }

}

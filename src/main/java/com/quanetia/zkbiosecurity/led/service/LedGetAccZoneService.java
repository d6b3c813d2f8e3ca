/*
 * Zone lookups that fetch LedGetAccZoneItem records by one id or several ids, list zones as
 * SelectItem choices, and count people per zone.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.led.vo.LedGetAccZoneItem;

import java.util.List;

public interface LedGetAccZoneService {
    /**
     * All ids arrive in one String rather than a list.
     */
    List<LedGetAccZoneItem> getItemsByIds(String zoneIds);
    LedGetAccZoneItem getItemById(String zoneId);
    List<SelectItem> getZoneList(String enterFlag);
    Integer getPersonCountByZoneId(String zoneId);
    Integer getDeptPersonCountByZoneId(String zoneId, List<String> deptIds);
}

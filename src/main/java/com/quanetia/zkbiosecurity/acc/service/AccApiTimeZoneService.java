package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTimeZonelNewItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import java.util.List;

/**
 * The time zones (time segments) of the access API (/api/accTimeZones): add or update one by
 * name, delete one by name, list them a page at a time.
 */
public interface AccApiTimeZoneService {

    ApiResultMessage addAccApiTimeZone(AccApiTimeZonelNewItem timeZoneItem);

    ApiResultMessage deleteTimeZoneByName(String name);

    List<AccApiTimeZonelNewItem> getAccApiTimeZoneList(int pageNo, int pageSize);
}

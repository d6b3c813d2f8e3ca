/*
 * Declares saving data from a string-keyed map, a condition query and a string parameter map;
 * unlike its neighbours, it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkThirdPartyItem;

import java.util.List;
import java.util.Map;

public interface ParkThirdPartyService {

    void saveItem(Map<String, Object> data);

    List<ParkThirdPartyItem> getByCondition(ParkThirdPartyItem item);

    Map<String, String> getParams();
}

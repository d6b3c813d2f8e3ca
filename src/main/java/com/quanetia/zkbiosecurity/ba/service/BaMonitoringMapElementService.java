/*
 * Map element contract: queries BaMonitoringMapElementItem by example, pages BaseItem queries into
 * a Pager, deletes by id, and filters element types for one map.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;
import java.util.Map;

public interface BaMonitoringMapElementService {
    List<BaMonitoringMapElementItem> getByCondition(BaMonitoringMapElementItem baMonitoringMapElementItem);

    /**
     * Each of the four lookups below takes ids as one String and returns a String-to-String map.
     */
    Map<String, String> getVidChannelById(String ids);

    Map<String, String> getBaTerminalById(String ids);

    Map<String, String> getBaTerminalAttributeById(String ids);

    Map<String, String> getAccDoorById(String ids);

    void deleteByIds(String id);

    Pager getItemsByPage(final BaseItem item, final int pageIndex, final int pageSize);

    String getFilterElementType(String mapId, String elementType);
}

/*
 * Declares map lookups of intrusion zones, either paged by area ids or unpaged by a filter item.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetInstrusionPointItem;

import java.util.List;

/**
 * Area ids arrive as one String rather than a list.
 */
public interface IspIntegrationMapGetInstrusionService {

    /**
     * 根据可用区域列表来获得入侵防区
     * @param areaIds
     * @return
     */
    List<IspIntegrationMapGetInstrusionPointItem> getPointByAreaIds(String areaIds, Integer page, Integer pageSize);

    /**
     * 根据筛选条件获取入侵防区
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetInstrusionPointItem> getByCondition(IspIntegrationMapGetInstrusionPointItem item);

}

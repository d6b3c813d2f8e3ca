/*
 * Declares building operations on top of BaseService: saving and looking up single VdbBuildingItem
 * values, paging and listing them through a session-based filter, exporting and importing, and
 * checking whether buildings are in use. Results come back as items, Pager pages, SelectItem
 * lists, or a ZKResultMsg for the import.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem;

import java.util.Collection;
import java.util.List;

public interface VdbBuildingService extends BaseService {
    VdbBuildingItem saveItem(VdbBuildingItem buildingItem);

    VdbBuildingItem getItemById(String id);
    VdbBuildingItem getItemByName(String id);
    /**
     * Takes a sessionId, not the areaIds string that the other services' auth-filtered pagers
     * take; loadItemsByAuthFilter below does the same.
     */
    Pager loadPagerByAuthFilter(String sessionId, VdbBuildingItem queryItem, int pageNo, int pageSize);
    VdbBuildingItem getItemByCondition(VdbBuildingItem vdbBuildingItem);

    /**
     * Matches by an example item, like getItemByCondition, but returns SelectItem entries instead
     * of building items.
     */
    List<SelectItem> getSelectListByCondition(VdbBuildingItem vdbBuildingItem);

    /**
     * 通过sessionId获得userId
     *
     * @param sessionId
     * @return
     */
    String getUserIdBySessionId(String sessionId);

    List<VdbBuildingItem> getExportBulidingItemList(VdbBuildingItem queryItem, int pageNo, int pageSize);

    /**
     * The whole list is passed in one call with a single overWrite flag, and the outcome is
     * reported in the returned ZKResultMsg.
     */
    ZKResultMsg importBuildingData(List<VdbBuildingItem> dataList, boolean overWrite);

    List<VdbBuildingItem> loadItemsByAuthFilter(String sessionId, VdbBuildingItem buildingItem);

    List<VdbBuildingItem> getItemsByNamesIn(Collection<String> names);

    VdbBuildingItem initData(VdbBuildingItem item);

    VdbBuildingItem getInitData();

    /**
     * Takes a list of building ids and answers with one boolean for the whole list, not one per
     * id.
     */
    boolean checkBuildingBeUsed(List<String> buildingIds);
}

/*
 * Declares the first-in/last-out service: two cache-driven save operations, an export query and a
 * paged query that both filter by an area ID string and an item's conditions, and a bulk delete
 * that its comment says runs daily.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgFirstInLastOutItem;

import java.util.List;

public interface PsgFirstInLastOutService extends BaseService {
    /**
     * 缓存时间定时保存首末人全局数据
     */
    void saveFirstInLastOutByCacheTime();

    /**
     * mac缓存刷新保存首末人数据
     */
    void savePersonPassageByCacheTime();

    /***
     * 查找导出数据
     * @param areaIds
     * @param firstInLastOutItem
     * @param page
     * @param size
     * @return
     */
    List<PsgFirstInLastOutItem> getExportItemData(String areaIds, PsgFirstInLastOutItem firstInLastOutItem, int page, int size);

    /**
     * Takes the same area, filter and paging arguments as the export query, but returns a Pager
     * instead of a list and also takes an auth user ID.
     */
    Pager loadTransactionByAuthUserFilter(String areaIds, PsgFirstInLastOutItem firstInLastOutItem, int page, int size, long authUserId);

    /**
     * 每天删除首末人数据
     */
    void deleteAllData();
}

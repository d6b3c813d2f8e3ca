/*
 * Declares swing-gate records: lookups by condition, id and device id, two save paths (saveItem
 * and saveSimpleItem), paged loading under an auth filter, and device-based counts and lookups.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgSwingGateItem;

import java.util.List;

public interface PsgSwingGateService extends BaseService{

    List<PsgSwingGateItem> getByCondition(PsgSwingGateItem swingGateItem);

    PsgSwingGateItem getItemById(String id);

    PsgSwingGateItem saveItem(PsgSwingGateItem swingGateItem);

    PsgSwingGateItem findByDevId(String id);

    PsgSwingGateItem saveSimpleItem(PsgSwingGateItem tgSwingGate);

    Pager loadPagerByAuthFilter(String authFilter, PsgSwingGateItem swingGateItem, int start, int limit);

    /**
     * Returns one Long count for a single device.
     */
    Long getSwingGateCountByDevId(String devId);

    List<PsgSwingGateItem> getItemsByDevIds(List<String> devIds);

    /**
     * Returns untyped Object[] rows for a list of device ids.
     */
    List<Object[]> countByDevIds(List<String> devIds);
}

/*
 * Declares wing-gate records with the same operations as the swing-gate service. These are lookups
 * by condition, id and device id, saveItem and saveSimpleItem, and paged loading under an auth
 * filter. It also has a single-device Long count plus bulk lookups and counts over device id
 * lists.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgWingGateItem;

import java.util.List;

public interface PsgWingGateService extends BaseService{

    List<PsgWingGateItem> getByCondition(PsgWingGateItem wingGateItem);

    PsgWingGateItem getItemById(String id);

    PsgWingGateItem saveItem(PsgWingGateItem wingGateItem);

    PsgWingGateItem findByDevId(String id);

    PsgWingGateItem saveSimpleItem(PsgWingGateItem tgWingGate);

    Pager loadPagerByAuthFilter(String authFilter, PsgWingGateItem swingGateItem, int start, int limit);

    Long getWingGateCountByDevId(String devId);

    List<PsgWingGateItem> getItemsByDevIds(List<String> devIds);

    /**
     * Returns untyped Object[] rows for the given device ids.
     */
    List<Object[]> countByDevIds(List<String> devIds);
}

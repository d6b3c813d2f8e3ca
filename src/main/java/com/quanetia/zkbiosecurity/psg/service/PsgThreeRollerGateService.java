/*
 * Declares three-roller-gate records: lookups by condition, id and device id, two save paths
 * (saveItem and saveSimpleItem), and paged loading under an auth filter. Unlike the swing and wing
 * gate services, it has no device-based counts or bulk lookups.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgThreeRollerGateItem;

import java.util.List;

public interface PsgThreeRollerGateService extends BaseService {

    List<PsgThreeRollerGateItem> getByCondition(PsgThreeRollerGateItem swingGateItem);

    PsgThreeRollerGateItem getItemById(String id);

    PsgThreeRollerGateItem saveItem(PsgThreeRollerGateItem swingGateItem);

    PsgThreeRollerGateItem findByDevId(String id);

    PsgThreeRollerGateItem saveSimpleItem(PsgThreeRollerGateItem swingGateItem);

    /**
     * Start and limit bound the page, with the item as the condition.
     */
    Pager loadPagerByAuthFilter(String authFilter, PsgThreeRollerGateItem psgThreeRollerGate, int start, int limit);
}

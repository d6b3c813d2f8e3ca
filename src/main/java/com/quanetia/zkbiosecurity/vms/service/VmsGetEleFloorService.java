/*
 * Provides a floor operate call, an id lookup and a paged, session-filtered query over
 * VmsSelectFloorItem. All three defaults return null until an implementation overrides them, so
 * callers must guard each result.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectFloorItem;

import java.util.List;

public interface VmsGetEleFloorService {
    default ZKResultMsg operate(String type, int opInterval, String floorId) {
        return null;
    }

    default List<VmsSelectFloorItem> getItemsByIds(List<String> floorIds) {
        return null;
    }

    default Pager getItemByAuthFilter(String sessionId, VmsSelectFloorItem condition, int pageNo, int size) {
        return null;
    }
}

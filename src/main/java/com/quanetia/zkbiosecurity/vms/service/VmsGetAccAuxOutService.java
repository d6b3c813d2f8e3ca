/*
 * Provides aux output operations, id lookups and paged, session-filtered queries built on
 * VmsSelectAuxOutItem. Each default returns null, so an implementation must override any method
 * its callers rely on.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectAuxOutItem;

import java.util.List;

public interface VmsGetAccAuxOutService {
    default ZKResultMsg operate(String type, int opInterval, String auxOutId) {
        return null;
    }

    default List<VmsSelectAuxOutItem> getItemsByIds(List<String> auxOutIds) {
        return null;
    }

    default Pager getItemByAuthFilter(String sessionId, VmsSelectAuxOutItem condition, int pageNo, int size) {
        return null;
    }
}

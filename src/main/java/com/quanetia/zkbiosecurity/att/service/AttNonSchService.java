/*
 * Pages people who have no schedule, either for a group schedule id with a selection item or
 * filtered by a user id.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSchNonPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSchPersonSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface AttNonSchService extends BaseService {

    Pager getNoSchPerson(String groupSchId, AttSchPersonSelectItem item, int page, int limit);

    /**
     * Filters by userId instead of groupSchId, and takes an AttSchNonPersonItem rather than a
     * selection item.
     */
    Pager loadPagerByAuthUserFilter(String userId, AttSchNonPersonItem item, int page, int limit);
}

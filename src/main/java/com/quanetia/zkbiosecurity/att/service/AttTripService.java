/*
 * Defines business trip records: saving with or without a user id, lookups, an overlap check for a
 * staff list over a time span, paged listing filtered by user, flow status updates, and reading or
 * setting a business key.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;

public interface AttTripService extends BaseService {
    AttTripItem saveItem(AttTripItem item, String userId);

    List<AttTripItem> getByCondition(AttTripItem item);

    AttTripItem getItemById(String id);

    /**
     * The first argument is a SQL filter string, where AttOutService takes a table name in the
     * same position.
     */
    List<?> getItemData(String sqlFilter, AttTripItem item, int page, int limit);

    /**
     * Checks every id in staffIds together and returns one boolean for the span from startTime to
     * endTime.
     */
    boolean existTrip(List<String> staffIds, Date startTime, Date endTime);

    Pager loadPagerByAuthFilter(String userId, AttTripItem item, int page, int limit);

    void handlerTransfer(List<AttTripItem> itemList);

    AttTripItem saveItem(AttTripItem attTripItem);

    void updateFlowStatus(String flowId, String flowStatus);

    AttTripItem getByBusinessKey(String businessKey);

    /**
     * Sets businessKey on the record identified by appId, the key that getByBusinessKey later
     * looks up.
     */
    void updateBusinessKeyById(String businessKey, String appId);
}

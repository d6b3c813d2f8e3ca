/*
 * Defines out-of-office records: saving with or without a user id, lookups, an overlap check for a
 * staff list over a time span, paged listing filtered by user, flow status updates, and reading or
 * setting a business key.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;

public interface AttOutService extends BaseService {
    AttOutItem saveItem(AttOutItem item, String userId);

    List<AttOutItem> getByCondition(AttOutItem item);

    AttOutItem getItemById(String id);

    List<?> getItemData(String tabName, AttOutItem item, int page, int limit);

    /**
     * Checks the whole staffIds list at once and returns a single boolean for the span from
     * startTime to endTime.
     */
    boolean existOut(List<String> staffIds, Date startTime, Date endTime);

    Pager loadPagerByAuthFilter(String userId, AttOutItem item, int page, int limit);

    void handlerTransfer(List<AttOutItem> itemList);

    /**
     * Overloads saveItem without the userId argument.
     */
    AttOutItem saveItem(AttOutItem attOutItem);

    void updateFlowStatus(String flowId, String flowStatus);

    AttOutItem getByBusinessKey(String businessKey);

    /**
     * Sets businessKey on the record identified by appId, and getByBusinessKey then looks a record
     * up by that key.
     */
    void updateBusinessKeyById(String businessKey, String appId);
}

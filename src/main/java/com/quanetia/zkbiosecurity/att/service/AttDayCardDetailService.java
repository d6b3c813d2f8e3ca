/*
 * Declares day card detail access on BaseService: lookup by id, filtered lists with and without
 * paging, paging and export filtered by user id, a timed update, and a data clean keyed by an id.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDayCardDetailItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttDayCardDetailService extends BaseService{
    AttDayCardDetailItem getItemById(String id);

    List<AttDayCardDetailItem> getByCondition(AttDayCardDetailItem item);

    /**
     * The paged overload names its arguments page and rows, where other services use pageIndex and
     * pageSize.
     */
    List<AttDayCardDetailItem> getByCondition(AttDayCardDetailItem item, int page, int rows);

    Pager getItemsByPageByAuthFilter(String userId, AttDayCardDetailItem item, int page, int rows);

    List<AttDayCardDetailItem> exportItemListByAuthFilter(String userId,AttDayCardDetailItem item, int page, int rows);

    /**
     * 日考勤明细表定时更新
     */
    void timingUpdateDayCardDetail();
    void dataClean(String authId);
}

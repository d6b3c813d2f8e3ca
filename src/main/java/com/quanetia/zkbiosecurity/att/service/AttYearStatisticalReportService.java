/*
 * Defines the yearly attendance statistics report, exposing one paged query filtered by a user id
 * and a generic BaseItem.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public interface AttYearStatisticalReportService extends BaseService {
    Pager loadPagerByAuthUserFilter(String userId, BaseItem item, int page, int limit);
}

/*
 * Declares saving one AttCustomReportItem and paging such items, with the same type used as the
 * filter.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttCustomReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttCustomReportService {
    void saveItem(AttCustomReportItem item);
    Pager getItemsByPage(AttCustomReportItem reportItem, int pageSize, int pageIndex);
}

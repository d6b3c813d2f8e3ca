/*
 * Declares summary queries over recharge records, driven by a search item, page position, size and
 * an ordering string.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryItem;

import java.util.List;

public interface PosIDRechargeSummaryService {
    Pager loadPagerByAuthFilter(PosIDRechargeSummaryItem searchObj, int page, int size, String orderBy);

    /**
     * Takes the same paging arguments as the pager query but returns
     * PosIDRechargeSummaryExportItem rows instead of a Pager.
     */
    List<PosIDRechargeSummaryExportItem> loadListByAuthFilter(PosIDRechargeSummaryItem item, int page, int size, String orderBy);

}

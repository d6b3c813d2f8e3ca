/*
 * Declares paged and export-list queries over per-person meal summaries; it does not extend
 * BaseService.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryItem;

import java.util.List;

public interface PosIDPersMealSummaryService {


    Pager loadPagerByAuthFilter(PosIDPersMealSummaryItem agentPersonSumItem, int page, int limit, String sort);

    List<PosIDPersMealSummaryExportItem> loadListByAuthFilter(PosIDPersMealSummaryItem posIDPersMealSummaryItem, int page, int limit, String sort);
}

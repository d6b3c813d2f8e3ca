/*
 * Declares paged and export-list queries over monthly statements. It does not extend BaseService,
 * and its list form returns PosIDMonthlyStatementExportItem rows rather than the query type.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem;

import java.util.List;

public interface PosIDMonthlyStatementService {


    Pager loadPagerByAuthFilter(PosIDMonthlyStatementItem stmQuery, int page, int limit, String sort);

    List<PosIDMonthlyStatementExportItem> loadListByAuthFilter(PosIDMonthlyStatementItem stmQuery, int page, int limit, String sort);
}

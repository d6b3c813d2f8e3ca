/*
 * Declares a BaseService contract for per-person consumption: a condition lookup, a paged query
 * into a Pager, and an export list of PosIDPersonConsumeExportItem rows.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeItem;

import java.util.List;

public interface PosIDPersonConsumeService extends BaseService {

    List<PosIDPersonConsumeItem> getByCondition(PosIDPersonConsumeItem personCost);

    Pager loadPagerByAuthFilter(PosIDPersonConsumeItem stmQuery, int page, int limit, String sort);

    List<PosIDPersonConsumeExportItem> loadListByAuthFilter(PosIDPersonConsumeItem stmQuery, int page, int limit, String sort);
}

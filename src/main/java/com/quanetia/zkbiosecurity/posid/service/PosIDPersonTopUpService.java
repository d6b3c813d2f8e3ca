/*
 * Declares a BaseService contract for per-person top-ups: paged and export queries plus a sum over
 * filtered criteria.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTopUpExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTopUpItem;

import java.util.List;

public interface PosIDPersonTopUpService extends BaseService {

    Pager loadPagerByAuthFilter(PosIDPersonTopUpItem topQuery, int page, int limit, String sort);


    /**
     * Returns the sum as a single PosIDPersonTopUpItem built from the filter, not as a number.
     */
    PosIDPersonTopUpItem getPersonTopUpSum(PosIDPersonTopUpItem filter);

    List<PosIDPersonTopUpExportItem> loadListByAuthFilter(PosIDPersonTopUpItem topQuery, int page, int limit, String sort);
}

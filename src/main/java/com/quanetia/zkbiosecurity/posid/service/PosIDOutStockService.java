/*
 * Declares a BaseService contract for out-stock records. Saving takes a PosIDOutStockItem, while
 * both queries use PosIDOutStockSumItem criteria and getOutStockTime supplies SelectItem options.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockSumItem;

import java.util.List;

public interface PosIDOutStockService extends BaseService {

    /**
     * Returns nothing, so callers get no stored item back from the save.
     */
    void saveItem(PosIDOutStockItem outStockItem);

    Pager loadPagerByAuthFilter(PosIDOutStockSumItem outStockSumItem, int page, int limit, String sort);

    List<SelectItem> getOutStockTime();

    /**
     * The raw List return leaves the element type unchecked, so callers must cast each element.
     */
    List loadListByAuthFilter(PosIDOutStockSumItem stmQuery, int page, int limit, String sort);
}

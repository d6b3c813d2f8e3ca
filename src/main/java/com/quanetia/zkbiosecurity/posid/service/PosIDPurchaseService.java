/*
 * Declares a BaseService contract for purchases. It has lookups, a paged query, a void save, a
 * unifiedOrder over reserved products, and errorRecoveryData, which answers by id through
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPurchaseItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDReserveProductItem;

import java.util.List;

public interface PosIDPurchaseService extends BaseService {


    List<PosIDPurchaseItem> getByCondition(PosIDPurchaseItem purchaseItem);

    PosIDPurchaseItem getItemById(String id);


    Pager loadPagerByAuthFilter(PosIDPurchaseItem stmQuery, int page, int limit, String sort);

 

    void saveItem(PosIDPurchaseItem purchaseItem);


    /**
     * Takes a list of reserve product items with mealId, a boxed Integer type and deviceSn, and
     * returns nothing to the caller.
     */
    void unifiedOrder(List<PosIDReserveProductItem> items, String mealId, Integer type, String deviceSn);

    ZKResultMsg errorRecoveryData(String id);
}

/*
 * Declares links between store details and meals: deleting every link for a store id, saving one
 * link, and reading meal ids, product categories or store detail ids as string lists.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreMealItem;

import java.util.List;

public interface PosIDStoreMealService {
    void deleteByStoreId(String storeId);

    PosIDStoreMealItem saveItem(PosIDStoreMealItem item);

    List<String>  getMealIdsByPosIDStoreDetailId(String posIDStoreDetailId);

    List<String> getProductCategory(String pagermarketCode, String mealId);

    List<String> getStoreDetailIds(String productCode, String mealId, String superMarketCode);
}

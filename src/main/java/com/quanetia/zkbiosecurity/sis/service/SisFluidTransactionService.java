/*
 * Declares fluid transaction storage: saving a message string under a key, paged reads by item
 * class, a count that takes both a device MAC and an hql string, and the maximum item for one MAC.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisFluidTransactionItem;

public interface SisFluidTransactionService  extends BaseService {
    void saveItem(String key, String msgs);

    Object getItemData(Class<SisFluidTransactionItem> itemClass, SisFluidTransactionItem sisFluidTransactionItem, int pageIndex, int pageSize);

    Integer findFluidTransactionCountByDevId(String mac, String hql);

    SisFluidTransactionItem findMaxItemByDevId(String mac);
}

/*
 * Stores store meals and lists those of any store detail id in the given list.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreMeal;

public interface PosIDStoreMealDao extends BaseDao<PosIDStoreMeal, String> {

    List<PosIDStoreMeal> findByStoreDetailIdIn(List<String> storeDetailIds);
}

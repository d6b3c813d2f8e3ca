/*
 * Products: checks whether a name is taken, and finds the product created earliest.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsProduct;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdmsProductDao extends BaseDao<AdmsProduct, String> {

    boolean existsByName(String name);

    AdmsProduct findFirstByOrderByCreateTimeAsc();
}

/*
 * Repository of ParkDiscountStrategy entities keyed by String ids, adding a single lookup by name.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDiscountStrategy;

public interface ParkDiscountStrategyDao extends BaseDao<ParkDiscountStrategy, String> {

    ParkDiscountStrategy findByName(String name);
}

/*
 * Repository of ParkShop entities, with a single lookup by name.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkShop;

public interface ParkShopDao extends BaseDao<ParkShop, String> {

    ParkShop findByName(String name);
}

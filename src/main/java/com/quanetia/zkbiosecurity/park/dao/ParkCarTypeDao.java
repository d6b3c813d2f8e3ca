/*
 * Declares data access for car type rows keyed by String id, with lookups by name or by code, and
 * by type in creation order.
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;

public interface ParkCarTypeDao extends BaseDao<ParkCarType, String> {

    ParkCarType findByName(String name);

    ParkCarType findByCode(String code);

    List<ParkCarType> findByTypeOrderByCreateTimeAsc(Short type);
}

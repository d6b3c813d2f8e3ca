/*
 * Repository for ApartmentBuilding entities keyed by String id, adding nothing beyond what BaseDao
 * declares.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentBuilding;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentBuildingDao extends BaseDao<ApartmentBuilding, String> {
}

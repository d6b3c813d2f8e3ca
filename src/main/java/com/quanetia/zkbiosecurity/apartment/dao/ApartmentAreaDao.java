/*
 * Repository for ApartmentArea entities with String ids; every operation it offers comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentArea;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentAreaDao extends BaseDao<ApartmentArea, String> {
}

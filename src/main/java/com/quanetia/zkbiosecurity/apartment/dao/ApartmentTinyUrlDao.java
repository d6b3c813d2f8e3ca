/*
 * Repository for ApartmentTinyUrl rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentTinyUrl;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentTinyUrlDao extends BaseDao<ApartmentTinyUrl, String> {
}

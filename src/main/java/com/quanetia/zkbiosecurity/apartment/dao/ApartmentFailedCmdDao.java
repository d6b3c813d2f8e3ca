/*
 * Repository for ApartmentFailedCmd rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentFailedCmd;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentFailedCmdDao extends BaseDao<ApartmentFailedCmd, String> {
}

/*
 * Repository for ApartmentGatewayResCmd rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentGatewayResCmd;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentGatewayResCmdDao extends BaseDao<ApartmentGatewayResCmd, String> {
}

/*
 * Declares data access for charging parameter rows keyed by String id, with nothing beyond
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkChargingParameter;

public interface ParkChargingParameterDao extends BaseDao<ParkChargingParameter, String> {
}

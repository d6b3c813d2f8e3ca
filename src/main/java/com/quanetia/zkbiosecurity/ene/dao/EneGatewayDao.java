/*
 * Persistence for gateways, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneGateway;

public interface EneGatewayDao extends BaseDao<EneGateway, String> {
}

/*
 * Data access for BaGateway entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaGateway;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaGatewayDao extends BaseDao<BaGateway, String> {
}

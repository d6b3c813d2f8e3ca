/*
 * Persistence for gateway options, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneGatewayOption;

public interface EneGatewayOptionDao extends BaseDao<EneGatewayOption, String> {
}

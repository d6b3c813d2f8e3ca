/*
 * PosStoreDetailDevice repository keyed by String ids, adding no methods to BaseDao.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosStoreDetailDevice;

public interface PosStoreDetailDeviceDao extends BaseDao<PosStoreDetailDevice, String> {
}

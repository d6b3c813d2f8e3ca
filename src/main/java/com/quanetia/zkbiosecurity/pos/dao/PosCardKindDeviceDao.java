/*
 * PosCardKindDevice repository keyed by String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardKindDevice;

public interface PosCardKindDeviceDao extends BaseDao<PosCardKindDevice, String> {
}

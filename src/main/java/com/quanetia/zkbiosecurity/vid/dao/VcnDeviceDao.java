/*
 * Gives VcnDevice rows, keyed by String ids, only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VcnDevice;

public interface VcnDeviceDao extends BaseDao<VcnDevice, String> {
}

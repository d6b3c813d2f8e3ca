/*
 * Stores the rows that link account kinds to devices, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKindDevice;

public interface PosIDAccountKindDeviceDao extends BaseDao<PosIDAccountKindDevice, String> {
}

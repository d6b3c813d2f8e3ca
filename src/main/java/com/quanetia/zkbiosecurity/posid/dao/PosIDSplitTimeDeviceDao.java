/*
 * Stores split time device links under string ids, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDSplitTimeDevice;

public interface PosIDSplitTimeDeviceDao extends BaseDao<PosIDSplitTimeDevice, String> {
}

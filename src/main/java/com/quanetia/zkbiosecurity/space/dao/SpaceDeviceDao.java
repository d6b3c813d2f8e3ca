/*
 * Data access for SpaceDevice entities by String id, with BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceDevice;

public interface SpaceDeviceDao extends BaseDao<SpaceDevice, String> {
}

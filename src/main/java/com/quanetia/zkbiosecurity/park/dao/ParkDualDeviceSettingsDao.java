/*
 * Repository of ParkDualDeviceSettings entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDualDeviceSettings;

public interface ParkDualDeviceSettingsDao extends BaseDao<ParkDualDeviceSettings, String> {
}

/*
 * Lookups for panel records by their String ids: one by devId, and the first match by address.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidDevice;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidDeviceDao extends BaseDao<BolidDevice, String> {

    BolidDevice findByDevId(String devId);

    BolidDevice findFirstByAddress(String address);
}

/*
 * Repository for VmsDevice entities; each finder returns the single device with that serial
 * number, alias or host, or null.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;

public interface VmsDeviceDao extends BaseDao<VmsDevice, String> {

    VmsDevice findBySn(String sn);

    VmsDevice findByAlias(String alias);

    VmsDevice findByHost(String host);
}

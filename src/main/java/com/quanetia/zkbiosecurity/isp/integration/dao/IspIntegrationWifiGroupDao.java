/*
 * Data access for IspIntegrationWifiGroup entities by String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationWifiGroup;

public interface IspIntegrationWifiGroupDao extends BaseDao<IspIntegrationWifiGroup, String> {
}

/*
 * Data access for IspIntegrationWifiLog entities by String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationWifiLog;

public interface IspIntegrationWifiLogDao extends BaseDao<IspIntegrationWifiLog, String> {
}

/*
 * Data access for IspIntegrationSecondaryServer entities by String id, with checks whether any
 * stored server already has a given site code or server name.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationSecondaryServer;

public interface IspIntegrationSecondaryServerDao extends BaseDao<IspIntegrationSecondaryServer, String> {

    boolean existsByServerSiteCode(String serverSiteCode);

    boolean existsByServerName(String serverName);
}

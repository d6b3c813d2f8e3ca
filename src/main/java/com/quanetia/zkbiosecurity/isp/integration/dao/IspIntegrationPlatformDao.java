/*
 * Data access for IspIntegrationPlatform entities by String id, plus a lookup of one platform by
 * its platform code.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationPlatform;

public interface IspIntegrationPlatformDao extends BaseDao<IspIntegrationPlatform, String> {
    IspIntegrationPlatform findByPlatformCode(String platformCode);
}

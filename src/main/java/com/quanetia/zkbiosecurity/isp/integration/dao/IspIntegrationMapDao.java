/*
 * IspIntegrationMap data access by String id; existsByName reports whether a map with that name is
 * stored.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMap;

public interface IspIntegrationMapDao extends BaseDao<IspIntegrationMap, String> {

    boolean existsByName(String name);
}

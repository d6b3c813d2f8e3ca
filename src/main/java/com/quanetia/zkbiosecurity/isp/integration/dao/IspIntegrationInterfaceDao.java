/*
 * Data access for IspIntegrationInterface entities keyed by String ids; every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationInterface;

public interface IspIntegrationInterfaceDao extends BaseDao<IspIntegrationInterface, String> {
}

/*
 * Data access for IspIntegrationUsc entities by String id, BaseDao operations only.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationUsc;

public interface IspIntegrationUscDao extends BaseDao<IspIntegrationUsc, String> {
}

/*
 * Data access for IspIntegrationMessage entities by String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMessage;

public interface IspIntegrationMessageDao extends BaseDao<IspIntegrationMessage, String> {
}

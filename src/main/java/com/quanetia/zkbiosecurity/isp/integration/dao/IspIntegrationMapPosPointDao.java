/*
 * Data access for IspIntegrationMapPosPoint entities by String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMapPosPoint;

public interface IspIntegrationMapPosPointDao extends BaseDao<IspIntegrationMapPosPoint, String> {
}

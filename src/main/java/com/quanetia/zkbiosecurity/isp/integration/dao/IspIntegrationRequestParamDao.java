/*
 * Data access for IspIntegrationRequestParam entities by String id, with only BaseDao's
 * operations.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationRequestParam;

public interface IspIntegrationRequestParamDao extends BaseDao<IspIntegrationRequestParam, String> {
}

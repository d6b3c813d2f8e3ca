/*
 * Data access for IspIntegrationLinkingvision entities by String id, declaring nothing beyond what
 * BaseDao provides.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationLinkingvision;

public interface IspIntegrationLinkingvisionDao extends BaseDao<IspIntegrationLinkingvision, String> {
}

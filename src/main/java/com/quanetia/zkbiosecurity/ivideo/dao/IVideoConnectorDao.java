/*
 * Repository of connectors; it declares nothing beyond what BaseDao gives.
 */
package com.quanetia.zkbiosecurity.ivideo.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoConnector;

public interface IVideoConnectorDao extends BaseDao<IVideoConnector, String> {
}

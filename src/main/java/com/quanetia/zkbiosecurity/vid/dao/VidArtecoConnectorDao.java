/*
 * Looks up VidArtecoConnector rows by connector name, or by connector id within one integration
 * server, returning each result as a list.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidArtecoConnector;

import java.util.List;

public interface VidArtecoConnectorDao extends BaseDao<VidArtecoConnector, String> {

    List<VidArtecoConnector> findByConnectorName(String connectorName);

    /**
     * Both values must match, so a connector id is searched only inside the given server.
     */
    List<VidArtecoConnector> findByConnectorIdAndIspIntegrationServerId(String connectorId, String ispIntegrationServerId);
}

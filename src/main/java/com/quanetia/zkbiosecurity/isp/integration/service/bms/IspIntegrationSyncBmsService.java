/*
 * Declares adding access nodes for one server and zone, removing nodes by id list, and a running
 * check.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.bms;

import java.util.List;

public interface IspIntegrationSyncBmsService {

    public void addAccessNodes(String serverId, String zoneId);

    public void removeNodes(List<String> nodeIdList);

    public boolean isRunning();
}

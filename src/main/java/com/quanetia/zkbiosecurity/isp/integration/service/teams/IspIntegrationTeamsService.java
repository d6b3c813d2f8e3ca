/*
 * Declares Microsoft Teams operations: obtaining an access token from meeting parameters, loading
 * those parameters by platform code, and initialising Teams data from switch, tenant and client
 * values.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.teams;

import com.quanetia.zkbiosecurity.isp.integration.param.IspOnlineMeetingTeamsParams;

public interface IspIntegrationTeamsService {
    String getAccessToken(IspOnlineMeetingTeamsParams ispOnlineMeetingTeamsParams);

    IspOnlineMeetingTeamsParams getTeamsParams(String platformCode);

    void initIspIntegrationTeamsData(String teamsSwite, String microsoftGraphTenantId, String microsoftGraphClientId);
}

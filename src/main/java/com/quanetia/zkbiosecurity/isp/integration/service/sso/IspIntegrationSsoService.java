/*
 * Declares single sign-on operations: initialising platform data from a switch string, reading
 * Microsoft Entra ID parameters, and a license check.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.sso;

import com.quanetia.zkbiosecurity.isp.integration.param.IspMicrosoftEntraIdParams;

public interface IspIntegrationSsoService {
    void ispIntegrationPlatformDataInit(String microsoftEntraIdSwite);

    IspMicrosoftEntraIdParams getParamsByPlatformCode();

    String ssoLicenseCheck();
}

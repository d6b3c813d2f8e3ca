package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.isp.integration.param.IspMicrosoftEntraIdParams;
import com.quanetia.zkbiosecurity.isp.integration.service.sso.IspIntegrationSsoService;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationSsoServiceImpl implements IspIntegrationSsoService {

    @Override
    public void ispIntegrationPlatformDataInit(String microsoftEntraIdSwite) {
        throw new UnsupportedOperationException("IspIntegrationSsoService.ispIntegrationPlatformDataInit");
    }

    @Override
    public IspMicrosoftEntraIdParams getParamsByPlatformCode() {
        throw new UnsupportedOperationException("IspIntegrationSsoService.getParamsByPlatformCode");
    }

    @Override
    public String ssoLicenseCheck() {
        throw new UnsupportedOperationException("IspIntegrationSsoService.ssoLicenseCheck");
    }
}

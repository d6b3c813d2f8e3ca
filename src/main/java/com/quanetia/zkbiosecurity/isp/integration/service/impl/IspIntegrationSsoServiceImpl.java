package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil;
import com.quanetia.zkbiosecurity.isp.integration.param.IspMicrosoftEntraIdParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.sso.IspIntegrationSsoService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The Microsoft Entra ID sign-on: its server's settings are read here; the licence grants no sign-on, so it is refused. */
@Service
public class IspIntegrationSsoServiceImpl implements IspIntegrationSsoService {

    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    @Override
    public void ispIntegrationPlatformDataInit(String microsoftEntraIdSwite) {
        throw new UnsupportedOperationException("IspIntegrationSsoService.ispIntegrationPlatformDataInit");
    }

    /** the settings of the Entra ID platform's server (none where no server is saved: its id stays blank) */
    @Override
    @SuppressWarnings("unchecked")
    public IspMicrosoftEntraIdParams getParamsByPlatformCode() {
        IspMicrosoftEntraIdParams params = new IspMicrosoftEntraIdParams();
        IspIntegrationServerItem server = ispIntegrationServerService.getItemByPlatformCode(IspIntegrationConstUtil.ISP_INTEGRATION_PLATFORM_ENTRA_ID)
            .stream().findFirst().orElse(null);
        if (server != null) {
            Map<String, Object> values = (Map<String, Object>) ispIntegrationServerService.findIspIntegrationServerById(server.getId()).getData();
            params = new IspMicrosoftEntraIdParams(server.getId(), (String) values.get("microsoftClientId"),
                (String) values.get("microsoftClientSecret"), (String) values.get("microsoftTenantId"));
            params.setEnabled(server.getEnabled());
        }
        return params;
    }

    /** the sign-on's licence count: no module of the licence grants it, so none (blank) */
    @Override
    public String ssoLicenseCheck() {
        return "";
    }
}

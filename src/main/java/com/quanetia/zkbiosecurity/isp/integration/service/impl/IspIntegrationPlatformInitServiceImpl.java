package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInitService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;

/**
 * Registers one kind of platform (its codes) in the group that the data init gives, once: a
 * platform already registered under its code is left as it is. IspIntegrationInitServiceConfig
 * makes one per platform, under the names that the data init asks for.
 */
public class IspIntegrationPlatformInitServiceImpl implements IspIntegrationInitService {

    private final IspIntegrationPlatformService ispIntegrationPlatformService;
    private final String[] platformCodes;

    public IspIntegrationPlatformInitServiceImpl(IspIntegrationPlatformService ispIntegrationPlatformService, String... platformCodes) {
        this.ispIntegrationPlatformService = ispIntegrationPlatformService;
        this.platformCodes = platformCodes;
    }

    @Override
    public ZKResultMsg ispIntegrationPlatformDataInit(String platformCode) {
        for (String code : platformCodes) {
            if (ispIntegrationPlatformService.getItemByCode(code) == null) {
                IspIntegrationPlatformItem item = new IspIntegrationPlatformItem(code);
                item.setPlatformCode(code);
                item.setPlatformGroup(platformCode);
                ispIntegrationPlatformService.saveItem(item);
            }
        }
        return new ZKResultMsg();
    }
}

package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalOtaUpgradeDownLoadService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalOtaUpgradeDownLoadServiceImpl implements ApartmentPortalOtaUpgradeDownLoadService {

    @Override
    public String getDownloadZigbeeOtaUpgradeFileUrl(String fileId) {
        throw new UnsupportedOperationException("ApartmentPortalOtaUpgradeDownLoadService.getDownloadZigbeeOtaUpgradeFileUrl");
    }

    @Override
    public String getDownloadGatewayOtaUpgradeFileUrl(String fileId) {
        throw new UnsupportedOperationException("ApartmentPortalOtaUpgradeDownLoadService.getDownloadGatewayOtaUpgradeFileUrl");
    }
}

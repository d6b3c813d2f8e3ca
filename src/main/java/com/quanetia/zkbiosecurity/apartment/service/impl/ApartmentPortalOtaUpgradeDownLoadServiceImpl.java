/*
 * Resolves an upgrade record id to the file path stored on that record, for both Zigbee and
 * gateway downloads.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalOtaUpgradeDownLoadService;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentOtaUpgradeRecord;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalOtaUpgradeDownLoadServiceImpl implements ApartmentPortalOtaUpgradeDownLoadService {

    /** A device downloads the file of its upgrade record: the command it was handed carries the record's id. */
    @Autowired
    private ApartmentOtaUpgradeRecordDao apartmentOtaUpgradeRecordDao;

    @Override
    public String getDownloadZigbeeOtaUpgradeFileUrl(String fileId) {
        // Zigbee downloads read the same record table through the gateway lookup.
        return getDownloadGatewayOtaUpgradeFileUrl(fileId);
    }

    @Override
    public String getDownloadGatewayOtaUpgradeFileUrl(String fileId) {
        // An unknown id yields null rather than an exception.
        return apartmentOtaUpgradeRecordDao.findById(fileId).map(ApartmentOtaUpgradeRecord::getFilePath).orElse(null);
    }
}

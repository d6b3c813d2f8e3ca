/*
 * Runs OTA upgrades of the zigbee module inside apartment gateways. An id given for a single
 * device may name a lock or a gateway, and gatewayOf maps a lock to its gateway before the gateway
 * service is asked. Upgrades are recorded through the OTA record service as records of type 2,
 * with one detail row per gateway. The readiness check from isUpgrade controls whether a single
 * upgrade is recorded, and its result is returned to the caller as it came.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentGateway;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOtaUpgradeRecordService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentZigbeeService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentZigbeeServiceImpl implements ApartmentZigbeeService {

    /** The type of a gateway's zigbee module's upgrade record (0 gateway, 1 lock, 2 zigbee module). */
    private static final Short OTA_TYPE_ZIGBEE = 2;

    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;
    @Autowired
    private ApartmentGatewayService apartmentGatewayService;
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentOtaUpgradeRecordService apartmentOtaUpgradeRecordService;

    /** the gateway whose zigbee module serves a device: a lock's gateway (the lock grid's upgrade), else the gateway itself */
    private String gatewayOf(String id) {
        // A lock id returns that lock's gateway id, and any other id returns unchanged: a lock on
        // gateway G gives G, and gateway id G gives G.
        return apartmentLockDao.findById(id).map(ApartmentLock::getGatewayId).orElse(id);
    }

    @Override
    public ZKResultMsg isUpgrade(String gatewayId) {
        return apartmentGatewayService.batchIsUpgrade(gatewayOf(gatewayId));
    }

    @Override
    public ZKResultMsg otaUpgrade(String netWayId, String target, int type, String fileSrc) {
        // The readiness result is returned unchanged whether it passed or failed; the record is
        // written only when it passed.
        ZKResultMsg online = isUpgrade(netWayId);
        if (online.isSuccess()) {
            // The get() throws NoSuchElementException if the resolved id names no stored gateway.
            ApartmentGateway gateway = apartmentGatewayDao.findById(gatewayOf(netWayId)).get();
            // A zigbee record is created for the target version and type, then one detail row ties
            // it to this gateway's MAC address and name.
            String recordId = apartmentOtaUpgradeRecordService.saveRecord(fileSrc, OTA_TYPE_ZIGBEE, null, target, type);
            apartmentOtaUpgradeRecordService.newRecordDetail(recordId, gateway.getMacAddress(), gateway.getGatewayName(), null);
        }
        return online;
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String netWayId) {
        return apartmentGatewayService.otaUpgradeProgressSocketResult(netWayId);
    }

    @Override
    public void handleOtaUpgradeProgress(JSONObject json) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.handleOtaUpgradeProgress");
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String gatewayId) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.otaUpgradeTimeOut");
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String id, String deviceles, String fileSrc, String version, int type) {
        // One record is created, then a detail row is added for every stored gateway; id and
        // deviceles play no part in choosing them.
        String recordId = apartmentOtaUpgradeRecordService.saveRecord(fileSrc, OTA_TYPE_ZIGBEE, null, version, type);
        apartmentGatewayDao.findAll().forEach(g -> apartmentOtaUpgradeRecordService.newRecordDetail(recordId, g.getMacAddress(), g.getGatewayName(), null));
        // An empty default result is returned whatever was recorded.
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String gatewayId) {
        return apartmentOtaUpgradeRecordService.cancelOtaUpgradeRecord(gatewayId);
    }

    @Override
    public void continueOtaUpgrade(String netWayId,String target) {
        throw new UnsupportedOperationException("ApartmentZigbeeService.continueOtaUpgrade");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        ApartmentOtaUpgradeRecordItem record = apartmentOtaUpgradeRecordService.getLastOtaUpgradeRecord(ApartmentConstants.APARTMENT_OTA_UPGRADE_PENDING);
        // The last pending record is returned only when it is a zigbee one. Otherwise an empty
        // item is returned, so callers never get null.
        return record != null && OTA_TYPE_ZIGBEE.equals(record.getType()) ? record : new ApartmentOtaUpgradeRecordItem();
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String gId) {
        return apartmentGatewayService.getOtaUpgradeInfo(gatewayOf(gId));
    }
}

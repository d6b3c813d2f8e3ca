/*
 * Forwards lock commands to the gateways that host the locks, and answers online queries from
 * stored lock rows. Each command method passes its own command name to the private send. send
 * serializes every request item with fastjson, puts it after "name:", and passes it to
 * ApartmentGatewayClient under the item's deviceMac, collecting one result per accepted item.
 * isLockOnlineStatus instead reads ApartmentLockDao by subDeviceMac and contacts no gateway.
 */
package com.quanetia.zkbiosecurity.apartment.port.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.gateway.ApartmentGatewayClient;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentSubDevicePortService;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceCmdResItem;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceReqItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentSubDevicePortServiceImpl implements ApartmentSubDevicePortService {

    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentGatewayClient apartmentGatewayClient;

    /** Hands the command with each item to the gateway of its deviceMac; a gateway that does not take it is offline. */
    private ApiResultMessage send(List<ApartmentPortSubDeviceReqItem> requestList, String command) {
        List<ApartmentPortSubDeviceCmdResItem> results = new ArrayList<>();
        // Items are sent in list order. The first refusal returns the offline message at once and
        // drops the result items already built, while commands accepted by earlier gateways stay
        // sent.
        for (ApartmentPortSubDeviceReqItem item : requestList) {
            // The whole item is serialized into the payload, not just its MACs, so command
            // "freeze" for an item becomes "freeze:" followed by that item's JSON object text.
            if (!apartmentGatewayClient.send(item.getDeviceMac(), command + ":" + JSON.toJSONString(item))) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_dev_offlinePrompt"));
            }
            // Each accepted item gets a fresh random UUID string paired with its gateway MAC and
            // lock MAC; this id is generated here and not received from the gateway.
            results.add(new ApartmentPortSubDeviceCmdResItem(UUID.randomUUID().toString(), item.getDeviceMac(), item.getSubDeviceMac()));
        }
        // An empty request list sends nothing and yields success with an empty result list.
        return ApiResultMessage.successMessage(results);
    }

    @Override
    public ApiResultMessage unbindLock(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "unbind");
    }

    @Override
    public ApiResultMessage syncLockTime(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "syncTime");
    }

    @Override
    public ApiResultMessage getUnlockRecord(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "getUnlockRecord");
    }

    @Override
    public ApiResultMessage createUpdatePwd(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "createUpdatePwd");
    }

    @Override
    public ApiResultMessage createUpdateCard(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "createUpdateCard");
    }

    @Override
    public ApiResultMessage delCard(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "delCard");
    }

    @Override
    public ApiResultMessage clearAllUserSetting(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "clearAllUserSetting");
    }

    @Override
    public ApiResultMessage clearUserSetting(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "clearUserSetting");
    }

    @Override
    public ApiResultMessage freeze(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "freeze");
    }

    @Override
    public ApiResultMessage unFreeze(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "unFreeze");
    }

    @Override
    public ApiResultMessage keepOpen(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "keepOpen");
    }

    @Override
    public ApiResultMessage cancelOpen(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "cancelOpen");
    }

    @Override
    public ApiResultMessage generateDynamicsPwd(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "generateDynamicsPwd");
    }

    @Override
    public ApiResultMessage emergencyOpen(List<ApartmentPortSubDeviceReqItem> requestList) {
        return send(requestList, "emergencyOpen");
    }

    @Override
    public ApiResultMessage isLockOnlineStatus(List<ApartmentPortSubDeviceReqItem> requestList) {
        List<Map<String, Object>> states = new ArrayList<>();
        for (ApartmentPortSubDeviceReqItem item : requestList) {
            // The lookup uses the lock's own MAC, subDeviceMac; the item's deviceMac is only
            // echoed into the answer.
            ApartmentLock lock = apartmentLockDao.findByLockMacAddress(item.getSubDeviceMac());
            Map<String, Object> state = new HashMap<>();
            state.put("deviceMac", item.getDeviceMac());
            state.put("subDeviceMac", item.getSubDeviceMac());
            // online is true only when a lock row exists and its lockStatus equals
            // APARTMENT_DEVICE_STATUS_ONLINE. An unknown MAC reports false rather than failing, so
            // the answer holds one entry per request item, in request order.
            state.put("online", lock != null && ApartmentConstants.APARTMENT_DEVICE_STATUS_ONLINE.equals(lock.getLockStatus()));
            states.add(state);
        }
        return ApiResultMessage.successMessage(states);
    }

    @Override
    public ApartmentPortSubDeviceCmdResItem syncTimeByMac(String mac) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.syncTimeByMac");
    }

    @Override
    public void saveDevice(String gatewayMac, JSONObject content) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.saveDevice");
    }

    @Override
    public void sendSubDeviceDisconnectionNetwork(List<String> gatewayMacAddressLst, JSONObject content) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.sendSubDeviceDisconnectionNetwork");
    }

    @Override
    public void updateSubDeviceStateOnline(String mac) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.updateSubDeviceStateOnline");
    }

    @Override
    public void updateSubDeviceStateOffLine(String mac) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.updateSubDeviceStateOffLine");
    }

    @Override
    public void sendUnbindRes(JSONObject body) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.sendUnbindRes");
    }

    @Override
    public void sendEventPost(Map<String, String> body) {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.sendEventPost");
    }

    @Override
    public boolean checkApartmentLicensePoints() {
        throw new UnsupportedOperationException("ApartmentSubDevicePortService.checkApartmentLicensePoints");
    }
}

/*
 * Turns gateway operations into text commands handed to ApartmentGatewayClient, one call per MAC
 * address, and stores MQTT settings through BaseSysParamService under the "apartment." module.
 * unRegister, syncGatewayTime and changeGatewayConnect each build a command string and pass it to
 * the private send loop. That loop treats the first gateway that refuses as an offline failure.
 */
package com.quanetia.zkbiosecurity.apartment.port.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.gateway.ApartmentGatewayClient;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentDevicePortService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentDevicePortServiceImpl implements ApartmentDevicePortService {

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private ApartmentGatewayClient apartmentGatewayClient;

    /** Hands the command to each gateway of the MAC addresses; one that does not take it is offline. */
    private ApiResultMessage send(List<String> macAddressLst, String command) {
        // Commands go out in list order, and the loop stops at the first refusal. Gateways earlier
        // in the list keep the command already sent, and later ones get none. An empty list sends
        // nothing and still returns success.
        for (String mac : macAddressLst) {
            if (!apartmentGatewayClient.send(mac, command)) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_dev_offlinePrompt"));
            }
        }
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage setMqttInfo(String host, String port) {
        Map<String, String> params = new HashMap<>();
        params.put("apartment.mqtt.username", host);
        params.put("apartment.mqtt.password", port);
        // Both keys carry the "apartment." prefix passed as the module and are written in a single
        // call, after which success is returned unconditionally.
        baseSysParamService.saveParamsByModule("apartment.", params);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage unRegister(List<String> macAddressLst) {
        return send(macAddressLst, "unRegister");
    }

    @Override
    public void sendUnRegisterDevice(JSONObject body) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendUnRegisterDevice");
    }

    @Override
    public ApiResultMessage changeGatewayConnect(List<String> macAddressLst, Integer type, Short mode) {
        // A mode equal to GENERAL_STATUS_ABLED picks "openConnect:", and any other mode, null
        // included, picks "closeConnect:". The type is then appended as text: for type 2 and an
        // enabled mode, each gateway receives "openConnect:2", while a null type gives
        // "openConnect:null".
        return send(macAddressLst, (ApartmentConstants.GENERAL_STATUS_ABLED.equals(mode) ? "openConnect:" : "closeConnect:") + type);
    }

    @Override
    public void sendOpenOrCloseNet(JSONObject content) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendOpenOrCloseNet");
    }

    @Override
    public ApiResultMessage syncGatewayTime(List<String> macAddressLst) {
        return send(macAddressLst, "syncTime");
    }

    @Override
    public void sendSyncDeviceTime(JSONObject content) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendSyncDeviceTime");
    }

    @Override
    public void sendDeviceHeart(JSONObject body) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendDeviceHeart");
    }

    @Override
    public JSONObject sendDeviceRegister(JSONObject body) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendDeviceRegister");
    }
}

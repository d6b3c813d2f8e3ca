package com.quanetia.zkbiosecurity.apartment.port.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentDevicePortService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentDevicePortServiceImpl implements ApartmentDevicePortService {

    @Override
    public ApiResultMessage setMqttInfo(String host, String port) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.setMqttInfo");
    }

    @Override
    public ApiResultMessage unRegister(List<String> macAddressLst) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.unRegister");
    }

    @Override
    public void sendUnRegisterDevice(JSONObject body) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendUnRegisterDevice");
    }

    @Override
    public ApiResultMessage changeGatewayConnect(List<String> macAddressLst, Integer type, Short mode) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.changeGatewayConnect");
    }

    @Override
    public void sendOpenOrCloseNet(JSONObject content) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.sendOpenOrCloseNet");
    }

    @Override
    public ApiResultMessage syncGatewayTime(List<String> macAddressLst) {
        throw new UnsupportedOperationException("ApartmentDevicePortService.syncGatewayTime");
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

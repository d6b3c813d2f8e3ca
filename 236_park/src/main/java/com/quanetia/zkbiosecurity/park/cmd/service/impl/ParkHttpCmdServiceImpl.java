package com.quanetia.zkbiosecurity.park.cmd.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkHttpCmdService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import org.springframework.stereotype.Service;

@Service
public class ParkHttpCmdServiceImpl implements ParkHttpCmdService {

    @Override
    public int loginToDevice(ParkDeviceItem parkDeviceItem) {
        throw new UnsupportedOperationException("ParkHttpCmdService.loginToDevice");
    }

    @Override
    public int logoutToDevice(ParkDeviceItem parkDeviceItem) {
        throw new UnsupportedOperationException("ParkHttpCmdService.logoutToDevice");
    }

    @Override
    public int syncTime(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.syncTime");
    }

    @Override
    public String getDevVerInfo(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.getDevVerInfo");
    }

    @Override
    public boolean getDevHeart(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.getDevHeart");
    }

    @Override
    public int manualCapture(String voiceRestult, String cmdParams) {
        throw new UnsupportedOperationException("ParkHttpCmdService.manualCapture");
    }

    @Override
    public int openChannelGate(String cmdParams, String voiceRestult) {
        throw new UnsupportedOperationException("ParkHttpCmdService.openChannelGate");
    }

    @Override
    public int closeChannelGate(String deviceId) {
        throw new UnsupportedOperationException("ParkHttpCmdService.closeChannelGate");
    }

    @Override
    public String getFunList(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.getFunList");
    }

    @Override
    public int carTeamSignal(String iotDeviceSn, int typeId) {
        throw new UnsupportedOperationException("ParkHttpCmdService.carTeamSignal");
    }

    @Override
    public int syncCarIdParams(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.syncCarIdParams");
    }

    @Override
    public void serialMsg(String deviceSn, String equipNum, String output) {
        throw new UnsupportedOperationException("ParkHttpCmdService.serialMsg");
    }

    @Override
    public void serialLcdMsg(String deviceSn, String carNumber, JSONObject outputJson, String carNumberStartTime) {
        throw new UnsupportedOperationException("ParkHttpCmdService.serialLcdMsg");
    }

    @Override
    public void lightMsg(String deviceSn, int openLight) {
        throw new UnsupportedOperationException("ParkHttpCmdService.lightMsg");
    }

    @Override
    public int syncPlate(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.syncPlate");
    }

    @Override
    public int cleanPlate(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.cleanPlate");
    }

    @Override
    public int deletePlate(String freeNum) {
        throw new UnsupportedOperationException("ParkHttpCmdService.deletePlate");
    }

    @Override
    public int setConfigLcd(String freeNum, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ParkHttpCmdService.setConfigLcd");
    }

    @Override
    public int syncTimeLcd(String freeNum) {
        throw new UnsupportedOperationException("ParkHttpCmdService.syncTimeLcd");
    }

    @Override
    public int displayVoiceLcd(String freeNum, String playVoice, String lcdDisplay) {
        throw new UnsupportedOperationException("ParkHttpCmdService.displayVoiceLcd");
    }

    @Override
    public int displayVoiceLcd(String freeNum, String carNumber, String lcdDisplay, String jsonObject) {
        throw new UnsupportedOperationException("ParkHttpCmdService.displayVoiceLcd");
    }

    @Override
    public int displayVoiceLcd(String freeNum, String carNumber, String lcdDisplay, String jsonObject, String textChannelId) {
        throw new UnsupportedOperationException("ParkHttpCmdService.displayVoiceLcd");
    }

    @Override
    public int syncResources(String freeNum, JSONArray jsonArray) {
        throw new UnsupportedOperationException("ParkHttpCmdService.syncResources");
    }

    @Override
    public int setRebootLcd(String freeNum) {
        throw new UnsupportedOperationException("ParkHttpCmdService.setRebootLcd");
    }

    @Override
    public int cleanDevCmd(String deviceSn) {
        throw new UnsupportedOperationException("ParkHttpCmdService.cleanDevCmd");
    }
}

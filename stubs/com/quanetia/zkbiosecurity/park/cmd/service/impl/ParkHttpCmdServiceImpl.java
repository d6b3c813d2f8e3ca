package com.quanetia.zkbiosecurity.park.cmd.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkHttpCmdService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the commands that the platform sends to the parking's http cameras and display devices: nothing
 * describes their frames, so none is sent and a display answers that it is not reached (-2). A camera counts as
 * on line while its heartbeats (the cameras' heartBeat route) come within two minutes of each other.
 */
@Service
public class ParkHttpCmdServiceImpl implements ParkHttpCmdService {

    @Autowired
    private ParkCacheService parkCacheService;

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
        // an http camera (by its address) is on line while its heartbeats (the cameras' heartBeat route) come
        // within two minutes of each other
        JSONObject status = parkCacheService.getJson(ParkConstants.PARK_DEVICE_STATUS + deviceSn);
        boolean alive = status != null && System.currentTimeMillis() - status.getLongValue("updateTime") < 120000;
        JSONObject devObj = parkCacheService.getCacheDevInfo(deviceSn);
        if (alive && devObj != null) {
            devObj.put("state", "onLine");
            devObj.put("updateTime", System.currentTimeMillis());
            parkCacheService.setJson(ParkConstants.PARK_DEVICE_INFO + deviceSn, devObj, 0L);
        }
        return alive;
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
        // nothing describes the http cameras' commands: none is sent
    }

    @Override
    public void serialLcdMsg(String deviceSn, String carNumber, JSONObject outputJson, String carNumberStartTime) {
        // nothing describes the http cameras' commands: none is sent
    }

    @Override
    public void lightMsg(String deviceSn, int openLight) {
        // nothing describes the http cameras' commands: none is sent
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
        // nothing describes the display devices' http commands: the display is not reached
        return -2;
    }

    @Override
    public int displayVoiceLcd(String freeNum, String carNumber, String lcdDisplay, String jsonObject) {
        // nothing describes the display devices' http commands: the display is not reached
        return -2;
    }

    @Override
    public int displayVoiceLcd(String freeNum, String carNumber, String lcdDisplay, String jsonObject, String textChannelId) {
        // nothing describes the display devices' http commands: the display is not reached
        return -2;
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

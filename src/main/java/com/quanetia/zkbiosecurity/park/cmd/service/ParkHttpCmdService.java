/*
 * Declares the HTTP commands sent to park devices and LCD or LED screens. These cover login, time
 * sync, heartbeat and version reads, gate control, capture, plate sync, and serial or light
 * output. Gate and device commands are mostly keyed by a device serial, while the LCD commands are
 * keyed by freeNum.
 */
package com.quanetia.zkbiosecurity.park.cmd.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

public interface ParkHttpCmdService {

    int loginToDevice(ParkDeviceItem parkDeviceItem);

    int logoutToDevice(ParkDeviceItem parkDeviceItem);

    int syncTime(String deviceSn);

    String getDevVerInfo(String deviceSn);

    /**
     * Returns only a boolean for the heartbeat, with no detail about why a device did not answer.
     */
    boolean getDevHeart(String deviceSn);

    /**
     * Takes the voice result first and the command parameters second, the reverse of
     * openChannelGate's order.
     */
    int manualCapture(String voiceRestult, String cmdParams);

    int openChannelGate(String cmdParams, String voiceRestult);

    /**
     * Is keyed by deviceId rather than a serial number.
     */
    int closeChannelGate(String deviceId);

    String getFunList(String deviceSn);

    int carTeamSignal(String iotDeviceSn, int typeId);

    int syncCarIdParams(String deviceSn);

    /**
     * The serial, LCD and light methods return void, so callers get no status from them.
     */
    void serialMsg(String deviceSn, String equipNum, String output);

    void serialLcdMsg(String deviceSn, String carNumber, JSONObject outputJson, String carNumberStartTime);

    void lightMsg(String deviceSn, int openLight);

    int syncPlate(String deviceSn);

    int cleanPlate(String deviceSn);

    int deletePlate(String freeNum);

    int setConfigLcd(String freeNum, JSONObject jsonObject);

    int syncTimeLcd(String freeNum);

    /**
     * Has three overloads: this one sends a voice string, the second adds a car number and a JSON
     * string, and the third also adds textChannelId.
     */
    int displayVoiceLcd(String freeNum, String playVoice, String lcdDisplay);

    int displayVoiceLcd(String freeNum, String carNumber, String lcdDisplay, String jsonObject);

    int displayVoiceLcd(String freeNum, String carNumber, String lcdDisplay, String jsonObject, String textChannelId);

    int syncResources(String freeNum, JSONArray jsonArray);

    int setRebootLcd(String freeNum);

    int cleanDevCmd(String deviceSn);
}

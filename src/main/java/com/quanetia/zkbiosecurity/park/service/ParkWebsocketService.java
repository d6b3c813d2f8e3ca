package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceItem;
import java.util.List;

import javax.websocket.Session;

/**
 * The connection to the device SDK service (the cameras and displays of the channels).
 * @see com.quanetia.zkbiosecurity.park.websocketService.Service.impl.ParkWebsocketServiceImpl
 */
public interface ParkWebsocketService {

    void createSDKService();

    Session getSDKSession();

    void reconnDevice(String devIp);

    void sendMsg(String devIp, byte[] msg, int opType);

    void sendLcdDisplay2Dev(String devIp, String first, String second, String third, String fourth, boolean display);

    void sendLcdLight2Dev(String devIp, int colId);

    void startVoiceAndViewThread();

    int openChannelGate(String devIp, long handle, int chnId);

    int closeChannelGate(String devIp, long handle, int chnId);

    int sendBlackWhites(long handle, int type, List<ParkBlackWhiteItem> blackWhiteItemAry, String opType);

    int sendAuthorizes(long handle, List<ParkAuthorizeItem> parkAuthorizes, String type);

    int setDeviceTime(String devIp);

    int resetFactory(String paramObj);

    /** The message to the booth at the address (every booth where none is given), and to its screens. */
    void sendWebsocketMsg(String pavilioIP, ParkCheckOutInfo cheOutInfo);

    /** The display device connected through the SDK service ("init" at start, "reconnect" after): its screen number, or below 0. */
    int connectDisplayDevice(ParkDisplayDeviceItem item, String type);
}

package com.quanetia.zkbiosecurity.park.service;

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
}

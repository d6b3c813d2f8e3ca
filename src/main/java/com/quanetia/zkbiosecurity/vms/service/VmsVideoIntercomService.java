/*
 * Declares video intercom call handling: sending messages to a device by serial, reading call data
 * per client id, deciding whether a call can be answered, ignoring and hanging up calls, user
 * authorization lookup, door operations and dropping a client's websocket.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.ivs.vo.IvsIntercomMsgItem;

import java.util.List;
import java.util.Map;

/**
 * 可视对讲服务类
 */
public interface VmsVideoIntercomService {
    /**
     * 根据设备sn发送消息
     */
    public void sendMessageToDeviceBySn(String deviceSn, IvsIntercomMsgItem actionMsgItem);

    /**
     * 获取需要端收到数据
     */
    public List<String> getCallDataByClientId(String clientId);

    /**
     * 根据条件判断是否能够接听来电
     */
    public boolean answerVideoIntercomCall(String clientId, String callDeviceSn, String answerDeviceSn);

    /**
     * 忽略来电
     */
    public void ignoreCallByClientId(String ignoreUserPin, String ignoreDeviceSn);

    /**
     * Hang-up names the call by client id, device serial and call id, and reports a boolean.
     */
    public boolean updateTransactionWhenHangup(String clientId, String hangcallDeviceSn,String hanguoCallId);

    public Map<String, String> getUserAuthInformation(String userPin);

    public String operateDoor(String doorId, String operateDoorManId, int operateType, String deviceType);

    public void removeVideoIntercomWebSocket(String clientId);
}

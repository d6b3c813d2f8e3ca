package com.quanetia.zkbiosecurity.apartment.port.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import java.util.List;

/**
 * Gateway-facing operations. unRegister, changeGatewayConnect and syncGatewayTime take a list of
 * gateway MAC addresses and return one ApiResultMessage for the whole list. The send methods take
 * a JSON body and return nothing, except sendDeviceRegister, which returns a JSON object.
 * setMqttInfo takes the port as a String.
 */
public interface ApartmentDevicePortService {

    /**
     * 设置 MQTT_Server 信息
     *
     * @param host
     * @param port
     * @return
     */
    ApiResultMessage setMqttInfo(String host, String port);

    /**
     * 批量解除网关与系统的绑定关系
     *
     * @param macAddressLst
     * @return
     */
    ApiResultMessage unRegister(List<String> macAddressLst);

    /**
     * 发送设备注销通知
     *
     * @param body
     */
    void sendUnRegisterDevice(JSONObject body);


    /**
     * 批量向网关发送连接/断开网络状态变化
     *
     * @param macAddressLst 设备的 MAC 地址
     * @param type
     * @param mode
     * @return
     */
    ApiResultMessage changeGatewayConnect(List<String> macAddressLst, Integer type, Short mode);

    /**
     * 发送连接/断开网络的执行结果
     *
     * @param content
     */
    void sendOpenOrCloseNet(JSONObject content);

    /**
     * 同步设备时间
     *
     * @param macAddressLst
     * @return
     */
    ApiResultMessage syncGatewayTime(List<String> macAddressLst);

    /**
     * 同步设备时间的结果
     *
     * @param content
     */
    void sendSyncDeviceTime(JSONObject content);

    /**
     * 发送网关心跳
     *
     * @param body
     */
    void sendDeviceHeart(JSONObject body);

    /**
     * 发送网关设备注册结果
     * @param body
     * @return
     */
    JSONObject sendDeviceRegister(JSONObject body);
}

package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import java.util.Map;

/**
 * @desc adms 对接 hotelService
 */
public interface Adms4HotelService {

    /**
     * 设备认证时, 新旧设备准入接口补偿
     * @param data
     * @return
     */
    Map<String, String> addDevice(Map<String, String> data);

    /**
     * 查询Adms biotime 用户令牌
     * @param freeToken
     * @return
     */
    String getToken(String freeToken);

    /**
     * 租户注册登录 biotime adms
     * @param postBody
     * @param sign
     * @return
     */
    String registryToken(String postBody, String sign);

    /**
     * 网关心跳
     * @param postBody
     * @return
     */
    String gatewayHeartbeat(String postBody );

    /**
     * 门锁心跳
     * @param postBody
     * @return
     */
    String lockHeartbeat(String postBody, String sign );

    /**
     * 登入登出事件上报
     * @param postBody
     * @return
     */
    String lockLoginInOrOut(String postBody, String sign );

    /**
     * 开锁记录上传
     * @param postBody
     * @return
     */
    String unlockRecordReporting(String postBody, String sign );

    /**
     * 锁状态上报
     * @param postBody
     * @return
     */
    String lockStatusReporting(String postBody, String sign );

    /**
     * 网关状态上报
     * @param postBody
     * @return
     */
    String gatewayStatusReporting(String postBody, String sign );

    /**
     * 锁或网关返回执行指令的结果
     * @param postBody
     * @param sign
     * @return
     */
    String commandResultReporting(String postBody, String sign);

    /**
     * 注册酒店网关设备
     * @param sn
     * @param data
     * @return
     */
    boolean regHotelGatewayDevice(String sn, Map<String, String> data);

    /**
     * Returns nothing, so a caller learns of a failure only through an exception. The device
     * details arrive as a plain string map.
     */
    void addHotelDevice2AdmsDevice(Map<String, String> devInfo);

    /**
     * Keyed by serial number alone. It returns the ADMS auth item type rather than a hotel type.
     */
    AdmsAuthDeviceItem authHotelDevice(String sn);

    /**
     * Keyed by serial number alone, like authHotelDevice, and returns nothing to confirm the
     * delete.
     */
    void deleteAuthDevice(String sn);
}

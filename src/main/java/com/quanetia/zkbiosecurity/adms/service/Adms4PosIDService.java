package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * Consumption device callbacks. Every consumption call takes the sn and the raw content string,
 * and returns the reply string for the device.
 */
public interface Adms4PosIDService {
    /**
     * Authentication takes a parameter map and returns a map, like the other map-based addDevice
     * methods.
     */
    Map<String, String> addDevice(Map<String, String> params);

    /**
     * Receives only the option map, with no separate sn argument.
     */
    boolean updateDeviceOptions(Map<String, String> options);

    /**
     * 在线消费
     *
     * @param sn      - 设备唯一标识
     * @param content - 消费内容
     * @return string
     */
    String onLineConsume(String sn, String content);

    /**
     * 脱机消费
     *
     * @param sn      - 设备唯一标识
     * @param content - 消费内容
     * @return string
     */
    String offlineConsum(String sn, String content);

    /**
     * 支付状态查询
     *
     * @param sn      - 设备唯一标识
     * @param content - 消费内容
     * @return string
     */
    String posQuery(String sn, String content);

    /**
     * 设备传输记录异常恢复
     *
     * @param sn      - 设备唯一标识
     * @param content - 消费内容
     * @return string
     */
    String errorRecoveryData(String sn, String content);
}

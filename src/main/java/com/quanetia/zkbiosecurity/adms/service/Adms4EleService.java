package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * Elevator device callbacks. They have the same shape as the access control ones: sn-based
 * authentication, plus options with sn and hideOption.
 */
public interface Adms4EleService {
    /**
     * 修改电梯设备设置 #13
     *
     * @param options
     * @param sn
     * @param hideOption
     * @return
     */
    boolean updateDeviceOptions(Map<String, String> options, String sn, String hideOption);

    /**
     * 更新电梯设备运行状态
     *
     * @param sn
     */
    void updateEleDeviceRunState(String sn);

    /**
     * 设备协议升级
     * @param sn
     * @return
     */
    boolean addDevice(String sn);

    /**
     * Keeps a real-time event that an elevator device sends, for the elevator module to take.
     */
    void setEleImmeRTLogToCache(String sn, String data);
}

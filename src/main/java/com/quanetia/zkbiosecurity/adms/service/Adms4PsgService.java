package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * Channel device callbacks, following the access control shape. The third argument of
 * updateDeviceOptions is named newOptionKey, not hideOption.
 */
public interface Adms4PsgService {
    /**
     * 新增通道设备，更新通道设备信息
     * @param sn 设备sn
     * @return 鉴权是否成功
     */
    boolean addDevice(String sn);

    /**
     * 更新通道门状态
     * @param sn 设备sn
     */
    void updatePsgDeviceGateStates(String sn);

    /**
     * 更新通道设备运行状态
     * @param sn 设备sn
     */
    void updatePsgDeviceRunState(String sn);

    /**
     * 修改通道设备
     * @param options 设备信息map
     * @param sn 设备sn
     * @param newOptionKey 新表字段
     * @return 修改是否成功
     */
    boolean updateDeviceOptions(Map<String, String> options, String sn, String newOptionKey);
    /**
     * 更新通道传感状态
     * @param sn 设备sn
     */
    void updatePsgDeviceIrStates(String sn);

}

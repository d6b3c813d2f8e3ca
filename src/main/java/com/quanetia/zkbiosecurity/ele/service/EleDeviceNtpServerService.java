package com.quanetia.zkbiosecurity.ele.service;

/**
 * ntp服务器配置 Interface
 *
 * @Desc  ntp服务器设置
 * @TableName ele_device
 */
public interface EleDeviceNtpServerService {

    /**
     * 通过设备操作，获取NTP配置是否打开
     *
     * @param eleDeviceId
     * @return
     */
    boolean getNtpStatusById(String eleDeviceId);

    /**
     * 设置该设备的NTP连接
     *
     * @param devCN
     * @param ntpServer
     * @param flag
     * @return
     */
    boolean setNtpServer(String devCN, Short ntpServer, String flag);

}

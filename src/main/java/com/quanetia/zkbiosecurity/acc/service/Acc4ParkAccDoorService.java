package com.quanetia.zkbiosecurity.acc.service;

/**
 * Abstract, so every implementation must answer for the given device sn.
 */
public interface Acc4ParkAccDoorService {

    /**
     * @description: 判断门禁设备是否被停车使用
     * @param deviceSn 设备sn
     * @return 是否被使用
     */
    boolean isUsedAccDeviceInPark(String deviceSn);
}

/*
 * Sync hooks for intercom and NVR devices. Every method has a default: the void ones do nothing
 * and the ZKResultMsg ones return null, so callers must handle a null result.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4IntercomDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4NVRDeviceItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 同步——对讲设备
 */
public interface Acc4IvsDeviceService {

    /**
     * 添加对讲设备
     */
    default void addIntercomDevice(Acc4IntercomDeviceItem item) {
    }

    /**
     * 根据设备sn删除
     */
    default ZKResultMsg deleteDeviceBySn(List<String> snList, String type) {
        return null;
    }

    /**
     * 对讲更新门禁ip信息
     * @param deviceSn 设备sn
     */
    default void updateIvsDeviceIp(String deviceSn, String ipAddress) {
    }

    /**
     * 添加NVR
     */
    default ZKResultMsg addNvrDevice(Acc4NVRDeviceItem acc4NVRDeviceItem){
        return null;
    }

    /**
     * The default returns null, giving no login check result unless it is overridden.
     */
    default ZKResultMsg loginCheck(Acc4NVRDeviceItem acc4NVRDeviceItem){
        return null;
    }
}

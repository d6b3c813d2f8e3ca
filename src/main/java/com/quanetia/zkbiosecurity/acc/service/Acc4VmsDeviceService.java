package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VmsDeviceItem;

/**
 * 同步——编辑门禁设备ip
 */
public interface Acc4VmsDeviceService {

    /**
     * 更新视频联动设备
     */
    default void editVmsDevice(Acc4VmsDeviceItem acc4VmsDeviceItem) {
    }

    /**
     * 根据设备sn删除
     */
    default void deleteDeviceBySn(String snList) {
    }

    /**
     * 视频联动更新门禁ip信息
     * @param deviceSn 设备sn
     */
    default void updateVmsDeviceIp(String deviceSn, String ipAddress) {
    }
}

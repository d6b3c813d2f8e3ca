/*
 * Deprecated cleanup hooks, all required, each removing channel bindings for one device, reader or
 * auxiliary input id.
 */
package com.quanetia.zkbiosecurity.acc.service;

/**
 * 同步——门禁设备/读卡器/辅助输入删除时，同步视频通道绑定信息
 */
@Deprecated
public interface Acc4VidChannel2EntityService {

    void deleteByEntityIdAndAccDevice(String deviceId);

    void deleteByEntityIdAndAccReader(String readerId);

    void deleteByEntityIdAndAccAuxIn(String auxInId);

}

package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasRTMonitorEventItem;

/**
 * IAS到RTSystem服务的转发服务
 */
public interface IasRTMonitorRedirectService {

    /**
     * 发送监控事件信息到RTSystem服务
     * @param event
     */
    void sendEventDataToRtMonitoring(IasRTMonitorEventItem event);

    /**
     * 发送设备状态信息到RTSystem服务
     * @param msg
     */
    void sendDeviceStatusToRtMonitoring(ZKResultMsg msg);

}

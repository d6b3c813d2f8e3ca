package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceMonitorItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.Map;

/**
 * @PackageName:com.quanetia.zkbiosecurity.psg.service
 * @ClassName: PsgMonitorRedirectService
 */
public interface PsgMonitorRedirectService {

    /**
     * 刷卡记录重定向实时监控
     *
     * @param psgTransactionItem
     * @param context
     * @param psgDeviceEvent
     */
    public void sendPsgTransaction2RTMonitor(PsgTransactionItem psgTransactionItem, Map<String, String> context, PsgDeviceEventItem psgDeviceEvent);
    /**
     * 控制机联合状态重定向实时监控
     *
     * @param bean
     */
    public void sendDeviceGateState2RTMonitor(ZKResultMsg bean);
    /**
     * 监控点重定向实时监控
     *
     * @param psgDeviceMonitor
     */
    public void sendDeviceMonitor(PsgDeviceMonitorItem psgDeviceMonitor);
}

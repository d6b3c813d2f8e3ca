package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;

/**
 * @PackageName:com.quanetia.zkbiosecurity.psg.service
 * @ClassName: PsgPadMonitorRedirectService
 */
public interface PsgPadMonitorRedirectService {

    /**
     * 刷卡记录重定向实时监控
     *
     * @param psgTransactionItem
     */
    public void sendPsgTransaction2RTMonitor(PsgTransactionItem psgTransactionItem);

    /**
     * 控制机联合状态重定向实时监控
     *
     * @param gates 控制机信息
     */
    public void sendDeviceGateState2RTMonitor(List<PsgGateItem> gates);

    /**
     * 反潜回重定向实时监控
     *
     * @param gates
     */
    public void sendDeviceIrStates2RTMonitor(List<PsgGateItem> gates);

}

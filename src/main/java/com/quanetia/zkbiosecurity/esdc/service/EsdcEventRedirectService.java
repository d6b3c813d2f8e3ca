/*
 * Forwards transaction items to the real-time monitor, both as ordinary events and as alarms.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

public interface EsdcEventRedirectService {
    /**
     * 在实时监控界面上展示事件
     * @param transaction
     */
    void sendTransaction2RTMonitor(EsdcTransactionItem transaction);

    /**
     * Takes the same transaction item as sendTransaction2RTMonitor but sends it as an alarm.
     */
    void sendAlarm2Monitor(EsdcTransactionItem transaction);
}

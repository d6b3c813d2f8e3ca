/*
 * Forwards one entrance-fence event item to the real-time monitoring view.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcEntranceFenceEventItem;

public interface EsdcEntranceFenceRedirectService {
    /**
     * 在实时监控界面上展示事件
     * @param esdcEntranceFenceEventItem
     */
    void sendEntranceFenceEvent2RTMonitor(EsdcEntranceFenceEventItem esdcEntranceFenceEventItem);
}

/*
 * Forwards face-match events and passback events to the real-time monitoring view. Each event kind
 * has its own method and its own event item type.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcFaceMatchEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackEventItem;

public interface EsdcFaceMatchRedirectService {

    /** 在实时监控界面上展示事件
     * @param esdcFaceMatchEventItem:
     * @return: void
     */
    void sendFaceMatchEvent2RTMonitor(EsdcFaceMatchEventItem esdcFaceMatchEventItem);

    /** 在实时监控界面上展示反潜回事件
     * @param esdcPassbackEventItem:
     * @return: void
     */
    void sendPassbackEvent2REMonitor(EsdcPassbackEventItem esdcPassbackEventItem);


}

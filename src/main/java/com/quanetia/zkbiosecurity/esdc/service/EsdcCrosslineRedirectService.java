/*
 * Pushes crossline data to the real-time monitor. It can send one event together with a list of
 * calculation items, or a calculation list on its own.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;

import java.util.List;

public interface EsdcCrosslineRedirectService {
    void sendEsdcEvent2RTMonitor(EsdcCrosslineEventItem esdcCrosslineEventItem, List<EsdcCrosslineCalculationItem> esdcCrosslineCalculationItemList);

    void sendEsdcCrosslineList2RTMonitor(List<EsdcCrosslineCalculationItem> esdcCrosslineCalculationItemList);
}

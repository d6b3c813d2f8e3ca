/*
 * Implements the redirect service's two sends of cross-line events and calculation lists to the
 * real-time monitor. Each throws UnsupportedOperationException naming itself, so any caller of
 * either fails at once.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineRedirectService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcCrosslineRedirectServiceImpl implements EsdcCrosslineRedirectService {
    @Override
    public void sendEsdcEvent2RTMonitor(EsdcCrosslineEventItem esdcCrosslineEventItem, List<EsdcCrosslineCalculationItem> esdcCrosslineCalculationItemList) {
        // No event or list is sent before the exception is thrown.
        throw new UnsupportedOperationException("EsdcCrosslineRedirectService.sendEsdcEvent2RTMonitor");
    }

    @Override
    public void sendEsdcCrosslineList2RTMonitor(List<EsdcCrosslineCalculationItem> esdcCrosslineCalculationItemList) {
        throw new UnsupportedOperationException("EsdcCrosslineRedirectService.sendEsdcCrosslineList2RTMonitor");
    }
}

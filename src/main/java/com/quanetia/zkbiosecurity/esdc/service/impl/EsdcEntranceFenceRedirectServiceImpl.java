/*
 * Throws UnsupportedOperationException naming the interface and method for its one method; it
 * keeps no state.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcEntranceFenceRedirectService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEntranceFenceEventItem;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEntranceFenceRedirectServiceImpl implements EsdcEntranceFenceRedirectService {
    /**
     * The event item is not read, so null and filled items fail alike.
     */
    @Override
    public void sendEntranceFenceEvent2RTMonitor(EsdcEntranceFenceEventItem esdcEntranceFenceEventItem) {
        throw new UnsupportedOperationException("EsdcEntranceFenceRedirectService.sendEntranceFenceEvent2RTMonitor");
    }
}

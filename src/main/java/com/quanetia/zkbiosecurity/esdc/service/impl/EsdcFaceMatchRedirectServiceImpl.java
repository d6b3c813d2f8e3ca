/*
 * Both EsdcFaceMatchRedirectService methods throw UnsupportedOperationException whose message
 * names the interface and the method. No state is kept, and neither the face-match item nor the
 * passback item is read.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcFaceMatchRedirectService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcFaceMatchEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackEventItem;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcFaceMatchRedirectServiceImpl implements EsdcFaceMatchRedirectService {
    /**
     * Throws whatever the item holds, null included.
     */
    @Override
    public void sendFaceMatchEvent2RTMonitor(EsdcFaceMatchEventItem esdcFaceMatchEventItem) {
        throw new UnsupportedOperationException("EsdcFaceMatchRedirectService.sendFaceMatchEvent2RTMonitor");
    }

    /**
     * The message names sendPassbackEvent2REMonitor exactly as the method is called.
     */
    @Override
    public void sendPassbackEvent2REMonitor(EsdcPassbackEventItem esdcPassbackEventItem) {
        throw new UnsupportedOperationException("EsdcFaceMatchRedirectService.sendPassbackEvent2REMonitor");
    }
}

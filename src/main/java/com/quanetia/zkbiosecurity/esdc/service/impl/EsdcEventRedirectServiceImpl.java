/*
 * Both EsdcEventRedirectService methods throw UnsupportedOperationException whose message names
 * the interface and the method; no state is kept.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcEventRedirectService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEventRedirectServiceImpl implements EsdcEventRedirectService {
    /**
     * The transaction is not read, so no event is forwarded anywhere.
     */
    @Override
    public void sendTransaction2RTMonitor(EsdcTransactionItem transaction) {
        throw new UnsupportedOperationException("EsdcEventRedirectService.sendTransaction2RTMonitor");
    }

    /**
     * Throws like the other method, whatever the transaction holds.
     */
    @Override
    public void sendAlarm2Monitor(EsdcTransactionItem transaction) {
        throw new UnsupportedOperationException("EsdcEventRedirectService.sendAlarm2Monitor");
    }
}

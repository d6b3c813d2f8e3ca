/*
 * Each of the three methods throws UnsupportedOperationException, with the interface name and the
 * method name joined by a dot as its message. A caller gets that exception instead of an item or
 * null, and nothing is saved or read.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPsgTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPsgTransactionItem;

import java.util.Date;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcPsgTransactionServiceImpl implements EsdcPsgTransactionService {
    @Override
    public EsdcPsgTransactionItem saveItem(EsdcPsgTransactionItem item) {
        throw new UnsupportedOperationException("EsdcPsgTransactionService.saveItem");
    }

    @Override
    public EsdcPsgTransactionItem getLastByReaderIdAndPin(String readerId, String pin, Date startTime) {
        // The reader id, pin and start time are not looked at, so the call fails the same way for
        // any arguments.
        throw new UnsupportedOperationException("EsdcPsgTransactionService.getLastByReaderIdAndPin");
    }

    @Override
    public EsdcPsgTransactionItem getById(String lastTransactionId) {
        throw new UnsupportedOperationException("EsdcPsgTransactionService.getById");
    }
}

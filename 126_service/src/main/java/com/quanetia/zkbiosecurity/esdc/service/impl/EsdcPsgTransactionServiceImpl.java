package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPsgTransactionService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcPsgTransactionServiceImpl implements EsdcPsgTransactionService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcPsgTransactionItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcPsgTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcPsgTransactionService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcPsgTransactionItem getLastByReaderIdAndPin(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2) {
        throw new UnsupportedOperationException("EsdcPsgTransactionService.getLastByReaderIdAndPin");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcPsgTransactionItem getById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPsgTransactionService.getById");
    }
}

/*
 * Declares saving EsdcPsgTransactionItem values and looking them up by reader id, pin and start
 * time, or by id.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcPsgTransactionItem;

import java.util.Date;

import org.springframework.lang.Nullable;

public interface EsdcPsgTransactionService {
  EsdcPsgTransactionItem saveItem(EsdcPsgTransactionItem item);
  EsdcPsgTransactionItem getLastByReaderIdAndPin(String readerId, String pin,Date startTime);
  @Nullable
  EsdcPsgTransactionItem getById(String lastTransactionId);
}

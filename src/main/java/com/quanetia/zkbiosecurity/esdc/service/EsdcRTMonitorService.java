package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.List;

/**
 * Declares one call that takes a list of EsdcTransactionItem values and returns a list of the same
 * type.
 */
public interface EsdcRTMonitorService {
  List<EsdcTransactionItem> initCrosslineData(List<EsdcTransactionItem> transactionList);
}

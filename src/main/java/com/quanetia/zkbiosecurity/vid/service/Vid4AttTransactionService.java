/*
 * Declares a single void method taking a transaction item and a device id.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.Vid4AttTransactionItem;

/**
 * 考勤交易信息
 */
public interface Vid4AttTransactionService {
	
	void pushVidTransactions(Vid4AttTransactionItem event, String deviceId);

}

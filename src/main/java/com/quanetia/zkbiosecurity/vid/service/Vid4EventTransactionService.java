/*
 * Single void method pushing one event transaction item; callers get no result.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.Vid4EventTransactionItem;

/**
 * 事件交易信息
 */
public interface Vid4EventTransactionService {
	void pushEventTransaction(Vid4EventTransactionItem event);
}

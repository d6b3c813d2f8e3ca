/*
 * Declares a single deprecated operation that takes one Wi-Fi attendance transaction item.
 */
package com.quanetia.zkbiosecurity.isp.integration.service;

import com.quanetia.zkbiosecurity.isp.integration.vo.Wifi4AttTransactionItem;

public interface Wifi4AttTransactionService {
	@Deprecated
	void pushWifiTransactions(Wifi4AttTransactionItem item);
}

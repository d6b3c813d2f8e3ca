/*
 * Declares three operations that each take one Patrol4AccTransactionItem and return nothing, so
 * any outcome shows only through side effects.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.patrol.vo.Patrol4AccTransactionItem;

public interface Patrol4AccTransactionService {

	void getAccRTLog(Patrol4AccTransactionItem daoItem);

	void handleData(Patrol4AccTransactionItem daoItem);

	void putPatTransaction(Patrol4AccTransactionItem item);
}

/*
 * Defines the handling contract for a Hep4OtherTransactionItem record. Implementers must supply
 * only handlePidRecord. The push and save hooks default to doing nothing, and
 * saveHepTransactionPhoto defaults to returning false.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.hep.vo.Hep4OtherTransactionItem;

public interface Hep4OtherTransactionService {

	public void handlePidRecord(Hep4OtherTransactionItem record);
	
	default void pushTransactionsToHep(Hep4OtherTransactionItem record) {
	}

	default void pushPhotoToHep(Hep4OtherTransactionItem record) {
	}
	
	default Boolean saveHepTransactionPhoto(Hep4OtherTransactionItem record) {return false;}
	
	default void pushTransactionsToHepSave(Hep4OtherTransactionItem record) {}
	
	default void pushRecordToRTMonitor(Hep4OtherTransactionItem record) {}
}

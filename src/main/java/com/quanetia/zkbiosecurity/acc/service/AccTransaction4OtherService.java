/*
 * Three push calls that each take one transaction item. Every default returns at once, so nothing
 * is pushed until an implementation overrides the call.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransaction4OtherItem;

public interface AccTransaction4OtherService {

	public default void pushPublishTransactionData(AccTransaction4OtherItem accTransaction4OtherItem) {
		return;
	}

	public default void pushTransactionData(AccTransaction4OtherItem accTransaction4OtherItem) {
		return;
	}

	public default void pushPersonTransactionData(AccTransaction4OtherItem accTransaction4OtherItem) {
		return;
	}

}

/*
 * Query contract for access transactions: a filter item plus page number and size yields a Pager,
 * and the same filter yields a count.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransaction4OtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public interface AccGetTransaction4OtherService {

	public default Pager getAccTransactionList(AccTransaction4OtherItem accTransaction4OtherItem, int pageCount,
			int pageSize) {
		// Returns null unless an implementation overrides it, so callers must null-check the
		// Pager.
		return null;
	};

	public default Long countAccTransactionByCondition(AccTransaction4OtherItem accTransaction4OtherItem) {
		return null;
	};

	public default Pager getTransactionByPage(BaseItem baseItem, int pageCount, int pageSize) {
		return null;
	}

}

/*
 * Optional query hooks over a device serial and a time window. By default the count is 0 and the
 * page lookup returns null.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;

public interface HepGetAttTransactionService {

	default Integer countAttTransactionByCreateTime(String devSn, Date startDateTime, Date endDateTime) {
		return 0;
	}

	/**
	 * The default ignores page and size and returns null, so callers must null-check instead of
	 * reading an empty Pager.
	 */
	default Pager hepGetAttTransactionList(String devSn, Date startDateTime, Date endDateTime, int page, int size) {
		return null;
	}
}

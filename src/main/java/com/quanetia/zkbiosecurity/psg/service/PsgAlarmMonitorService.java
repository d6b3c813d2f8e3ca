package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

/**
 * Alarm mail for one transaction item per call; the mail address and the file path are both plain
 * strings.
 */
public interface PsgAlarmMonitorService {

	/**
	 * Synchronous transmission of email alarm
	 * @param toMail
	 * @param item
	 * @param fullPath
	 */
	void sendAlarmMail(String toMail, PsgTransactionItem item, String fullPath);
}

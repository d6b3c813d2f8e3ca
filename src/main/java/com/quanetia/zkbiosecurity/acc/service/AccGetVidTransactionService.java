/*
 * Deprecated check keyed by event id, with the result returned as a String-to-Object map.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;

@Deprecated
public interface AccGetVidTransactionService {

	/***
	 * 校验文件是否在
	 */
	public Map<String, Object> getVideoFileValidate(String eventId);
}

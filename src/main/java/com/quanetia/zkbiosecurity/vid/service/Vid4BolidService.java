/*
 * One method confirms an alarm by id and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Vid4BolidService {
	
	public ZKResultMsg saveBolidAlarmConfirmAlarm(String id);
}

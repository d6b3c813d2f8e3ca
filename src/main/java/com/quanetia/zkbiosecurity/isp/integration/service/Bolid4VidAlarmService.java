/*
 * Declares two result-returning operations: one takes string content, the other takes no input.
 */
package com.quanetia.zkbiosecurity.isp.integration.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Bolid4VidAlarmService {
    ZKResultMsg saveAlertsAlarmAndRedis(String content);
    ZKResultMsg deleteAllBolidAlarm();
}

/*
 * Declares per-person app data: a calendar for a year-and-month string, and statistics between two
 * dates returned as a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

import java.util.Date;

public interface AttAppService {
    AppResultMessage getAttendanceCalendar(String personId, String yearAndMonth);
    JSONObject monthlyStatistics(String personId,Date date1,Date date2);
}

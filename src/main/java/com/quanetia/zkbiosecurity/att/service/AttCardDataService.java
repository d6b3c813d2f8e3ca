/*
 * Declares one step that takes pins, an int start and end, a date range and several shared maps,
 * and returns schedules keyed by string.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttCardDataService {
		
	Map<String,AttPersonSchBO> fillCardDataMap(Integer attCalculateType, List<String> pins, int start, int end,
                                                        Date startDate, Date endDate, Map<String,Object> map, Map<String,Object> ruleParamsMap, Map<String, List<AttPersonSchBO>> allPersonSchMap);
}

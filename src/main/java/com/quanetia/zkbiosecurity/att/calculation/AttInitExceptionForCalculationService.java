/*
 * Declares loaders for exception data in attendance calculation, such as signs, leave, trips,
 * outings, overtime, adjustments and class changes. Each takes pins and a date range, fills a
 * caller-supplied map and returns nothing.
 */
package com.quanetia.zkbiosecurity.att.calculation;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttInitExceptionForCalculationService {

	void initAttSignDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	void initAttLeaveDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	void initAttTripDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	void initAttOutDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);

	void initAttOvertimeDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	/**
	 * Unlike the single-map loaders above, this one gets a separate ruleDataMap alongside its
	 * output map, as the class loader below also does.
	 */
	void initAttAdjustDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> adjustDataMap, Map<String, Object> ruleDataMap);
			
	/**
	 * 初始化排班调整数据
	 * @param pins
	 * @param startTime
	 * @param endTime
	 * @param dataMap
	 * @param ruleDataMap
	 */
	void initAttClassDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap, Map<String, Object> ruleDataMap);
}

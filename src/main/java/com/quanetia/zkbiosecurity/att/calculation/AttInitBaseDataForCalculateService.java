/*
 * Declares the steps that prepare scheduling and holiday data for attendance calculation. Each
 * init method returns nothing, so the caller-supplied dataMap is its only output, and one map can
 * be handed to several steps in turn.
 */
package com.quanetia.zkbiosecurity.att.calculation;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttInitBaseDataForCalculateService {

	void initAttPersonDataMap(List<String> pins, Map<String, Object> dataMap);
	
	void initAttHolidayDataMap(Date startTime, Date endTime, Map<String, Object> dataMap);
	
	/**
	 * Takes neither pins nor a date range, so its arguments do not narrow what it loads to
	 * particular people or days.
	 */
	void initAttTimeSlotDataMap(Map<String, Object> dataMap);
	
	void initAttShiftDataMap(Map<String, Object> dataMap);

	void initAttShiftSchDataMap(Date startTime, Date endTime, Map<String, Object> dataMap);
	
	void initAttGroupSchDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	void initAttDeptSchDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	void initAttPersonTempSchDataMap(List<String> pins, Date startTime, Date endTime, Map<String, Object> dataMap);
	
	/**
	 * 根据排班数据生成 map<recDate, AttPersonSchBO>
	 * @param personId
	 * @param commonSchBean
	 * @param schShiftMap 对应为map： <日期班次id，对应班次id的所有时段>
	 * @return
	 */
	List<AttPersonSchBO> sortShiftTimeSlotList(long personId, AttCommonSchBean commonSchBean, Map<String, Map<Long, List<String>>> schShiftMap);
	
}

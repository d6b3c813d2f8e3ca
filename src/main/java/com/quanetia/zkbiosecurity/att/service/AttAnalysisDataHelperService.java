/*
 * Declares helpers for attendance analysis that work on an AttRecordItem using a person's schedule
 * and a time slot map keyed by string. It also declares a minute-counting utility and one
 * deprecated overtime mode.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;

import java.util.Map;

public interface AttAnalysisDataHelperService {

	Integer assignmentExceptionSchType(Map.Entry<String,AttPersonSchBO> map, Map<String, AttTimeSlotItem> timeSlotMap, AttRecordItem data);
	
	/**
	 * The sign-in and sign-off variants share one shape: a string prefix and an isValid flag go in
	 * with the schedule, and an Integer comes back.
	 */
	Integer assignmentIsMustSignIn(Map<String, AttTimeSlotItem> timeSlotMap, AttRecordItem data, String prefix,
			AttPersonSchBO personSchBO, Integer isValid);
	
	Integer assignmentIsMustSignOff(Map<String, AttTimeSlotItem> timeSlotMap, AttRecordItem data, String prefix,
			AttPersonSchBO personSchBO, Integer isValid);
	
	int getValidMinuteTotal(int start1Hour, int start1Minute, int end1Hour, int end1Minute, int holeHour);
	
	/**
	 * 原定下班时间超过计算机下班时间方案
	 * @param personSchBO
	 * @param timeSlotMap
	 * @param record
	 */
	@Deprecated
	void overtimeModeByComputer(AttPersonSchBO personSchBO, Map<String, AttTimeSlotItem> timeSlotMap, AttRecordItem record);
	
}

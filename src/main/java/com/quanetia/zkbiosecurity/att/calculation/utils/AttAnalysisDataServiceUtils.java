/*
 * Collects a schedule entry's leave, business-trip and outing periods into one shared list of
 * "start=end" strings, skipping duplicates. Each of the three methods reads one kind of exception
 * record by the same schedule-map key. Because they append to the same list, an interval already
 * added by one method is not added again by another.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AttAnalysisDataServiceUtils {
	
	/**
	 * 添加请假异常时间
	 * @param attPersonSchDataMapKey
	 * @param attLeaveDataMap
	 * @param attExceptionDatetimeList
	 */
	public static void addLeaveAttExceptionDatetimeList(String attPersonSchDataMapKey, 
			Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap, List<String> attExceptionDatetimeList) {
		// When there is no entry for this key, the list is left unchanged. The list itself must be
		// non-null and mutable, because entries are added in place.
		List<ExcpAttLeaveBO> attLeaveDataMOList = attLeaveDataMap.get(attPersonSchDataMapKey);
		if (Objects.nonNull(attLeaveDataMOList)) {
			String attExceptionDatetime = null;
			for (ExcpAttLeaveBO attLeaveDataMO : attLeaveDataMOList) {
				// Both values are formatted with %s, so a start S and end E become "S=E". A null
				// value prints as "null".
				attExceptionDatetime = String.format("%s=%s", attLeaveDataMO.getStartDateTime(), attLeaveDataMO.getEndDateTime());
				// contains is a linear scan, so the cost grows with the list size times the number
				// of records. Insertion order is kept.
				if (!attExceptionDatetimeList.contains(attExceptionDatetime)) {
					attExceptionDatetimeList.add(attExceptionDatetime);
				}
			}
		}
	}
	
	/**
	 * 添加公出异常时间
	 * @param attPersonSchDataMapKey
	 * @param excpAttTripDataMap
	 * @param attExceptionDatetimeList
	 */
	public static void addTripAttExceptionDatetimeList(String attPersonSchDataMapKey, 
			Map<String, List<ExcpAttTripBO>> excpAttTripDataMap, List<String> attExceptionDatetimeList) {
		// Same steps as the leave method, applied to business-trip records.
		List<ExcpAttTripBO> excpAttTripBOList = excpAttTripDataMap.get(attPersonSchDataMapKey);
		if (Objects.nonNull(excpAttTripBOList)) {
			String attExceptionDatetime = null;
			for (ExcpAttTripBO excpAttTripBO : excpAttTripBOList) {
				attExceptionDatetime = String.format("%s=%s", excpAttTripBO.getStartDateTime(), excpAttTripBO.getEndDateTime());
				if (!attExceptionDatetimeList.contains(attExceptionDatetime)) {
					attExceptionDatetimeList.add(attExceptionDatetime);
				}
			}
		}
	}
	
	/**
	 * 添加外出异常时间
	 * @param attPersonSchDataMapKey
	 * @param excpAttOutDataMap
	 * @param attExceptionDatetimeList
	 */
	public static void addOutAttExceptionDatetimeList(String attPersonSchDataMapKey,
			Map<String, List<ExcpAttOutBO>> excpAttOutDataMap, List<String> attExceptionDatetimeList) {
		// Same steps as the leave method, applied to outing records. An outing with the same start
		// and end as an existing leave entry produces the same string and is not added.
		List<ExcpAttOutBO> excpAttOutBOList = excpAttOutDataMap.get(attPersonSchDataMapKey);
		if (Objects.nonNull(excpAttOutBOList)) {
			String attExceptionDatetime = null;
			for (ExcpAttOutBO excpAttOutBO : excpAttOutBOList) {
				attExceptionDatetime = String.format("%s=%s", excpAttOutBO.getStartDateTime(), excpAttOutBO.getEndDateTime());
				if (!attExceptionDatetimeList.contains(attExceptionDatetime)) {
					attExceptionDatetimeList.add(attExceptionDatetime);
				}
			}
		}
	}

}

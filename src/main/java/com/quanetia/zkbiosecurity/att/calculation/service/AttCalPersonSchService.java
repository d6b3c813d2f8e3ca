/*
 * Builds String-keyed lists of person schedule entries from person ids, a date range, and the
 * exception and common data maps.
 */
package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttCalPersonSchService {

    Map<String, List<AttPersonSchBO>> fillPersonSchDataMap(List<String> personIds, Date startDate, Date endDate, Map<String, Object> exceptionDataMap, Map<String, Object> commonDataMap);

}

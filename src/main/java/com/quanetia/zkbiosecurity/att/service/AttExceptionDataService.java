/*
 * Declares the attendance exception-data contract. One group of methods fills caller-supplied maps
 * for a person and a date range. The other group returns lists of AttExceptionBO grouped under
 * String keys, one method each for leave, out, trip and overtime. The four getters take the same
 * parameters, so a caller can build the schedule and name maps once and pass them to each.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttExceptionBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttCloudAppSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttCloudPersonSchItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttExceptionDataService {
    /**
     * Returns nothing, so results reach the caller only through the two maps passed in, which must
     * be mutable.
     */
    void initAttExceptionDataMap(String pin, Date startDate, Date endDate, Map<String, Object> LeaveDataMap, Map<String, Object> personSchDataMap);
    void executeSQL(String execSql);
    /**
     * Takes a raw SQL string and a companyId, which initAttExceptionDataMap lacks, and fills four
     * caller-supplied maps.
     */
    void initAttCloudExceptionDataMap(String execSql, String pin, Date startDate, Date endDate, Map<String, Object> leaveDataMap, Map<String, Object> checkInOutSql, Map<String, AttCloudPersonSchItem> attCloudPersonSchItemMap, Map<String, List<AttCloudAppSignItem>> attCloudAppSignItemMap, String companyId);
    /**
     * The result maps each String key to a list of AttExceptionBO covering pin between startDate
     * and endDate.
     */
    Map<String, List<AttExceptionBO>> getPersonLeaveByDate(String pin, Date startDate, Date endDate, Map<String, AttCloudPersonSchItem> staffSchMap, Map<String, List<AttPersonSchBO>> hasPersonSchmap, Map<String, String> nameMap);

    Map<String, List<AttExceptionBO>> getPersonOutByDate(String pin, Date startDate, Date endDate, Map<String, AttCloudPersonSchItem> staffSchMap, Map<String, List<AttPersonSchBO>> hasPersonSchmap, Map<String, String> nameMap);

    Map<String, List<AttExceptionBO>> getPersonTripByDate(String pin, Date startDate, Date endDate, Map<String, AttCloudPersonSchItem> staffSchMap, Map<String, List<AttPersonSchBO>> hasPersonSchmap, Map<String, String> nameMap);

    Map<String, List<AttExceptionBO>> getPersonOvertimeByDate(String pin, Date startDate, Date endDate, Map<String, AttCloudPersonSchItem> staffSchMap, Map<String, List<AttPersonSchBO>> hasPersonSchmap, Map<String, String> nameMap);
}

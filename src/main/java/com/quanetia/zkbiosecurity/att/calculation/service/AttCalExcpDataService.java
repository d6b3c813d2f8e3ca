package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttAdjustBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttClassBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttSignBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Loads each kind of exception record (sign, leave, trip, out, overtime, class, adjust) for one
 * person string and date range, each returned as lists keyed by string. Only initAttClassDataMap
 * and initAttAdjustDataMap also receive exceptionDataMap, and only initAttClassDataMap takes a
 * computeToken. The other five depend on nothing but persons and dates.
 */
public interface AttCalExcpDataService {
    /**
     * 签卡
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @return
     */
    Map<String, List<ExcpAttSignBO>> initAttSignDataMap(String availablePersonIds, Date startDate, Date endDate);

    /**
     * 请假
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @return
     */
    Map<String, List<ExcpAttLeaveBO>> initAttLeaveDataMap(String availablePersonIds, Date startDate, Date endDate);

    /**
     * 出差
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @return
     */
    Map<String, List<ExcpAttTripBO>> initAttTripDataMap(String availablePersonIds, Date startDate, Date endDate);

    /**
     * 外出
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @return
     */
    Map<String, List<ExcpAttOutBO>> initAttOutDataMap(String availablePersonIds, Date startDate, Date endDate);

    /**
     * 加班
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @return
     */
    Map<String, List<ExcpAttOvertimeBO>> initAttOvertimeDataMap(String availablePersonIds, Date startDate, Date endDate);

    /**
     * 补卡为假等
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @param computeToken
     * @param exceptionDataMap
     * @return
     */
    Map<String, List<ExcpAttClassBO>> initAttClassDataMap(String availablePersonIds, Date startDate, Date endDate, String computeToken, Map<String, Object> exceptionDataMap);

    /**
     * 调休
     *
     * @param availablePersonIds
     * @param startDate
     * @param endDate
     * @param exceptionDataMap
     * @return
     */
    Map<String, List<ExcpAttAdjustBO>> initAttAdjustDataMap(String availablePersonIds, Date startDate, Date endDate, Map<String, Object> exceptionDataMap);
}

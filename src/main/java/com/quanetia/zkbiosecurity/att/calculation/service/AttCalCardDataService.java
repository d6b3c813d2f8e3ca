/*
 * Declares the steps that turn card transaction data into per-person schedule results.
 * Transactions load as AttCardTransactionBO lists, either by person ids and dates or from sign
 * records. fillAttTransactionDataMap regroups such a list into String-keyed string lists, and
 * foreachAttPersonSchDataMap combines that map with the schedule lists to return one
 * AttPersonSchBO per key. The four void per-person methods each take a personId and an output map
 * of AttPersonSchBO.
 */
package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttCardTransactionBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttSignBO;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttCalCardDataService {

    List<AttCardTransactionBO> getAttTransactionDataList(Collection<String> availablePersonIds, Date startDate, Date endDate);

    List<AttCardTransactionBO> fillAttSignDataToAttTransaction(Map<String, List<ExcpAttSignBO>> excpAttSignMap);

    Map<String, List<String>> fillAttTransactionDataMap(List<AttCardTransactionBO> attCardTransactionList);

    Map<String, List<String>> initAttTransactionDataMap(List<String> personIds, Date startDate, Date endDate, Map<String, Object> exceptionDataMap);

    /**
     * @param exceptionDataMap
     * @param personShiftSchMap
     * @param personDailyAttMap
     * @return
     */
    Map<String, AttPersonSchBO> foreachAttPersonSchDataMap(Map<String, Object> exceptionDataMap, Map<String, List<AttPersonSchBO>> personShiftSchMap, Map<String, List<String>> personDailyAttMap);

    void intelligentSch(String personId, List<AttPersonSchBO> personSchList, Map<String, List<String>> personDailyAttMap, Map<String, Object> exceptionDataMap, Map<String, AttPersonSchBO> processPersonSchMap);

    /**
     * Two parameters here share the type Map<String, AttPersonSchBO>, processPersonSchMap and
     * processPersonSch, so a swapped call still compiles; keep the declared order.
     */
    void  longestTime(String personId, Map<String, AttPersonSchBO> processPersonSchMap, Map<String, Object> exceptList, Map<String, String> rules, Map<String, AttPersonSchBO> processPersonSch);

    void  leastException(String personId, Map<String, AttPersonSchBO> processPersonSchMap, Map<String, Object> exceptList, Map<String, AttPersonSchBO> processPersonSch);

    /**
     * 排班处理  固定班次
     *
     * @param personShiftSchMap 固定班次数据
     * @param personDailyAttMap
     * @param exceptList
     * @param processPersonSch  普通固定班次
     */
    void generalSch(String personId, List<AttPersonSchBO> personShiftSchMap, Map<String, List<String>> personDailyAttMap, Map<String, Object> exceptList, Map<String, AttPersonSchBO> processPersonSch);
}

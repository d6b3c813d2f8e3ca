/*
 * Builds attendance cards by collecting each person's punches for a date range and merging in
 * manually added sign records. These are grouped per "pin=date" into sorted "date time" strings.
 * That map, with base data holding time slots, shifts and rules, is used to fill every slot of
 * each person-day's schedule with sign-in and sign-out times, widening windows into the previous
 * or next day for slots that cross midnight. When a person-day has several candidate schedules,
 * all are filled and the one with the longest worked time or the fewest sign exceptions is kept.
 * Results go into a map keyed "pin=date" that the fill methods write in place.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttCardTransactionBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttSignBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalCardDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalCardDataService;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.ListUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AttCalCardDataServiceImpl implements AttCalCardDataService {

    /**
     * Source of the raw device punch rows, queried in batches by getAttTransactionDataList.
     */
    @Autowired
    private AttCalculateApiFacadeService attCalculateApiFacadeService;
    /**
     * Does the actual matching of punches against a slot's sign-in and sign-out windows
     * (fillInTime, fillOutTime) and the elastic-shift filling; this class only builds the window
     * bounds and the candidate punch lists it hands over.
     */
    @Autowired
    private AttCalCardDataHelperService attCalCardDataHelperService;


    /**
     * Loads device punches for the given pins as transactions whose pin, date and time are
     * strings. The query range is widened by one day on each side so that slots crossing midnight,
     * or whose sign-in window opens the previous day, can later draw punches from the neighbouring
     * date keys. The list is in query order, not sorted.
     */
    public List<AttCardTransactionBO> getAttTransactionDataList(Collection<String> personPinList
            , Date startDate, Date endDate) {
        List<AttCardTransactionBO> resultAttCardTransactionList = new ArrayList<>();
        // Pins are queried in batches of at most 800; 2,000 pins give three calls of 800, 800 and
        // 400, all adding to the same result list.
        List<List<String>> splitPersonPinsList = CollectionUtil.split(personPinList, 800);
        // 查询范围前后各扩展一天
        Date frontStartDate = new Date(startDate.getTime() - AttCalculationConstant.A_DAY_TIME_STAMP);
        Date afterEndDate = new Date(endDate.getTime() + AttCalculationConstant.A_DAY_TIME_STAMP);
        splitPersonPinsList.forEach(splitPersonPins -> {
            // One query per batch, always over the widened range.
            List<Object[]> attTransactionList = this.attCalculateApiFacadeService.
                    listTransactionBetweenDate(splitPersonPins, frontStartDate, afterEndDate);
            attTransactionList.forEach(action -> {
                AttCardTransactionBO attCardTransaction = new AttCardTransactionBO();
                // Each row's first three columns are read as pin, date and time; a null column
                // becomes an empty string instead of dropping the row.
                String personPin = Objects.nonNull(action[0]) ? action[0].toString() : "";
                String attDate = Objects.nonNull(action[1]) ? action[1].toString() : "";
                String attTime = Objects.nonNull(action[2]) ? action[2].toString() : "";
                attCardTransaction.setPersonPin(personPin);
                attCardTransaction.setAttDate(attDate);
                attCardTransaction.setAttTime(attTime);
                resultAttCardTransactionList.add(attCardTransaction);
            });

        });

        return resultAttCardTransactionList;
    }

    /**
     * Turns manually added sign records into the same transaction shape as device punches. Each
     * key has the form "pin=date": the part before "=" becomes the pin and the part after it the
     * date, and every sign record under the key yields one transaction whose time is the record's
     * sign datetime. An empty map gives an empty list.
     */
    public List<AttCardTransactionBO> fillAttSignDataToAttTransaction(Map<String, List<ExcpAttSignBO>> initAttSignDataMap) {
        List<AttCardTransactionBO> attSignTransactionDataList = new ArrayList<>();

        for (Map.Entry<String, List<ExcpAttSignBO>> attSignDataMapEntry : initAttSignDataMap.entrySet()) {
            String attSignDataMapKey = attSignDataMapEntry.getKey();
            // For a key such as "1001=2020-03-01" this gives ["1001", "2020-03-01"].
            String[] splitAttSign = attSignDataMapKey.split("=");
            List<ExcpAttSignBO> attSignDataMapValue = attSignDataMapEntry.getValue();
            attSignDataMapValue.forEach(attExceptionSign -> {
                AttCardTransactionBO attCardTransaction = new AttCardTransactionBO();
                attCardTransaction.setPersonPin(splitAttSign[0]);
                attCardTransaction.setAttDate(splitAttSign[1]);
                attCardTransaction.setAttTime(attExceptionSign.getSignDatetime());
                attSignTransactionDataList.add(attCardTransaction);
            });
        }

        return attSignTransactionDataList;
    }

    /**
     * Groups transactions by "pin=date" into lists of "date time" strings. The list is re-sorted
     * after every addition and stored back, so each list ends in ascending string order, which is
     * chronological as long as every entry uses the same fixed-width layout. A null or empty input
     * gives an empty map.
     */
    public Map<String, List<String>> fillAttTransactionDataMap(List<AttCardTransactionBO> unionAttCardTransaction) {
        Map<String, List<String>> attTransactionDataMap = new HashMap<>();

        if (!CollectionUtil.isEmpty(unionAttCardTransaction)) {
            unionAttCardTransaction.forEach(unionAttCard -> {
                String attTransactionDataMapKey =
                        String.format("%s=%s", unionAttCard.getPersonPin(), unionAttCard.getAttDate());
                // The first transaction for a key creates its list; later ones append to the
                // stored list.
                List<String> attTransactionTimeList = attTransactionDataMap.get(attTransactionDataMapKey);
                if (Objects.isNull(attTransactionTimeList)) {
                    attTransactionTimeList = new ArrayList<>();
                }
                // Example: pin 1001, date "2020-03-01", time "08:00:10" lands under key
                // "1001=2020-03-01" as "2020-03-01 08:00:10".
                String trancsTime = String.format("%s %s", unionAttCard.getAttDate(), unionAttCard.getAttTime());
                attTransactionTimeList.add(trancsTime);

                Collections.sort(attTransactionTimeList);
                attTransactionDataMap.put(attTransactionDataMapKey, attTransactionTimeList);
            });
        }

        return attTransactionDataMap;
    }

    /**
     * Entry point for punch data: loads device punches over the widened range, converts the sign
     * records stored under "attSignData", appends them after the device punches with
     * ListUtils.union (duplicates are kept) and groups the combined list per "pin=date". The
     * returned map is the attTransactionDataMap that foreachAttPersonSchDataMap expects.
     */
    @Override
    public Map<String, List<String>> initAttTransactionDataMap(List<String> subPersonPinList, Date startDate, Date endDate, Map<String, Object> attExcpDataMap) {
        List<AttCardTransactionBO> attSourceTransactionDataList = this.getAttTransactionDataList(subPersonPinList, startDate, endDate);
        // The cast assumes the exception data stores sign records as a map keyed "pin=date";
        // fillAttSignDataToAttTransaction iterates it directly.
        Map<String, List<ExcpAttSignBO>> initAttSignDataMap = (Map<String, List<ExcpAttSignBO>>) attExcpDataMap.get("attSignData");
        List<AttCardTransactionBO> attSignTransactionDataList = this.fillAttSignDataToAttTransaction(initAttSignDataMap);
        List<AttCardTransactionBO> unionAttCardTransaction = ListUtils.union(attSourceTransactionDataList, attSignTransactionDataList);
        Map<String, List<String>> attTransactionDataMap = this.fillAttTransactionDataMap(unionAttCardTransaction);
        return attTransactionDataMap;
    }

    /**
     * For each "pin=date" schedule entry, fills and picks one schedule and returns it under the
     * same key. A key with more than one candidate goes through intelligentSch, which fills all
     * and keeps one; any other key goes to generalSch, which reads the first element and so needs
     * a non-empty list. attBaseDataMap must hold "attTimeSlotData", "attRuleData" and
     * "attShiftData". Keys whose shift type generalSch does not handle are absent from the result.
     */
    @Override
    public Map<String, AttPersonSchBO> foreachAttPersonSchDataMap(Map<String, Object> attBaseDataMap,
                                                                        Map<String, List<AttPersonSchBO>> attPersonSchDataMap,
                                                                        Map<String, List<String>> attTransactionDataMap) {
        Map<String, AttPersonSchBO> fillCardDataResMap = new HashMap<>();
        for (Map.Entry<String, List<AttPersonSchBO>> attPersonSchDataMapEntry : attPersonSchDataMap.entrySet()) {
            String attPersonSchDataMapKey = attPersonSchDataMapEntry.getKey();
            List<AttPersonSchBO> attPersonSchDataMapValue = attPersonSchDataMapEntry.getValue();
            if (attPersonSchDataMapValue.size() > 1) {
                intelligentSch(attPersonSchDataMapKey,
                        attPersonSchDataMapValue,
                        // Key---->"pin=date" Value---->List<"2020-02-29 08:00:10">
                        attTransactionDataMap,
                        attBaseDataMap,
                        fillCardDataResMap);
            } else {
                generalSch(attPersonSchDataMapKey,
                        attPersonSchDataMapValue,
                        attTransactionDataMap,
                        attBaseDataMap,
                        fillCardDataResMap);
            }
        }
        return fillCardDataResMap;
    }



    /**
     * Fills every candidate schedule of one person-day as a normal shift, whatever its shift type,
     * then keeps one according to the smart-find rule. normalShift writes each candidate into
     * resultAttPersonSchMap under the same key, so the entry is overwritten per candidate and read
     * back straight away; the temp map thus collects shift id to filled schedule. A later
     * candidate with the same shift id replaces an earlier one, and the final choice overwrites
     * the key once more.
     */
    public void intelligentSch(String attPersonSchMapKey,
                                          List<AttPersonSchBO> attPersonSchDataValue,
                                          Map<String, List<String>> attTransactionDataMap,
                                          Map<String, Object> attBaseDataMap,
                                          Map<String, AttPersonSchBO> resultAttPersonSchMap
    ) {
        Map<String, AttPersonSchBO> attPersonSchDataTempMap = new HashMap<>();

        for (AttPersonSchBO attPersonSchBO : attPersonSchDataValue) {

            String attShiftId = attPersonSchBO.getAttShiftId();
            normalShift(resultAttPersonSchMap,
                    attPersonSchMapKey,
                    attBaseDataMap,
                    attTransactionDataMap,
                    attPersonSchBO);

            // Reads back the object normalShift just stored; this depends on normalShift storing
            // the schedule under attPersonSchMapKey before it returns.
            AttPersonSchBO attPersonSchBOTemp = resultAttPersonSchMap.get(attPersonSchMapKey);
            attPersonSchDataTempMap.put(attShiftId, attPersonSchBOTemp);
        }

        // 获取智能排班计算规则
        Map<String, String> attRuleDataMap = (Map<String, String>) attBaseDataMap.get("attRuleData");
        // When the SmartFindClass rule equals its first value the schedule with the longest worked
        // time wins; for any other value, including an absent rule, the one with the fewest
        // attendance exceptions wins.
        if (AttRuleEnum.SmartFindClass.getValueOne().equals(attRuleDataMap.get(AttRuleEnum.SmartFindClass.getKey()))) {
            longestTime(attPersonSchMapKey,
                    attPersonSchDataTempMap,
                    attBaseDataMap,
                    attRuleDataMap,
                    resultAttPersonSchMap);
        } else {
            leastException(attPersonSchMapKey,
                    attPersonSchDataTempMap,
                    attBaseDataMap,
                    resultAttPersonSchMap);
        }

    }

    /**
     * Picks the candidate whose slots add up to the most worked milliseconds. Totals are collected
     * in a list and mapped back to shift ids; sorting ascending and taking the last element gives
     * the maximum. Example: 28,800,000 (8 h) for shift A and 30,600,000 (8.5 h) for shift B select
     * B. Two candidates with the same total share one map entry, so the one iterated later in the
     * HashMap keeps it.
     */
    public void longestTime(String attPersonSchMapKey,
                                        Map<String, AttPersonSchBO> attPersonSchBOTempMap,
                                        Map<String, Object> attBaseDataMap,
                                        Map<String, String> attRuleDataMap,
                                        Map<String, AttPersonSchBO> resultAttPersonSchMap) {
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap =
                (Map<String, AttTimeSlotCalDTO>) attBaseDataMap.get("attTimeSlotData");

        List<Long> timeTotalList = new ArrayList<>();
        Map<Long, String> timeTotalMap = new HashMap<>();

        for (Map.Entry<String, AttPersonSchBO> attPersonSchDataTempMapEntry : attPersonSchBOTempMap.entrySet()) {
            foreachLongestTime(attPersonSchMapKey,
                    attTimeSlotDataMap,
                    timeTotalList,
                    timeTotalMap,
                    attPersonSchDataTempMapEntry,
                    attRuleDataMap);
        }
        if (!timeTotalList.isEmpty()) {
            Collections.sort(timeTotalList);
            String attShiftId = timeTotalMap.get(timeTotalList.get(timeTotalList.size() - 1));

            resultAttPersonSchMap.put(attPersonSchMapKey, attPersonSchBOTempMap.get(attShiftId));
        }
    }

    /**
     * Sums the worked time of every slot of one candidate and records the total against the
     * candidate's shift id. Cross-day slots (isInterDay "1") and same-day slots differ only in how
     * their scheduled start and end datetimes are built. The missing-sign markers from the rules
     * are passed on so that slots lacking a punch can be recognised.
     */
    private void foreachLongestTime(String attPersonSchDataMapKey,
                                    Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                    List<Long> timeTotalList,
                                    Map<Long, String> timeTotalMap,
                                    Map.Entry<String, AttPersonSchBO> attPersonSchDataTempMapEntry,
                                    Map<String, String> attRuleDataMap) {
        long timeTotal = 0;
        AttPersonSchBO attPersonSchDataTempMapValue = attPersonSchDataTempMapEntry.getValue();
        List<AttTimeSlotBO> attTimeSlotDataTempArray = attPersonSchDataTempMapValue.getAttTimeSlotArray();

        // 缺签片段时间或不闭合片段时间
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());

        // 跨天规则
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        for (AttTimeSlotBO attTimeSlotResult : attTimeSlotDataTempArray) {
            if ("1".equals(attTimeSlotResult.getIsInterDay())) {
                // 跨天
                timeTotal = longestTimeToInterDay(attPersonSchDataMapKey, attTimeSlotDataMap, timeTotal, attTimeSlotResult,
                        baseRuleCrossDay, noSignIn, noSignOff);
            } else {
                // 当天
                timeTotal = longestTimeToSameDay(attPersonSchDataMapKey, attTimeSlotDataMap, timeTotal, attTimeSlotResult, noSignIn, noSignOff);
            }
        }
        // Totals are the map keys, so equal totals from different candidates collapse into one
        // entry.
        timeTotalList.add(timeTotal);
        timeTotalMap.put(timeTotal, attPersonSchDataTempMapEntry.getKey());
    }

    /**
     * Builds the scheduled datetime pair for a slot crossing midnight, relative to the key's date.
     * With the cross-day rule at its first value the slot runs from today into tomorrow; otherwise
     * it is taken as starting yesterday and ending today. Example: today "2020-03-01", to-work
     * "22:00", off-work "06:00" give "2020-03-01 22:00:00" to "2020-03-02 06:00:00" in the first
     * case and "2020-02-29 22:00:00" to "2020-03-01 06:00:00" in the second.
     */
    public long longestTimeToInterDay(String attPersonSchDataMapKey,
                                      Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                      long timeTotal,
                                      AttTimeSlotBO attTimeSlotResult,
                                      String baseRuleCrossDay,
                                      String noSignIn,
                                      String noSignOff) {
        // The key is "pin=date"; index 1 is the date.
        String today = attPersonSchDataMapKey.split("=")[1];
        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());

        String toTime = null;
        String offTime = null;

        // 跨天，考勤计算顺延至第二天；不跨天，考勤计算顺延至头一天
        if (AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)) {
            toTime = String.format("%s %s:00", today, attTimeSlot.getToWorkTime());
            offTime = String.format("%s %s:00",
                    AttDateUtils.getNextDay(today), attTimeSlot.getOffWorkTime());
        } else {
            toTime = String.format("%s %s:00",
                    AttDateUtils.getBeforeDay(today), attTimeSlot.getToWorkTime());
            offTime = String.format("%s %s:00", today, attTimeSlot.getOffWorkTime());
        }
        timeTotal = totalLongestTime(timeTotal,
                attTimeSlotResult,
                attTimeSlot,
                toTime,
                offTime,
                noSignIn,
                noSignOff);
        return timeTotal;
    }

    /**
     * Same-day slot: both scheduled bounds use the key's date, then the shared totalling is
     * applied.
     */
    public long longestTimeToSameDay(String attPersonSchDataMapKey,
                                     Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                     long timeTotal, AttTimeSlotBO attTimeSlotResult,
                                     String noSignIn,
                                     String noSignOff) {
        String today = attPersonSchDataMapKey.split("=")[1];
        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());

        String toTime = String.format("%s %s:00", today, attTimeSlot.getToWorkTime());
        String offTime = String.format("%s %s:00", today, attTimeSlot.getOffWorkTime());

        timeTotal = totalLongestTime(timeTotal,
                attTimeSlotResult,
                attTimeSlot,
                toTime,
                offTime,
                noSignIn,
                noSignOff);
        return timeTotal;
    }

    /**
     * Adds one slot's worked time to the running total in milliseconds. A sign-in or sign-out
     * still carrying the missing-sign marker is replaced by the scheduled time when the slot does
     * not require that punch, so an optional punch does not void the slot. If either side still
     * holds a marker the slot adds nothing. Otherwise the interval is clipped to the schedule:
     * start is the later of scheduled and actual sign-in, end the earlier of scheduled and actual
     * sign-out, compared as strings.
     */
    public long totalLongestTime(long timeTotal,
                                 AttTimeSlotBO attTimeSlotBO,
                                 AttTimeSlotCalDTO attTimeSlot,
                                 String toTime,
                                 String offTime,
                                 String noSignIn, String noSignOff) {
        String signInTime = attTimeSlotBO.getToWorkTime();
        String signOffTime = attTimeSlotBO.getOffWorkTime();

        // These Boolean flags are unboxed by the negations below, so the slot definition has to
        // supply both.
        Boolean isMustSignIn = attTimeSlot.getIsMustSignIn();
        Boolean isMustSignOff = attTimeSlot.getIsMustSignOff();

        // 片段不需要打卡且记录的是缺签标识，改为实际的班次时间，便于计算
        if (!isMustSignIn && signInTime.contains(noSignIn)) {
            signInTime = toTime;
        }
        if (!isMustSignOff && signOffTime.contains(noSignOff)) {
            signOffTime = offTime;
        }

        // 排班时间中无缺签/不闭合标识,计算排班实际长度
        if (!signInTime.contains(noSignIn)
                && !signOffTime.contains(noSignOff)) {
            // Example: schedule 09:00:00 to 18:00:00 with punches 08:50:00 and 17:30:00 on the
            // same date gives start 09:00:00 and end 17:30:00, adding 30,600,000 ms.
            Date countStartDate = AttDateUtils.parse(AttDateUtils.sdfDatetimeyMdHms,
                    toTime.compareTo(signInTime) <= 0 ? signInTime : toTime);
            Date countEndDate = AttDateUtils.parse(AttDateUtils.sdfDatetimeyMdHms,
                    signOffTime.compareTo(offTime) >= 0 ? offTime : signOffTime);
            timeTotal += countEndDate.getTime() - countStartDate.getTime();
        }
        return timeTotal;
    }

    /**
     * Picks the candidate with the fewest sign-in and sign-out exceptions. Counts are collected
     * per candidate, sorted ascending, and the first (smallest) is mapped back to a shift id.
     * Example: 2 for shift A and 0 for shift B select B. Candidates with equal counts share one
     * map entry, so among ties the one iterated later in the HashMap wins. Candidates without
     * slots are never counted.
     */
    public void leastException(String attPersonSchMapKey,
                                        Map<String, AttPersonSchBO> attPersonSchBOTempMap,
                                        Map<String, Object> attBaseDataMap,
                                        Map<String, AttPersonSchBO> resultAttPersonSchMap
    ) {

        // 所有班段
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap =
                (Map<String, AttTimeSlotCalDTO>) attBaseDataMap.get("attTimeSlotData");
        // 考勤规则
        Map<String, String> attRuleDataMap = (Map<String, String>) attBaseDataMap.get("attRuleData");


        // 异常数集合
        List<Integer> exceptionTotalList = new ArrayList<>();
        // 异常数对应的班次
        Map<Integer, String> exceptionTotalMap = new HashMap<>();

        for (Map.Entry<String, AttPersonSchBO> attPersonSchDataTempMapEntry : attPersonSchBOTempMap.entrySet()) {
            foreachLeastException(attPersonSchMapKey, attTimeSlotDataMap,
                    exceptionTotalList,
                    exceptionTotalMap,
                    attPersonSchDataTempMapEntry,
                    attRuleDataMap);
        }

        if (!exceptionTotalList.isEmpty()) {
            Collections.sort(exceptionTotalList);
            resultAttPersonSchMap.put(attPersonSchMapKey, attPersonSchBOTempMap.get(exceptionTotalMap.get(exceptionTotalList.get(0))));
        }
    }

    /**
     * Sums exceptions over all slots of one candidate and records the sum against its shift id. A
     * candidate whose slot list is null or empty records nothing and so cannot be chosen.
     */
    private void foreachLeastException(String attPersonSchDataMapKey,
                                       Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                       List<Integer> exceptionTotalList,
                                       Map<Integer, String> exceptionTotalMap,
                                       Map.Entry<String, AttPersonSchBO> attPersonSchDataTempMapEntry,
                                       Map<String, String> attRuleDataMap) {

        int exceptionCount = 0;

        AttPersonSchBO attPersonSchDataTempResult = attPersonSchDataTempMapEntry.getValue();
        List<AttTimeSlotBO> attTimeSlotDataTempList = attPersonSchDataTempResult.getAttTimeSlotArray();


        if (!CollectionUtil.isEmpty(attTimeSlotDataTempList)) {
            for (AttTimeSlotBO attTimeSlotResult : attTimeSlotDataTempList) {
                if ("1".equals(attTimeSlotResult.getIsInterDay())) {
                    // 跨天
                    exceptionCount += leastExceptionInterDay(attPersonSchDataMapKey, attTimeSlotDataMap, attTimeSlotResult, attRuleDataMap);
                } else {
                    // 同一天
                    exceptionCount += leastExceptionToSameDay(attPersonSchDataMapKey, attTimeSlotDataMap, attTimeSlotResult, attRuleDataMap);
                }
            }
            exceptionTotalList.add(exceptionCount);
            exceptionTotalMap.put(exceptionCount, attPersonSchDataTempMapEntry.getKey());
        }


    }

    /**
     * Counts exceptions for a cross-midnight slot. The scheduled bounds follow the same cross-day
     * rule as longestTimeToInterDay, today to tomorrow for the rule's first value and otherwise
     * yesterday to today; the slot's filled punches are checked against them, giving at most one
     * sign-in and one sign-out exception.
     */
    private int leastExceptionInterDay(String attPersonSchDataMapKey,
                                       Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                       AttTimeSlotBO attTimeSlotResult,
                                       Map<String, String> attRuleDataMap) {
        int exceptionCount = 0;
        String today = attPersonSchDataMapKey.split("=")[1];

        String signInTime = attTimeSlotResult.getToWorkTime();
        String signOffTime = attTimeSlotResult.getOffWorkTime();

        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());
        String toTime = null;
        String offTime = null;

        // 跨天规则
        if (AttRuleEnum.CrossDay.getValueOne().equals(attRuleDataMap.get(AttRuleEnum.CrossDay.getKey()))) {

            toTime = String.format("%s %s:00", today, attTimeSlot.getToWorkTime());
            offTime = String.format("%s %s:00",
                    AttDateUtils.getNextDay(today), attTimeSlot.getOffWorkTime());
        } else {

            toTime = String.format("%s %s:00",
                    AttDateUtils.getBeforeDay(today), attTimeSlot.getToWorkTime());
            offTime = String.format("%s %s:00", today, attTimeSlot.getOffWorkTime());
        }

        exceptionCount += countInTimeException(signInTime, attTimeSlot, toTime, attRuleDataMap);

        exceptionCount += countOutTimeException(signOffTime, attTimeSlot, offTime, attRuleDataMap);

        return exceptionCount;
    }

    /**
     * Same-day variant: both scheduled bounds on the key's date, giving 0, 1 or 2 exceptions per
     * slot.
     */
    private int leastExceptionToSameDay(String attPersonSchDataMapKey,
                                        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                        AttTimeSlotBO attTimeSlotResult,
                                        Map<String, String> attRuleDataMap) {
        int exceptionCount = 0;
        String today = attPersonSchDataMapKey.split("=")[1];

        String signInTime = attTimeSlotResult.getToWorkTime();
        String signOffTime = attTimeSlotResult.getOffWorkTime();

        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());
        String toTime = String.format("%s %s:00", today, attTimeSlot.getToWorkTime());
        String offTime = String.format("%s %s:00",today, attTimeSlot.getOffWorkTime());

        exceptionCount += countInTimeException(signInTime, attTimeSlot, toTime, attRuleDataMap);

        exceptionCount += countOutTimeException(signOffTime, attTimeSlot, offTime, attRuleDataMap);

        return exceptionCount;
    }

    /**
     * 计算上班签到异常
     *
     * @param signInTime     班次时间片段上班时间（实际排班出勤时间）
     * @param attTimeSlot    班次时间片段
     * @param toTime         班次时间片段上班时间（原始班次时间）
     * @param attRuleDataMap 考勤规则Map
     * @return 异常数
     */
    private int countInTimeException(String signInTime, AttTimeSlotCalDTO attTimeSlot, String toTime,
                                     Map<String, String> attRuleDataMap) {
        int exceptionCount = 0;
        // A missing sign-in counts only when the slot requires one, so an optional slot left
        // unsigned scores zero.
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        // 缺签
        if (signInTime.contains(noSignIn)) {
            // 必须打卡却没有打卡异常
            if(attTimeSlot.getIsMustSignIn()){
                exceptionCount++;
            }
        } else {
            // A sign-in at or before the scheduled time is never late; a later one counts only
            // when the gap measured by getDiffTime exceeds allowLateMinutes, so a gap equal to the
            // allowance is tolerated.
            if (toTime.compareTo(signInTime) < 0) {
                // 班次上班时间 -> 实际排班时间
                Short allowLateMinutes = attTimeSlot.getAllowLateMinutes();
                if (AttDateUtils.getDiffTime(toTime, signInTime) > allowLateMinutes) {
                    exceptionCount++;
                }
            }
        }
        return exceptionCount;
    }

    /**
     * 计算下班签退异常
     *
     * @param signOffTime    班次时间片段下班时间（实际排班退勤时间）
     * @param offTime        班次时间片段下班时间（原始班次时间）
     * @param attRuleDataMap 考勤规则Map
     * @return 异常数
     */
    private int countOutTimeException(String signOffTime, AttTimeSlotCalDTO attTimeSlot, String offTime,
                                      Map<String, String> attRuleDataMap) {
        int exceptionCount = 0;
        // A missing sign-out counts only when the slot requires one.
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        if (signOffTime.contains(noSignOff)) {
            // 必须打卡却没有打卡异常
            if(attTimeSlot.getIsMustSignOff()){
                exceptionCount++;
            }
        } else {
            // Only a sign-out before the scheduled off time is measured; leaving at or after it
            // never counts, and a gap equal to allowEarlyMinutes is tolerated.
            if (offTime.compareTo(signOffTime) > 0) {
                // 实际排班时间 -> 班次下班时间
                Short allowEarlyMinutes = attTimeSlot.getAllowEarlyMinutes();
                if (AttDateUtils.getDiffTime(signOffTime, offTime) > allowEarlyMinutes) {
                    exceptionCount++;
                }
            }

        }
        return exceptionCount;
    }


    /**
     * Fills the single schedule of a person-day according to its shift type. A shift id of "0" is
     * stored unchanged with no punch matching. Type 0 goes through normalShift and type 1 through
     * elasticShift; any other type stores nothing, leaving the key out of the result map. For ids
     * other than "0" the shift must be present in "attShiftData".
     */
    public void generalSch(String attPersonSchDataMapKey,
                                      List<AttPersonSchBO> attPersonSchDataMapValue,
                                      Map<String, List<String>> attTransactionDataMap,
                                      Map<String, Object> attBaseDataMap,
                                      Map<String, AttPersonSchBO> fillCardDataResMap) {
        // 所有班次
        Map<String, AttShiftCalDTO> attShiftDataMap =
                (Map<String, AttShiftCalDTO>) attBaseDataMap.get("attShiftData");

        // Only the first element is used; lists of more than one are routed to intelligentSch
        // instead.
        AttPersonSchBO attPersonSchDataResult = attPersonSchDataMapValue.get(0);
        String attShiftId = attPersonSchDataResult.getAttShiftId();

        if ("0".equals(attShiftId)) {
            fillCardDataResMap.put(attPersonSchDataMapKey, attPersonSchDataResult);
        } else {

            AttShiftCalDTO attShift = attShiftDataMap.get(attShiftId);
            switch (attShift.getShiftType()) {
                case 0:
                    normalShift(fillCardDataResMap,
                            attPersonSchDataMapKey,
                            attBaseDataMap,
                            attTransactionDataMap,
                            attPersonSchDataResult);
                    break;
                case 1:
                    elasticShift(fillCardDataResMap,
                            attPersonSchDataMapKey,
                            attBaseDataMap,
                            attTransactionDataMap,
                            attPersonSchDataResult);
                    break;
                default:
            }
        }
    }

    /**
     * Fills every slot of one schedule using fixed sign-in and sign-out windows, then stores the
     * schedule under its key; each slot object is handed to the helper for filling, and the stored
     * schedule is the same object that was passed in. Slots are handled in list order and all
     * share one working punch list.
     */
    private void normalShift(Map<String, AttPersonSchBO> fillCardDataMOMap,
                                                    String attPersonSchDataMapKey,
                                                    Map<String, Object> attBaseDataMap,
                                                    Map<String, List<String>> attTransactionDataMap,
                                                    AttPersonSchBO attPersonSchDataResult) {
        // 所有班段
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap =
                (Map<String, AttTimeSlotCalDTO>) attBaseDataMap.get("attTimeSlotData");
        // 考勤规则
        Map<String, String> attRuleDataMap = (Map<String, String>) attBaseDataMap.get("attRuleData");

        // This is a copy of the list held in the map. Punches from neighbouring days appended
        // further down stay in it for the following slots of this schedule only.
        List<String> attTodayTransactionTimeList = Objects.isNull(attTransactionDataMap.get(attPersonSchDataMapKey))
                ? null : new ArrayList<>(attTransactionDataMap.get(attPersonSchDataMapKey));
        // A day without punches still has its slots filled, from an empty list unless neighbouring
        // days contribute punches.
        if (Objects.isNull(attTodayTransactionTimeList)) {
            attTodayTransactionTimeList = new ArrayList<>();
        }

        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataResult.getAttTimeSlotArray();

        for (AttTimeSlotBO attTimeSlotResult : attTimeSlotArray) {
            // The slot's definition (windows, must-sign flags, allowances) comes from
            // "attTimeSlotData" by slot id, so the id must be present there.
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());

            // 1-跨天
            if ("1".equals(attTimeSlotResult.getIsInterDay())) {
                // 跨天
                normalShiftToInterDay(attPersonSchDataMapKey, attTransactionDataMap,
                        attTodayTransactionTimeList, attTimeSlotResult, attTimeSlot, attRuleDataMap);

            } else {
                // 当天
                normalShiftToSameDay(attPersonSchDataMapKey, attTransactionDataMap,
                        attTodayTransactionTimeList, attTimeSlotResult, attTimeSlot, attRuleDataMap);
            }
        }
        fillCardDataMOMap.put(attPersonSchDataMapKey, attPersonSchDataResult);
    }

    /**
     * For a slot crossing midnight the cross-day rule picks the anchoring: today into tomorrow for
     * the rule's first value, otherwise yesterday into today. This matches the scheduled bounds
     * used by longestTimeToInterDay and leastExceptionInterDay.
     */
    private void normalShiftToInterDay(String attPersonSchDataMapKey,
                                                           Map<String, List<String>> attTransactionDataMap,
                                                           List<String> attTodayTransactionTimeList,
                                                           AttTimeSlotBO attTimeSlotResult,
                                                           AttTimeSlotCalDTO attTimeSlot,
                                                           Map<String, String> attRuleDataMap) {
        // 跨天需要先判断规则，跨天则从今天算到明天，否则从昨天算到今天
        if (AttRuleEnum.CrossDay.getValueOne().equals(attRuleDataMap.get(AttRuleEnum.CrossDay.getKey()))) {
            interDayFromTomorrow(attPersonSchDataMapKey, attTransactionDataMap,
                    attTodayTransactionTimeList, attTimeSlotResult, attTimeSlot, attRuleDataMap);

        } else {
            interDayFromYesterday(attPersonSchDataMapKey, attTransactionDataMap,
                    attTodayTransactionTimeList, attTimeSlotResult, attTimeSlot, attRuleDataMap);
        }
    }

    /**
     * Builds the windows for a slot that starts on the key's date and ends the next day, appending
     * the next day's punches to the working list before matching. Sign-in start and scheduled
     * start are always today; off time and the end of the sign-out window are always tomorrow. The
     * end of sign-in and the start of sign-out move to tomorrow when their clock time falls after
     * midnight, detected by comparing clock-time strings against the scheduled times.
     */
    private void interDayFromTomorrow(String attPersonSchDataMapKey, Map<String, List<String>> attTransactionDataMap,
                                      List<String> attTodayTransactionTimeList, AttTimeSlotBO attTimeSlotResult,
                                      AttTimeSlotCalDTO attTimeSlot,
                                      Map<String, String> attRuleDataMap){
        String[] splitAttPersonSchData = attPersonSchDataMapKey.split("=");
        String personPin = splitAttPersonSchData[0];
        String today = splitAttPersonSchData[1];

        String startInTime = String.format("%s %s:00", today, attTimeSlot.getStartSignInTime());
        String toTime = String.format("%s %s:00", today, attTimeSlot.getToWorkTime());
        // End bounds get ":59" so a window includes every second of its last minute; start bounds
        // get ":00".
        String endInTime = String.format("%s %s:59", today, attTimeSlot.getEndSignInTime());

        String startOffTime = String.format("%s %s:00", today, attTimeSlot.getStartSignOffTime());

        String tomorrow = AttDateUtils.getNextDay(today);

        // Tomorrow's punches are appended and the list re-sorted so the helper sees both days in
        // order.
        List<String> attTomorrowTimeList = attTransactionDataMap.get(String.format("%s=%s",personPin,tomorrow));
        if(null != attTomorrowTimeList){
            attTodayTransactionTimeList.addAll(attTomorrowTimeList);
            Collections.sort(attTodayTransactionTimeList);
        }

        // 签到结束点
        if (attTimeSlot.getEndSignInTime().compareTo(attTimeSlot.getToWorkTime()) < 0) {
            // Example: to-work "22:00" with end sign-in "00:30": "00:30" sorts before "22:00", so
            // sign-in closes at tomorrow's "00:30:59".
            endInTime = String.format("%s %s:59", tomorrow, attTimeSlot.getEndSignInTime());
        }

        // 签退开始点
        if (attTimeSlot.getStartSignOffTime().compareTo(attTimeSlot.getOffWorkTime()) <= 0) {
            // Example: off-work "06:00" with start sign-off "05:00" is not after it, so sign-off
            // opens tomorrow at 05:00:00; a start sign-off of "23:00" stays on today.
            startOffTime = String.format("%s %s:00", tomorrow, attTimeSlot.getStartSignOffTime());
        }
        String offTime = String.format("%s %s:00", tomorrow, attTimeSlot.getOffWorkTime());
        String endOffTime = String.format("%s %s:59", tomorrow, attTimeSlot.getEndSignOffTime());



        // 填充考勤卡（上班）
        String baseRuleSignIn = attRuleDataMap.get(AttRuleEnum.SignIn.getKey());
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        attCalCardDataHelperService.fillInTime(attTodayTransactionTimeList, attTimeSlotResult,
                startInTime, toTime, endInTime, baseRuleSignIn, noSignIn);

        // 填充考勤卡（下班）
        String baseRuleSignOut = attRuleDataMap.get(AttRuleEnum.SignOut.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        attCalCardDataHelperService.fillOutTime(attTodayTransactionTimeList, attTimeSlotResult,
                startOffTime, offTime, endOffTime, baseRuleSignOut, noSignOff);

    }

    /**
     * Builds the windows for a cross-midnight slot taken as starting the previous day and ending
     * on the key's date, adding yesterday's punches first. Sign-in start and scheduled start are
     * yesterday; off time and end of sign-out are today. The end of sign-in moves to yesterday
     * when it is at or after the scheduled start, and the start of sign-out moves to yesterday
     * when it is later than the off time, that is, still before midnight.
     */
    private void interDayFromYesterday(String attPersonSchDataMapKey, Map<String,
                                       List<String>> attTransactionDataMap,
                                       List<String> attTodayTransactionTimeList,
                                       AttTimeSlotBO attTimeSlotResult,
                                       AttTimeSlotCalDTO attTimeSlot,
                                       Map<String, String> attRuleDataMap){
        String pin = attPersonSchDataMapKey.split("=")[0];
        String today = attPersonSchDataMapKey.split("=")[1];

        String endInTime = String.format("%s %s:59", today, attTimeSlot.getEndSignInTime());
        String startOffTime = String.format("%s %s:00", today, attTimeSlot.getStartSignOffTime());
        String offTime = String.format("%s %s:00", today, attTimeSlot.getOffWorkTime());
        String endOffTime = String.format("%s %s:59", today, attTimeSlot.getEndSignOffTime());

        String yesterday = AttDateUtils.getBeforeDay(today);

        List<String> attYesterdayTimeList = attTransactionDataMap.get(String.format("%s=%s",pin, yesterday));
        if(null != attYesterdayTimeList){
            attTodayTransactionTimeList.addAll(attYesterdayTimeList);
            Collections.sort(attTodayTransactionTimeList);
        }
        String startInTime = String.format("%s %s:00", yesterday, attTimeSlot.getStartSignInTime());
        String toTime = String.format("%s %s:00", yesterday, attTimeSlot.getToWorkTime());
        // 签到结束点
        if (attTimeSlot.getEndSignInTime().compareTo(attTimeSlot.getToWorkTime()) >= 0) {
            // Example: to-work "22:00" with end sign-in "23:00" gives yesterday 23:00:59; "00:30"
            // sorts before "22:00" and stays today at 00:30:59.
            endInTime = String.format("%s %s:59", yesterday, attTimeSlot.getEndSignInTime());
        }

        // 签退开始点
        if (attTimeSlot.getStartSignOffTime().compareTo(attTimeSlot.getOffWorkTime()) > 0) {
            // Example: off-work "06:00" with start sign-off "23:30" gives yesterday 23:30:00;
            // "05:00" stays today.
            startOffTime = String.format("%s %s:00", yesterday, attTimeSlot.getStartSignOffTime());
        }

        // 填充考勤卡（上班）
        String baseRuleSignIn = attRuleDataMap.get(AttRuleEnum.SignIn.getKey());
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        attCalCardDataHelperService.fillInTime(attTodayTransactionTimeList, attTimeSlotResult,
                startInTime, toTime, endInTime, baseRuleSignIn, noSignIn);

        // 填充考勤卡（下班）
        String baseRuleSignOut = attRuleDataMap.get(AttRuleEnum.SignOut.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        attCalCardDataHelperService.fillOutTime(attTodayTransactionTimeList, attTimeSlotResult,
                startOffTime, offTime, endOffTime, baseRuleSignOut, noSignOff);
    }

    /**
     * Builds windows for a slot not flagged as cross-day, all on the key's date by default. Two
     * wrap cases are handled: a sign-in window that opens before midnight moves its start to
     * yesterday and pulls in yesterday's punches, and a sign-out window that closes after midnight
     * moves its end to tomorrow and pulls in tomorrow's punches. Tomorrow's punches added here are
     * not yet in the list when this slot's sign-in is filled.
     */
    private void normalShiftToSameDay(String attPersonSchDataMapKey, Map<String, List<String>> attTransactionDataMap,
                                      List<String> attTodayTransactionTimeList, AttTimeSlotBO attTimeSlotResult,
                                      AttTimeSlotCalDTO attTimeSlot, Map<String, String> attRuleDataMap) {
        String[] splitAttPersonSchData = attPersonSchDataMapKey.split("=");
        String personPin = splitAttPersonSchData[0];
        String today = splitAttPersonSchData[1];

        String startSignInTime = String.format("%s %s:00", today, attTimeSlot.getStartSignInTime());
        String toWorkTime = String.format("%s %s:00", today, attTimeSlot.getToWorkTime());
        String endSignInTime = String.format("%s %s:59", today, attTimeSlot.getEndSignInTime());


        // Example: start sign-in "23:30" with to-work "00:30" makes "…23:30:00" sort after
        // "…00:30:00", so the window opens at yesterday 23:30:00.
        if (startSignInTime.compareTo(toWorkTime) > 0) {

            String yesterday = AttDateUtils.getBeforeDay(today);

            startSignInTime = String.format("%s %s:00", yesterday, attTimeSlot.getStartSignInTime());
            List<String> attYesterdayTimeList = attTransactionDataMap.get(String.format("%s=%s",personPin, yesterday));
            if(null != attYesterdayTimeList){
                attTodayTransactionTimeList.addAll(attYesterdayTimeList);
                Collections.sort(attTodayTransactionTimeList);
            }
        }

        // 排班-打卡规则
        String baseRuleSignIn = attRuleDataMap.get(AttRuleEnum.SignIn.getKey());
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        // 填充考勤卡（上班）
        attCalCardDataHelperService.fillInTime(attTodayTransactionTimeList, attTimeSlotResult,
                startSignInTime, toWorkTime, endSignInTime, baseRuleSignIn, noSignIn);


        // 签退时间范围
        String startOffTime = String.format("%s %s:00", today, attTimeSlot.getStartSignOffTime());
        String offTime = String.format("%s %s:00", today, attTimeSlot.getOffWorkTime());
        String endOffTime = String.format("%s %s:59", today, attTimeSlot.getEndSignOffTime());

        // Example: off-work "23:00" with end sign-off "01:00" makes "…23:00:00" sort after
        // "…01:00:59", so the window closes tomorrow at 01:00:59.
        if (offTime.compareTo(endOffTime) > 0) {
            String tomorrow = AttDateUtils.getNextDay(today);

            endOffTime = String.format("%s %s:59", tomorrow, attTimeSlot.getEndSignOffTime());

            List<String> attTomorrowTimeList = attTransactionDataMap.get(String.format("%s=%s",personPin, tomorrow));
            if(null != attTomorrowTimeList){
                attTodayTransactionTimeList.addAll(attTomorrowTimeList);
                Collections.sort(attTodayTransactionTimeList);
            }
        }

        // 填充考勤卡（下班）
        String baseRuleSignOut = attRuleDataMap.get(AttRuleEnum.SignOut.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        attCalCardDataHelperService.fillOutTime(attTodayTransactionTimeList, attTimeSlotResult,
                startOffTime, offTime, endOffTime, baseRuleSignOut, noSignOff);

    }



    /**
     * Fills each slot of an elastic shift through the helper and stores the schedule under its
     * key, starting from the same kind of copied working punch list as normalShift. Cross-day
     * slots also get the transaction map and the cross-day rule so the helper can reach
     * neighbouring days; same-day slots get only the working list and the key. Missing-sign
     * markers and the elastic calculation rule are read from the rules for every slot.
     */
    private void elasticShift(Map<String, AttPersonSchBO> fillCardDataMOMap,
                                                                        String attPersonSchDataMapKey,
                                                                        Map<String, Object> attBaseDataMap,
                                                                        Map<String, List<String>> attTransactionDataMap,
                                                                        AttPersonSchBO attPersonSchDataResult) {

        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap =
                (Map<String, AttTimeSlotCalDTO>) attBaseDataMap.get("attTimeSlotData");
        // 考勤规则
        Map<String, String> attRuleDataMap = (Map<String, String>) attBaseDataMap.get("attRuleData");

        List<String> attTodayTransactionTimeList = Objects.isNull(attTransactionDataMap.get(attPersonSchDataMapKey))
                ? null : new ArrayList<>(attTransactionDataMap.get(attPersonSchDataMapKey));
        if (Objects.isNull(attTodayTransactionTimeList)) {
            attTodayTransactionTimeList = new ArrayList<>();
        }

        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataResult.getAttTimeSlotArray();

        for (AttTimeSlotBO attTimeSlotResult : attTimeSlotArray) {
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());

            // 1-跨天
            if ("1".equals(attTimeSlotResult.getIsInterDay())) {


                // 跨天规则
                String crossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
                String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
                String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
                String elasticCal = attRuleDataMap.get(AttRuleEnum.ElasticCal.getKey());
                attCalCardDataHelperService.elasticShiftToInterDay(attPersonSchDataMapKey,
                        attTransactionDataMap,
                        attTodayTransactionTimeList,
                        attTimeSlotResult,
                        attTimeSlot,
                        crossDay,
                        noSignIn, noSignOff,
                        elasticCal);


            } else {
                String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
                String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
                String elasticCal = attRuleDataMap.get(AttRuleEnum.ElasticCal.getKey());
                attCalCardDataHelperService.elasticShiftToSameDay(attPersonSchDataMapKey,
                        attTodayTransactionTimeList,
                        attTimeSlotResult,
                        attTimeSlot,
                        noSignIn, noSignOff,
                        elasticCal);
            }
        }
        // Stored after all slots, as in normalShift; the stored object is the one passed in.
        fillCardDataMOMap.put(attPersonSchDataMapKey, attPersonSchDataResult);
    }

}

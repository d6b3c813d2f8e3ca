/*
 * Turns timed attendance exception records (leave, trip, out and overtime) into per-person,
 * per-day time slices, and converts adjust and class records into schedule objects. Each public
 * get…ExceptionTime method reads a pin and start/end epoch milliseconds and files the first day's
 * slice under the key "pin=date". When the period crosses midnight, it hands its calendars to a
 * private set… method that steps forward one day per recursive call until it reaches the end day.
 * Every slice is appended through the matching put… helper, which creates a day's list on first
 * use, so the map supplied by the caller gathers slices across many calls. The two …TOPersonSch
 * methods are separate field-by-field conversions into new AttPersonSchBO and AttTimeSlotBO lists.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttAdjustBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttClassBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLTODataTempBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Has no fields and every method is static; the only side effect of the splitting methods is on
 * the map passed in, and the conversion methods return new lists.
 */
public class PutSetExceptionUtils {
    /**
     * Splits a leave period into one entry per day, keyed by "pin=yyyy-MM-dd".
     * */
    public static void getLeaveExceptionTime(Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap, ExcpAttLTODataTempBO attleaveException, Boolean leaveType){
        // A null start or end throws NullPointerException when it is unboxed by setTimeInMillis
        // below. The leaveType flag is stored unchanged on every daily slice this call produces.
        String attExceptionDataMapKeyOfPin = attleaveException.getPersonPin();
        Long startDateTime = attleaveException.getStartDateTime();
        Long endDateTime = attleaveException.getEndDateTime();
        // Calendar.getInstance uses the default time zone, so midnight in that zone decides where
        // a period is split. startCalendar is later advanced in place by setLeaveExceptionMap,
        // which only touches this call's local calendar.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startDateTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endDateTime);
        // The first slice is always filed under the start's day, whether or not the period spans
        // midnight.
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startDateTime));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        // isSameDay compares era, year and day-of-year. On the same day one slice keeps both real
        // times, so 09:00 to 12:30 on day D gives a single entry 09:00:00 to 12:30:00 under pin=D.
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endDateTime));
            putLeaveExceptionMap(attLeaveDataMap, attExceptionDataMapKey, startDatetime, endDatetime, leaveType);
        }else{
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            // Across midnight the first slice is closed with the literal text "24:00:00" on the
            // start date instead of a formatted instant. This makes it end at the day boundary
            // without rolling over into the next date.
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putLeaveExceptionMap(attLeaveDataMap, attExceptionDataMapKey, startDatetime, endDatetime, leaveType);
            // The remaining days come from stepping the start calendar forward. For D 22:00 to D+2
            // 06:00, this branch adds D 22:00:00 to 24:00:00, and the recursion adds D+1 00:00:00
            // to 24:00:00 and then D+2 00:00:00 to 06:00:00.
            setLeaveExceptionMap(attLeaveDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar, leaveType);
        }
    }

    /**
     * Appends one slice under the given key and creates the list when the key is absent. Earlier
     * slices for the same pin and day, from this record or from others, stay in insertion order,
     * and duplicates are not merged.
     */
    private static void putLeaveExceptionMap(Map<String, List<ExcpAttLeaveBO>> attExceptionDataMap, String attExceptionDataMapKey, String startDatetime, String endDatetime, Boolean leaveType){
        List<ExcpAttLeaveBO> excpAttLeaveBOList = attExceptionDataMap.get(attExceptionDataMapKey);
        if(!Objects.nonNull(excpAttLeaveBOList)){
            excpAttLeaveBOList = new ArrayList<>();
        }
        ExcpAttLeaveBO attLeaveDataMO = new ExcpAttLeaveBO();
        attLeaveDataMO.setLeaveType(leaveType);
        attLeaveDataMO.setStartDateTime(startDatetime);
        attLeaveDataMO.setEndDateTime(endDatetime);
        excpAttLeaveBOList.add(attLeaveDataMO);
        // For a new list this put is what stores it in the map; for an existing list it re-puts
        // the list that was just read.
        attExceptionDataMap.put(attExceptionDataMapKey, excpAttLeaveBOList);
    }

    /**
     * Handles each day after the first. It advances startCalendar by one day, mutating the
     * calendar that carries the loop state, keys the slice by the new date and recurses. The end
     * must lie on a later day than the start, because recursion stops only when the stepped day
     * equals the end day. Depth grows by one frame per day covered.
     */
    private static void setLeaveExceptionMap(Map<String, List<ExcpAttLeaveBO>> excpAttLeaveBODataMap,  String attExceptionDataMapKeyOfPin, Calendar startCalendar, Calendar endCalendar, Boolean leaveType){
        // addDays keeps the time of day, which does not matter because isSameDay looks only at the
        // date.
        startCalendar.setTime(DateUtils.addDays(startCalendar.getTime(), 1));
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startCalendar.getTimeInMillis()));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            // Last day: the slice opens at literal midnight text and closes at the real end time.
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endCalendar.getTimeInMillis()));
            putLeaveExceptionMap(excpAttLeaveBODataMap, attExceptionDataMapKey, startDatetime, endDatetime, leaveType);
        }else{
            // Whole intermediate day: a fixed 00:00:00 to 24:00:00 slice, followed by another
            // recursive step with the already advanced calendar.
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putLeaveExceptionMap(excpAttLeaveBODataMap, attExceptionDataMapKey, startDatetime, endDatetime, leaveType);
            setLeaveExceptionMap(excpAttLeaveBODataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar, leaveType);
        }
    }

    /**
     * Splits a trip period by day exactly as getLeaveExceptionTime does, but the slices carry no
     * type flag; the results go into attTripDataMap under "pin=date" keys.
     */
    public static void getTripExceptionTime(Map<String, List<ExcpAttTripBO>> attTripDataMap, ExcpAttLTODataTempBO attTripException){
        String attExceptionDataMapKeyOfPin = attTripException.getPersonPin();
        Long startDateTime = attTripException.getStartDateTime();
        Long endDateTime = attTripException.getEndDateTime();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startDateTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endDateTime);
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startDateTime));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endDateTime));
            putTripExceptionMap(attTripDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
        }else{
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putTripExceptionMap(attTripDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
            // Only reached when the end is on a later day than the start, which is the
            // precondition setTripExceptionMap relies on to stop.
            setTripExceptionMap(attTripDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar);
        }
    }

    /**
     * Appends to or creates the trip list for one pin and day; several trips on the same day
     * accumulate in call order.
     */
    private static void putTripExceptionMap(Map<String, List<ExcpAttTripBO>> attExceptionDataMap, String attExceptionDataMapKey, String startDatetime, String endDatetime){
        List<ExcpAttTripBO> excpAttTripBOList = attExceptionDataMap.get(attExceptionDataMapKey);
        if(!Objects.nonNull(excpAttTripBOList)){
            excpAttTripBOList = new ArrayList<>();
        }
        ExcpAttTripBO excpAttTripBO = new ExcpAttTripBO();
        excpAttTripBO.setStartDateTime(startDatetime);
        excpAttTripBO.setEndDateTime(endDatetime);
        excpAttTripBOList.add(excpAttTripBO);
        attExceptionDataMap.put(attExceptionDataMapKey, excpAttTripBOList);
    }

    /**
     * Day-stepping recursion for trips: one ExcpAttTripBO per calendar day after the start, each a
     * full day except the end day.
     */
    private static void setTripExceptionMap(Map<String, List<ExcpAttTripBO>> attExceptionDataMap, String attExceptionDataMapKeyOfPin, Calendar startCalendar, Calendar endCalendar){
        startCalendar.setTime(DateUtils.addDays(startCalendar.getTime(), 1));
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startCalendar.getTimeInMillis()));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        // An end exactly at midnight still lands here. For D 22:00 to D+1 00:00 the result is a
        // D+1 slice of 00:00:00 to 00:00:00 in addition to the D 22:00:00 to 24:00:00 slice.
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endCalendar.getTimeInMillis()));
            putTripExceptionMap(attExceptionDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
        }else{
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putTripExceptionMap(attExceptionDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
            setTripExceptionMap(attExceptionDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar);
        }
    }

    /**
     * Same day-splitting for out (away) records, filling attOutDataMap with plain start/end slices
     * per "pin=date" key.
     */
    public static void getOutExceptionTime(Map<String, List<ExcpAttOutBO>> attOutDataMap, ExcpAttLTODataTempBO attOutException){
        String attExceptionDataMapKeyOfPin = attOutException.getPersonPin();
        Long startDateTime = attOutException.getStartDateTime();
        Long endDateTime = attOutException.getEndDateTime();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startDateTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endDateTime);
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startDateTime));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endDateTime));
            putOutExceptionMap(attOutDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
        }else{
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putOutExceptionMap(attOutDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
            setOutExceptionMap(attOutDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar);
        }
    }

    /**
     * Gets or creates the out list for the key, then appends one slice whose start and end are
     * text timestamps, not epoch values.
     */
    private static void putOutExceptionMap(Map<String, List<ExcpAttOutBO>> attExceptionDataMap, String attExceptionDataMapKey, String startDatetime, String endDatetime){
        List<ExcpAttOutBO> attExceptionDataJsonArray = attExceptionDataMap.get(attExceptionDataMapKey);
        if(!Objects.nonNull(attExceptionDataJsonArray)){
            attExceptionDataJsonArray = new ArrayList<>();
        }
        ExcpAttOutBO attOutDataMO = new ExcpAttOutBO();
        attOutDataMO.setStartDateTime(startDatetime);
        attOutDataMO.setEndDateTime(endDatetime);
        attExceptionDataJsonArray.add(attOutDataMO);
        attExceptionDataMap.put(attExceptionDataMapKey, attExceptionDataJsonArray);
    }

    /**
     * Recursive per-day step for out records, with the same stopping rule: the stepped day must
     * eventually equal the end day.
     */
    private static void setOutExceptionMap(Map<String, List<ExcpAttOutBO>> attExceptionDataMap, String attExceptionDataMapKeyOfPin, Calendar startCalendar, Calendar endCalendar){
        startCalendar.setTime(DateUtils.addDays(startCalendar.getTime(), 1));
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startCalendar.getTimeInMillis()));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endCalendar.getTimeInMillis()));
            putOutExceptionMap(attExceptionDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
        }else{
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putOutExceptionMap(attExceptionDataMap, attExceptionDataMapKey, startDatetime, endDatetime);
            setOutExceptionMap(attExceptionDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar);
        }
    }

    /**
     * Same day-splitting for overtime. overtimeSign is copied onto every slice, so each part of a
     * multi-day overtime period carries the sign of the whole record.
     */
    public static void getOvertimeExceptionTime(Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap, ExcpAttLTODataTempBO attOverTimeException, Short overtimeSign){
        String attExceptionDataMapKeyOfPin = attOverTimeException.getPersonPin();
        Long startDateTime = attOverTimeException.getStartDateTime();
        Long endDateTime = attOverTimeException.getEndDateTime();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startDateTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endDateTime);
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startDateTime));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endDateTime));
            putOvertimeExceptionMap(attOvertimeDataMap, attExceptionDataMapKey, startDatetime, endDatetime, overtimeSign);
        }else{
            startDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(startDateTime));
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putOvertimeExceptionMap(attOvertimeDataMap, attExceptionDataMapKey, startDatetime, endDatetime, overtimeSign);
            // Passes overtimeSign down so that later days keep it as well as the first.
            setOvertimeExceptionMap(attOvertimeDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar, overtimeSign);
        }
    }

    /**
     * Appends one overtime slice carrying the sign; the list for the key is created on first use.
     */
    private static void putOvertimeExceptionMap(Map<String, List<ExcpAttOvertimeBO>> attExceptionDataMap, String attExceptionDataMapKey, String startDatetime, String endDatetime, Short overtimeSign){
        List<ExcpAttOvertimeBO> attExceptionDataJsonArray = attExceptionDataMap.get(attExceptionDataMapKey);
        if(!Objects.nonNull(attExceptionDataJsonArray)) attExceptionDataJsonArray = new ArrayList<>();
        ExcpAttOvertimeBO attLeaveDataMO = new ExcpAttOvertimeBO();
        attLeaveDataMO.setOvertimeSign(overtimeSign);
        attLeaveDataMO.setStartDateTime(startDatetime);
        attLeaveDataMO.setEndDateTime(endDatetime);
        attExceptionDataJsonArray.add(attLeaveDataMO);
        attExceptionDataMap.put(attExceptionDataMapKey, attExceptionDataJsonArray);
    }

    /**
     * Recursive per-day step for overtime: the literal 00:00:00 and 24:00:00 bounds for
     * intermediate days, and the real end time on the final day.
     */
    private static void setOvertimeExceptionMap(Map<String, List<ExcpAttOvertimeBO>> attExceptionDataMap, String attExceptionDataMapKeyOfPin, Calendar startCalendar, Calendar endCalendar, Short overtimeSign){
        startCalendar.setTime(DateUtils.addDays(startCalendar.getTime(), 1));
        String attExceptionDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(new Date(startCalendar.getTimeInMillis()));
        String attExceptionDataMapKey = String.format("%s=%s", attExceptionDataMapKeyOfPin, attExceptionDataMapKeyOfDate);
        String startDatetime = "";
        String endDatetime = "";
        if(DateUtils.isSameDay(startCalendar, endCalendar)){
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = AttDateUtils.sdfDatetimeyMdHms.format(new Date(endCalendar.getTimeInMillis()));
            putOvertimeExceptionMap(attExceptionDataMap, attExceptionDataMapKey, startDatetime, endDatetime, overtimeSign);
        }else{
            startDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "00:00:00");
            endDatetime = String.format("%s %s", attExceptionDataMapKeyOfDate, "24:00:00");
            putOvertimeExceptionMap(attExceptionDataMap, attExceptionDataMapKey, startDatetime, endDatetime, overtimeSign);
            setOvertimeExceptionMap(attExceptionDataMap, attExceptionDataMapKeyOfPin, startCalendar, endCalendar, overtimeSign);
        }
    }

    /**
     * Builds one new AttPersonSchBO per adjust record, in input order, copying type, attendance
     * mode, shift id, overtime mode and remark. Its time slots are rebuilt as new AttTimeSlotBO
     * objects with id, inter-day flag and work times. A null input list, or a record whose slot
     * list is null, throws NullPointerException at forEach; empty input returns an empty list.
     */
    public static List<AttPersonSchBO> attAdjustDataValueTOPersonSch(List<ExcpAttAdjustBO> attAdjustDataList){
        List<AttPersonSchBO> attPersonSchDataResultList = new ArrayList<>();
        attAdjustDataList.forEach(attAdjustData -> {
            AttPersonSchBO attPersonSchDataResult = new AttPersonSchBO();
            attPersonSchDataResult.setAttExceptionSchType(attAdjustData.getAttExceptionSchType());
            attPersonSchDataResult.setAttendanceMode(attAdjustData.getAttendanceMode());
            attPersonSchDataResult.setAttShiftId(attAdjustData.getAttShiftId());
            attPersonSchDataResult.setOvertimeMode(attAdjustData.getOvertimeMode());
            attPersonSchDataResult.setOvertimeRemark(attAdjustData.getOvertimeRemark());
            List<ExcpAttTimeSlotBO> exceptionAttTimeArray = attAdjustData.getAttTimeSlotArray();
            List<AttTimeSlotBO> attTimeSlotArray = new ArrayList<>();
            // Slot order is kept and no slot is filtered or checked; a record with an empty slot
            // list gets an empty, non-null list.
            exceptionAttTimeArray.forEach(attTimeSlot -> {
                AttTimeSlotBO attTimeSlotResultMO = new AttTimeSlotBO();
                attTimeSlotResultMO.setAttTimeSlotId(attTimeSlot.getAttTimeSlotId());
                attTimeSlotResultMO.setIsInterDay(attTimeSlot.getIsInterDay());
                attTimeSlotResultMO.setToWorkTime(attTimeSlot.getToWorkTime());
                attTimeSlotResultMO.setOffWorkTime(attTimeSlot.getOffWorkTime());
                attTimeSlotArray.add(attTimeSlotResultMO);
            });
            attPersonSchDataResult.setAttTimeSlotArray(attTimeSlotArray);
            attPersonSchDataResultList.add(attPersonSchDataResult);
        });
        return attPersonSchDataResultList;
    }

    /**
     * Same conversion as attAdjustDataValueTOPersonSch but for class records: output element i
     * comes from input element i, with the same five fields and a freshly built time-slot list.
     */
    public static List<AttPersonSchBO> attClassDataValueTOPersonSch(List<ExcpAttClassBO> excpAttClassBOList){
        List<AttPersonSchBO> attPersonSchBOList = new ArrayList<>();
        excpAttClassBOList.forEach(attClassData -> {
            AttPersonSchBO attPersonSchBO = new AttPersonSchBO();
            attPersonSchBO.setAttExceptionSchType(attClassData.getAttExceptionSchType());
            attPersonSchBO.setAttendanceMode(attClassData.getAttendanceMode());
            attPersonSchBO.setAttShiftId(attClassData.getAttShiftId());
            attPersonSchBO.setOvertimeMode(attClassData.getOvertimeMode());
            attPersonSchBO.setOvertimeRemark(attClassData.getOvertimeRemark());
            List<ExcpAttTimeSlotBO> exceptionAttTimeArray = attClassData.getAttTimeSlotArray();
            List<AttTimeSlotBO> attTimeSlotArray = new ArrayList<>();
            // Each ExcpAttTimeSlotBO becomes a new AttTimeSlotBO with the same four values; the
            // result list is attached to the schedule only after every slot has been added.
            exceptionAttTimeArray.forEach(attTimeSlot -> {
                AttTimeSlotBO attTimeSlotBO = new AttTimeSlotBO();
                attTimeSlotBO.setAttTimeSlotId(attTimeSlot.getAttTimeSlotId());
                attTimeSlotBO.setIsInterDay(attTimeSlot.getIsInterDay());
                attTimeSlotBO.setToWorkTime(attTimeSlot.getToWorkTime());
                attTimeSlotBO.setOffWorkTime(attTimeSlot.getOffWorkTime());
                attTimeSlotArray.add(attTimeSlotBO);
            });
            attPersonSchBO.setAttTimeSlotArray(attTimeSlotArray);
            attPersonSchBOList.add(attPersonSchBO);
        });
        return attPersonSchBOList;
    }
}

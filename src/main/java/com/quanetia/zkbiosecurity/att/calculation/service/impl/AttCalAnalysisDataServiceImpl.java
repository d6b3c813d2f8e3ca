/*
 * Turns per-person, per-day schedule entries into AttRecordItem rows. analysisPersonSchData takes
 * the person, shift, time slot and rule maps from the base-data map. For each entry it calls the
 * helper's base, common and remark fill steps in that order, then adds the time slot names and a
 * status string. attendanceStatus reads the minutes, card data and shift time data that the fill
 * steps wrote, so it must run after them. DAY_STATUS and WORK_EXCEPTIONS are static lookups that
 * every call reads and none changes.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant.AttExceptionSchTypeInteger;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalAnalysisDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalAnalysisDataService;
import com.quanetia.zkbiosecurity.att.constants.AttCalculationConstant.AttAttendStatus;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 考勤计算解析数据服务接口实现类
 * </p>
 *
 */

@Service
@Transactional
public class AttCalAnalysisDataServiceImpl implements AttCalAnalysisDataService {

    /** the statuses of a day that its exception type gives */
    private static final Map<Integer, String> DAY_STATUS = new HashMap<>();

    static {
        // Only the zero and negative exception types map to a day status. ARRIVE, LATE and the
        // other positive types add nothing here, and their statuses come from the record's minutes
        // instead. OFF maps to TUNE_OFF.
        DAY_STATUS.put(AttExceptionSchTypeInteger.SCHEDULING_AND_REST, AttAttendStatus.SCHEDULING_AND_REST);
        DAY_STATUS.put(AttExceptionSchTypeInteger.NO_SCHEDULING, AttAttendStatus.NO_SCHEDULING);
        DAY_STATUS.put(AttExceptionSchTypeInteger.OFF, AttAttendStatus.TUNE_OFF);
        DAY_STATUS.put(AttExceptionSchTypeInteger.CLASSES, AttAttendStatus.CLASS);
        DAY_STATUS.put(AttExceptionSchTypeInteger.SAME_DATE_CLASS, AttAttendStatus.SAME_DATE_CLASS);
        DAY_STATUS.put(AttExceptionSchTypeInteger.DIFFERENCE_DATE_CLASS, AttAttendStatus.DIFF_DATE_CLASS);
        DAY_STATUS.put(AttExceptionSchTypeInteger.PEOPLE_SWAP_CLASS, AttAttendStatus.PERSON_SWAP_CLASS);
        DAY_STATUS.put(AttExceptionSchTypeInteger.HOLIDAY, AttAttendStatus.HOLIDAY);
    }

    /**
     * Statuses that stop a worked day from also being marked ACTUAL.
     */
    private static final List<String> WORK_EXCEPTIONS = Arrays.asList(AttAttendStatus.LATE, AttAttendStatus.EARLY, AttAttendStatus.ABSENT,
        AttAttendStatus.NO_CHECK_IN, AttAttendStatus.NO_CHECK_OUT);

    @Autowired
    private AttCalculateApiFacadeService attCalculateApiFacadeService;
    
    @Autowired
    private AttCalAnalysisDataHelperService attCalAnalysisDataHelperService;
    
    /**
     * 考勤人员排班数据历史表考勤结果解析接口
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttRecordItem> analysisPersonSchData(Map<String, AttPersonSchBO> attPersonSchDataMap, Map<String, Object> attBaseDataMap, Map<String, Object> attExceptionDataMap) {
        
        // Rows follow the iteration order of attPersonSchDataMap, one per entry.
        List<AttRecordItem> attRecordList = new ArrayList<AttRecordItem>();
        AttRecordItem attRecord = null;
        
        // These casts are unchecked: the base-data map must hold these types under these keys, or
        // a ClassCastException surfaces later where the values are read. A missing key yields
        // null, which is then passed on to the helpers.
        Map<String, AttPersonItem> attPersonDataMap = (Map<String, AttPersonItem>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_PERSON_DATA);
        Map<String, AttShiftCalDTO> attShiftDataMap = (Map<String, AttShiftCalDTO>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_SHIFT_DATA);
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap = (Map<String, AttTimeSlotCalDTO>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_TIMESLOT_DATA);
        Map<String, String> attRuleDataMap = (Map<String, String>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_RULE_DATA);
        
        for (Map.Entry<String, AttPersonSchBO> attPersonCardDataEntry : attPersonSchDataMap.entrySet()) {
            // A fresh record for each entry keeps values from carrying over between person-days.
            attRecord = new AttRecordItem();
            // 填充基础数据到AttRecordItem对象
            attCalAnalysisDataHelperService.fillBaseAttRecordData(attPersonCardDataEntry, attPersonDataMap, attRecord);
            
            attCalAnalysisDataHelperService.fillCommonAttRecordData(attPersonCardDataEntry, attPersonDataMap, attShiftDataMap,
                                                                    attTimeSlotDataMap, attExceptionDataMap, attRecord, attRuleDataMap);
                
            attCalAnalysisDataHelperService.fillRemarkAttRecordData(attPersonCardDataEntry, attPersonDataMap, attShiftDataMap,
                                                                    attTimeSlotDataMap, attRecord, attRuleDataMap);
            // Runs after the fill steps, and reads the slot ids of the schedule entry, not of the
            // record.
            attRecord.setTimeSlotName(timeSlotNames(attPersonCardDataEntry.getValue(), attTimeSlotDataMap));
            attRecord.setAttendanceStatus(attendanceStatus(attRecord, attRuleDataMap));
            attRecordList.add(attRecord);    
        }
        
        return attRecordList;
    }

    /**
     * @return the names of the day's time slots, in the order of its shift time data
     */
    static String timeSlotNames(AttPersonSchBO attPersonSchBO, Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap) {
        // A null slot array counts as empty and yields "". An unknown slot id or a null period
        // name adds "", which keeps positions aligned: slots named A, unknown and B give "A;;B".
        List<String> names = new ArrayList<>();
        for (AttTimeSlotBO attTimeSlot : ObjectUtils.defaultIfNull(attPersonSchBO.getAttTimeSlotArray(), new ArrayList<AttTimeSlotBO>())) {
            AttTimeSlotCalDTO timeSlot = attTimeSlotDataMap.get(attTimeSlot.getAttTimeSlotId());
            names.add(timeSlot == null ? "" : StringUtils.defaultString(timeSlot.getPeriodName()));
        }
        return StringUtils.join(names, ";");
    }

    /**
     * @return the statuses of the day's record (AttAttendStatus), comma separated: those of its
     *         exception type, its late, early, absent, leave, trip, out and overtime minutes, its
     *         missing punches, and actual where it was worked without late, early, absence or a
     *         missing punch
     */
    static String attendanceStatus(AttRecordItem attRecord, Map<String, String> attRuleDataMap) {
        // Order of the result: the day status first, then LATE, EARLY, ABSENT, NO_CHECK_IN,
        // NO_CHECK_OUT, ACTUAL, LEAVE, TRIP, OUT and OVERTIME. A HOLIDAY day with 120 overtime
        // minutes gives the HOLIDAY status, a comma, then OVERTIME.
        List<String> statuses = new ArrayList<>();
        if (DAY_STATUS.containsKey(attRecord.getExceptionSchType())) {
            statuses.add(DAY_STATUS.get(attRecord.getExceptionSchType()));
        }
        // Null card data becomes "", so the contains checks below see no symbol instead of
        // failing.
        String cardValidData = StringUtils.defaultString(attRecord.getCardValidData());
        // Missing punches and ACTUAL only count on days that have shift time data.
        boolean worked = StringUtils.isNotBlank(attRecord.getShiftTimeData());
        addStatus(statuses, AttAttendStatus.LATE, attRecord.getLateMinuteTotal());
        addStatus(statuses, AttAttendStatus.EARLY, attRecord.getEarlyMinuteTotal());
        addStatus(statuses, AttAttendStatus.ABSENT, attRecord.getAbsentMinute());
        // The rule map must hold a value for this key, because a null argument to String.contains
        // throws NullPointerException.
        if (worked && cardValidData.contains(attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey()))) {
            statuses.add(AttAttendStatus.NO_CHECK_IN);
        }
        if (worked && cardValidData.contains(attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey()))) {
            statuses.add(AttAttendStatus.NO_CHECK_OUT);
        }
        // Day statuses are not in WORK_EXCEPTIONS, so they do not block ACTUAL. For example, a
        // worked day with no late, early or absent minutes, no missing-punch symbol and 480 actual
        // minutes gets ACTUAL, while the same day with 5 late minutes does not.
        if (worked && statuses.stream().noneMatch(WORK_EXCEPTIONS::contains) && attRecord.getActualMinute() != null && attRecord.getActualMinute() > 0) {
            statuses.add(AttAttendStatus.ACTUAL);
        }
        // Leave, trip, out and overtime are added whether or not the day was worked.
        addStatus(statuses, AttAttendStatus.LEAVE, attRecord.getLeaveMinute());
        addStatus(statuses, AttAttendStatus.TRIP, attRecord.getTripMinute());
        addStatus(statuses, AttAttendStatus.OUT, attRecord.getOutMinute());
        addStatus(statuses, AttAttendStatus.OVERTIME, attRecord.getOvertimeMinute());
        return StringUtils.join(statuses, ",");
    }

    /**
     * Null, zero or negative minutes add nothing.
     */
    private static void addStatus(List<String> statuses, String status, Integer minutes) {
        if (minutes != null && minutes > 0) {
            statuses.add(status);
        }
    }
    
    
}

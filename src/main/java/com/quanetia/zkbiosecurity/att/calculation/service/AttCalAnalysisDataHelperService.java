package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

import java.util.Map;

/**
 * Helpers that fill one AttRecordItem from a single person-schedule entry. Every fill method
 * returns void, so each writes into the recordItem passed in rather than building a new record.
 */
public interface AttCalAnalysisDataHelperService {
    /**
     * 填充基础出勤数据（计算出勤天数)
     * @param personSchEntry
     * @param personItemMap
     * @param recordItem
     */
    void fillBaseAttRecordData(Map.Entry<String, AttPersonSchBO> personSchEntry, Map<String, AttPersonItem> personItemMap, AttRecordItem recordItem);

    /**
     * 填充通用数据（班次、时间段、节假日、出勤方案)
     *
     * @param personSchEntry
     * @param personItemMap
     * @param shiftMap
     * @param timeSlotMap
     * @param holidayMap
     * @param recordItem
     * @param ruleMap
     */
    void fillCommonAttRecordData(Map.Entry<String, AttPersonSchBO> personSchEntry, Map<String, AttPersonItem> personItemMap, Map<String, AttShiftCalDTO> shiftMap, Map<String, AttTimeSlotCalDTO> timeSlotMap, Map<String, Object> holidayMap, AttRecordItem recordItem, Map<String, String> ruleMap);

    /**
     * 填充备注数据
     *
     * @param personSchEntry
     * @param shiftMap
     * @param timeSlotMap
     * @param recordItem
     * @param ruleMap
     */
    void fillRemarkAttRecordData(Map.Entry<String, AttPersonSchBO> personSchEntry, Map<String, AttPersonItem> personItemMap, Map<String, AttShiftCalDTO> shiftMap, Map<String, AttTimeSlotCalDTO> timeSlotMap, AttRecordItem recordItem, Map<String, String> ruleMap);

    /**
     * 处理弹性班次相关数据（进行自动调整时间点以及自动计算时长)
     * @param ruleMap
     * @param timeSlotMap
     * @param recordItem
     */
    void fillElasticData(Map.Entry<String, AttPersonSchBO> personSchEntry, Map<String, AttTimeSlotCalDTO> timeSlotMap, AttRecordItem recordItem, Map<String, String> ruleMap);

    /**
     * 依据加班必须缺勤规则以及日志类型显示规则调整出勤天数，如为弹性班，该处仅计算出勤天数
     * @param personSch
     * @param timeSlotMap
     * @param dayType
     * @param startTime
     * @param endTime
     */
    void overtimeMustAbsent(AttPersonSchBO personSch, Map<String, AttTimeSlotCalDTO> timeSlotMap, Short dayType, String startTime, String endTime);

    /**
     * Unlike the fill methods, this returns an int and works on one time slot with its step number
     * and step count. The rule arrives as a single ruleValue string instead of the whole rule map.
     */
    int computerAutomaticCalculationForStep(Map<String, AttTimeSlotCalDTO> timeSlotMap, Short stepNo, Short stepCount, AttTimeSlotBO timeSlot, String workDate, String startTime, String endTime, String ruleValue);
}

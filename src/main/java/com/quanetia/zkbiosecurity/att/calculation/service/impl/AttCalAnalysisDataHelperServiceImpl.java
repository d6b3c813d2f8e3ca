/*
 * Turns one person's scheduled day, keyed as pin=date together with its time-slot results, into
 * the fields of an AttRecordItem. fillBaseAttRecordData sets the identity and date fields.
 * fillCommonAttRecordData then picks a path from the shift id, the shift type, whether the person
 * is counted and the attendance mode, and the chosen fill method writes the shift-time and card
 * texts, the punch count and the minute and day totals. fillRemarkAttRecordData derives the
 * exception type from those totals, so it must run after the common fill for the same record. In
 * attendance mode 0, late, early, absent and overtime values are first written onto each
 * AttTimeSlotBO in a fixed order and then summed into the record, while the rule map supplies the
 * missing-punch markers, the cross-day choice and the other settings read throughout.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalAnalysisDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttAnalysisDataServiceUtils;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttAnalysisLeaveDataServiceUtils;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttAnalysisOutDataServiceUtils;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttAnalysisTripDataServiceUtils;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttRuleUtils;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AttCalAnalysisDataHelperServiceImpl implements AttCalAnalysisDataHelperService {


    // 基础信息填充
    @Override
    public void fillBaseAttRecordData(Entry<String, AttPersonSchBO> attPersonSchDataMapEntry,
                                      Map<String, AttPersonItem> attPersonDataMap,
                                      AttRecordItem attRecord){
        // The entry key holds the person pin and the attendance date joined by "=". A key without
        // "=" leaves only index 0 in the split, and reading index 1 below then throws
        // ArrayIndexOutOfBoundsException.
        String attPersonSchDataMapKey = attPersonSchDataMapEntry.getKey();
        // 人员编号
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        String attPersonSchDataMapKeyOfPin = attPersonSchDataMapKeyArray[0];

        // 考勤日期
        String attPersonSchDataMapKeyOfDate = attPersonSchDataMapKeyArray[1];

        // 人员参数
        AttPersonItem attPersonItem = attPersonDataMap.get(attPersonSchDataMapKeyOfPin);
        // The person item is used straight from the map lookup with no null check, so every pin in
        // the schedule map needs a matching entry in attPersonDataMap.
        attRecord.setDeptId(attPersonItem.getDeptId());
        attRecord.setDeptCode(attPersonItem.getDeptCode());
        attRecord.setDeptName(attPersonItem.getDeptName());
        attRecord.setPersonPin(attPersonSchDataMapKeyOfPin);
        attRecord.setPersonName(attPersonItem.getPersonName());
        attRecord.setPersonLastName(attPersonItem.getPersonLastName());
        // The date part of the key is parsed with the sdfDateyMd pattern, so its text must follow
        // that pattern. The weekday set next comes from the same parsed Date, so the two fields
        // always agree.
        Date attDate = AttDateUtils.parse(AttDateUtils.sdfDateyMd,attPersonSchDataMapKeyOfDate);
        attRecord.setAttDate(attDate);
        // 星期
        attRecord.setWeek(AttDateUtils.getWeekOfDate(attDate));
    }

    // 通用考勤记录填充
    @Override
    public void fillCommonAttRecordData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                                         Map<String, AttPersonItem> attPersonDataMap,
                                         Map<String, AttShiftCalDTO> attShiftDataMap,
                                         Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                         Map<String, Object> attExceptionDataMap,
                                         AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        // Shift id "0" marks a day with no shift. Such a record gets empty texts, null counts and
        // minutes, zero days, and null exception fields from the one-argument fillAttRecordData.
        // Any other id must exist in attShiftDataMap, because the shift is dereferenced without a
        // check before the dispatcher chooses a fill method.
        AttPersonSchBO attPersonCardData = attPersonCardDataEntry.getValue();
        //班次ID
        String attShiftId = attPersonCardData.getAttShiftId();
        if("0".equals(attShiftId)){
            attRecord.setShiftNo("");
            attRecord.setShiftName("");
            attRecord.setShiftTimeData("");

            attRecord.setCardValidData("");
            attRecord.setCardValidCount(null);
            attRecord.setShouldMinute(null);
            attRecord.setActualMinute(null);
            attRecord.setValidMinute(null);
            attRecord.setShouldDays(BigDecimal.valueOf(0.0));
            attRecord.setActualDays(BigDecimal.valueOf(0.0));
            attRecord.setValidDays(BigDecimal.valueOf(0.0));

            fillAttRecordData(attRecord);
        }else{
            // Only the shift number and name come from the shift itself. The time texts, card
            // texts and totals are left to the dispatcher called below.
            AttShiftCalDTO attShift = attShiftDataMap.get(attShiftId);
            attRecord.setShiftNo(attShift.getShiftNo());
            attRecord.setShiftName(attShift.getShiftName());

            fillAttRecordData(attPersonCardDataEntry,attPersonDataMap,
                    attTimeSlotDataMap,attExceptionDataMap,attShift,attRecord,attRuleDataMap);
        }
    }

    // 备注字段填充
    @Override
    public void fillRemarkAttRecordData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                                         Map<String, AttPersonItem> attPersonDataMap,
                                         Map<String, AttShiftCalDTO> attShiftDataMap,
                                         Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                         AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        // 异常类型赋值
        Integer exceptionSchType = assignmentExceptionSchType(attPersonCardDataEntry,
                attTimeSlotDataMap,attRecord,attRuleDataMap);
        // 处理特殊情形
        Integer exceptionSchTypeHand = handlingSpecialCases(attPersonCardDataEntry,attPersonDataMap,attShiftDataMap,
                attRecord,exceptionSchType,attRuleDataMap);
        // The exception type is chosen in two passes. assignmentExceptionSchType reads the minute
        // totals and the card text already on attRecord, and handlingSpecialCases may then turn
        // the result into 100 for some attendance modes or for people who are not counted. Both
        // passes read what fillCommonAttRecordData wrote, so this method has to be called after
        // it.
        attRecord.setExceptionSchType(exceptionSchTypeHand);
    }

    // 弹性（自由）卡数据填充
    public void fillElasticData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                                Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                AttRecordItem attRecord,
                                Map<String, String> attRuleDataMap){
        // Fills the record for a shift whose type is not 0. When the ElasticCal rule equals its
        // value one, each slot's punches come from its elastic punch list; otherwise each slot's
        // sign-in and sign-off are read as for a normal shift. NoSignIn and NoSignOff are the
        // markers for a missing punch, and equals is called on them, so the rule map must hold
        // both.
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        String elasticCal = attRuleDataMap.get(AttRuleEnum.ElasticCal.getKey());
        // Each slot adds exactly one part to each of these lists. The joined shift-time and card
        // texts therefore have one ;-separated part per slot in the order of attTimeSlotArray, and
        // assignmentIsMustSignIn and assignmentIsMustSignOff depend on that alignment.
        List<String> shiftTimeDataList = new ArrayList<String>();
        List<String> cardValidDataList = new ArrayList<String>();
        int cardValidCount = 0;
        // shouldMinuteTotal is never raised in this method, so the should figure stays 0 and every
        // convertDay call below gets 0 as its second argument.
        int shouldMinuteTotal = 0;
        int actualMinuteTotal = 0;
        int validMinuteTotal = 0;
        AttPersonSchBO attPersonSchDataMapValue = attPersonCardDataEntry.getValue();
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult: attTimeSlotArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            // The slot id must exist in attTimeSlotDataMap, because the lookup result is used
            // without a null check.
            AttTimeSlotCalDTO attTimeSlot =  attTimeSlotDataMap.get(attTimeSlotId);
            // The shift-time part shows the slot's start sign-in time and end sign-off time,
            // joined by "-".
            shiftTimeDataList.add(String.format("%s-%s",attTimeSlot.getStartSignInTime(),attTimeSlot.getEndSignOffTime()));
            if(AttRuleEnum.ElasticCal.getValueOne().equals(elasticCal)){
                // 弹性考勤
                List<String> elasticWorkTimeArray = attTimeSlotResult.getElasticWorkTimeArray();
                // Taken before padding, so it counts only real punches. It is summed over slots,
                // so the record keeps the day's total.
                int slotCardCount = elasticWorkTimeArray.size();
                cardValidCount += slotCardCount;
                if(slotCardCount > 0){
                    String cardValidData = "";
                    // An odd number of punches leaves the last one without a partner, so noSignOff
                    // is appended to close it. The append changes the list held by the
                    // AttTimeSlotBO, so later readers of getElasticWorkTimeArray see the padded
                    // list. Example: punches at 08:00, 12:00 and 13:00 give size 3 and remainder
                    // 1, and the list becomes those three plus noSignOff.
                    int remainderResult = slotCardCount % 2;
                    if(remainderResult != 0){
                        elasticWorkTimeArray.add(slotCardCount,noSignOff);
                    }
                    int elasticWorkTimeArraySize = elasticWorkTimeArray.size();
                    // Punches are taken two at a time, with each odd index closing the pair
                    // started at idx-1. With four entries the pairs are (0,1) and (2,3), and the
                    // even indexes only serve as pair starts.
                    for(int idx = 0; idx < elasticWorkTimeArraySize; idx++){
                        if((idx % 2) != 0){
                            String previousActualWorkTime = elasticWorkTimeArray.get(idx-1).toString();
                            // Characters 11 to 15 are kept for display. For a date-time text laid
                            // out as date, space and time, these characters are the hour and
                            // minute.
                            String previousValidWorkTime = previousActualWorkTime.substring(11,16);

                            String currentActualWorkTime = elasticWorkTimeArray.get(idx).toString();
                            String currentValidWorkTime = currentActualWorkTime;
                            // A pair closed by the padding marker is shown with the marker as its
                            // end and adds no minutes. A complete pair adds its getDiffTime span
                            // to actualMinuteTotal, and validMinuteTotal is set to the running
                            // total, so both are equal after the loop. Example: pairs 08:00-12:00
                            // and 13:00 with the marker add only the first span and show
                            // "08:00-12:00," followed by the second pair.
                            if(!noSignOff.equals(currentActualWorkTime)){
                                currentValidWorkTime = currentActualWorkTime.substring(11,16);

                                actualMinuteTotal += AttDateUtils.getDiffTime(previousActualWorkTime,currentActualWorkTime);
                                validMinuteTotal  = actualMinuteTotal;
                            }
                            cardValidData += String.format("%s-%s,",previousValidWorkTime,currentValidWorkTime);
                        }
                    }
                    // Every pair ends with a comma, so the last character is cut off. This branch
                    // runs only when at least one pair was formed, so the text is never empty
                    // here.
                    cardValidDataList.add(cardValidData.substring(0,cardValidData.length()-1));
                    shouldMinuteTotal += 0;
                }else{
                    // A slot with no elastic punches is shown as noSignIn-noSignOff and adds no
                    // punches and no minutes.
                    cardValidDataList.add(String.format("%s-%s",noSignIn,noSignOff));
                }
            }else{
                // 非弹性考勤
                String actualToWorkTime = attTimeSlotResult.getToWorkTime();
                String actualOffWorkTime = attTimeSlotResult.getOffWorkTime();
                String validToWorkTime = actualToWorkTime;
                // A side counts as a punch only when its time differs from the missing marker.
                // Each present side adds 1 to cardValidCount, so a slot contributes 0, 1 or 2, and
                // minutes are added only when both sides are present.
                if(!noSignIn.equals(actualToWorkTime)){
                    validToWorkTime = actualToWorkTime.substring(11,16);
                    cardValidCount += 1;
                }
                String validOffWorkTime = actualOffWorkTime;
                if(!noSignOff.equals(actualOffWorkTime)){
                    validOffWorkTime = actualOffWorkTime.substring(11,16);
                    cardValidCount += 1;
                }
                // Each part is sign-in and sign-off joined by "-", where each side is either the
                // hour:minute text or the marker itself.
                cardValidDataList.add(String.format("%s-%s",validToWorkTime,validOffWorkTime));
                shouldMinuteTotal += 0;
                if(!noSignIn.equals(actualToWorkTime) && !noSignOff.equals(actualOffWorkTime)){
                    actualMinuteTotal += AttDateUtils.getDiffTime(actualToWorkTime,actualOffWorkTime);
                    validMinuteTotal  = actualMinuteTotal;
                }
            }
        }
        // StringUtils.join on an empty list returns an empty string, so a day with no slots gets
        // empty texts and zero counts and minutes.
        attRecord.setShiftTimeData(StringUtils.join(shiftTimeDataList, ";"));
        attRecord.setCardValidData(StringUtils.join(cardValidDataList,";"));
        attRecord.setCardValidCount(cardValidCount);
        attRecord.setShouldMinute(shouldMinuteTotal);
        attRecord.setActualMinute(actualMinuteTotal);
        attRecord.setValidMinute(validMinuteTotal);
        attRecord.setShouldDays(new BigDecimal(AttRuleUtils.convertDay(shouldMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setActualDays(new BigDecimal(AttRuleUtils.convertDay(actualMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setValidDays(new BigDecimal(AttRuleUtils.convertDay(validMinuteTotal,shouldMinuteTotal,attRuleDataMap)));

        // The exception fields are set to 0 rather than null. The later checks in
        // assignmentExceptionSchType unbox these fields with comparisons such as getAbsentMinute()
        // > 0, so zeros let them run for this record.
        fillAttRecordData(attRecord,0);
    }

    // 异常类型赋值
    public Integer assignmentExceptionSchType(Entry<String, AttPersonSchBO> attPersonSchDataMapEntry,
                                               Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                               AttRecordItem attRecord, Map<String,String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());

        AttPersonSchBO attPersonSchDataMapValue = attPersonSchDataMapEntry.getValue();
        // The starting type comes from the schedule entry through Integer.valueOf, so it must hold
        // a whole number.
        Integer exceptionSchType = Integer.valueOf(attPersonSchDataMapValue.getAttExceptionSchType());
        Integer exceptionSchTypeOfArrive = 100;
        // Only a starting type of 100 is refined; any other value is returned unchanged. The
        // checks run in a fixed priority and the first positive one wins: absent 10, overtime 20,
        // out 30, trip 40, leave 50, late total 80, early total 90, and then the missing-marker
        // helpers. Example: absent 0, overtime 60 and late 15 give 20, not 80.
        if(exceptionSchTypeOfArrive.equals(exceptionSchType)){
            // These comparisons unbox Integer fields of the record, so the fill step must have
            // left numbers in them, as the methods that end with fillAttRecordData(attRecord, 0)
            // or set every total do.
            if(attRecord.getAbsentMinute() > 0){
                exceptionSchType = 10;
            }else if(attRecord.getOvertimeMinute() > 0){
                exceptionSchType = 20;
            }else if(attRecord.getOutMinute() > 0){
                exceptionSchType = 30;
            }else if(attRecord.getTripMinute() > 0){
                exceptionSchType = 40;
            }else if(attRecord.getLeaveMinute() > 0){
                exceptionSchType = 50;
            }else if(attRecord.getLateMinuteTotal() > 0){
                exceptionSchType = 80;
            }else if(attRecord.getEarlyMinuteTotal() > 0){
                exceptionSchType = 90;
            }else if(attRecord.getCardValidData().contains(noSignIn)){
                exceptionSchType = assignmentIsMustSignIn(attTimeSlotDataMap,attRecord
                    ,noSignIn,attPersonSchDataMapValue,exceptionSchType);
            }else if(attRecord.getCardValidData().contains(noSignOff)){
                exceptionSchType = assignmentIsMustSignOff(attTimeSlotDataMap,attRecord
                    ,noSignOff,attPersonSchDataMapValue,exceptionSchType);
            }

        }
        // The returned type is only a first choice: fillRemarkAttRecordData passes it through
        // handlingSpecialCases before storing it.
        return exceptionSchType;
    }


    // 判断是否签到
    public Integer assignmentIsMustSignIn(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                           AttRecordItem attRecord,
                                           String noSignIn, AttPersonSchBO attPersonSchDataResult, Integer exceptionSchType){
        // Walks the slots and the ;-separated card parts side by side with idx as the shared
        // position, so the card text must hold one part per slot in the same order. A slot is
        // checked when its period type is 0 and it requires sign-in, or when its period type is 1.
        // The first checked slot whose sign-in side equals noSignIn gives 60; otherwise the
        // incoming type is returned.
        int idx = 0;
        String cardValidData = attRecord.getCardValidData();
        String[] cardValidDataArray = cardValidData.split(";");
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataResult.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult:attTimeSlotArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            // getPeriodType is unboxed through shortValue and getIsMustSignIn through the && test,
            // so both must be set on every slot reached.
            if(((attTimeSlot.getPeriodType().shortValue() == 0)&&(attTimeSlot.getIsMustSignIn())) || attTimeSlot.getPeriodType().shortValue() == 1){
                // Each card part is sign-in and sign-off joined by "-", so index 0 of the split is
                // the sign-in side. Example: the part 09:02-18:00 gives 09:02, which does not
                // match the marker, so the loop moves on.
                if(noSignIn.equals(cardValidDataArray[idx].split("-")[0])){
                    exceptionSchType = 60;
                    break;
                }
            }
            // idx advances for every slot, checked or not, so each card part stays paired with its
            // own slot.
            idx++;
        }
        return exceptionSchType;
    }

    // 判断是否签退
    public Integer assignmentIsMustSignOff(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                            AttRecordItem attRecord,
                                            String noSignOff, AttPersonSchBO attPersonSchDataResult, Integer exceptionSchType){
        // Uses the same walk as the sign-in check. A slot qualifies when its period type is 0 and
        // it requires sign-off, or when its period type is 1. Index 1 of the "-" split is the
        // sign-off side, and the first qualifying slot showing noSignOff there gives 70.
        int idx = 0;
        String cardValidData = attRecord.getCardValidData();
        String[] cardValidDataArray = cardValidData.split(";");
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataResult.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult:attTimeSlotArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            if(((attTimeSlot.getPeriodType().shortValue() == 0)&&(attTimeSlot.getIsMustSignOff())) || attTimeSlot.getPeriodType().shortValue() == 1){
                if(noSignOff.equals(cardValidDataArray[idx].split("-")[1])){
                    exceptionSchType = 70;
                    break;
                }
            }
            idx++;
        }
        return exceptionSchType;
    }

    // 处理特殊情形
    public Integer handlingSpecialCases(Entry<String, AttPersonSchBO> attPersonSchDataMapEntry,
                                         Map<String, AttPersonItem> attPersonDataMap,
                                         Map<String, AttShiftCalDTO> attShiftDataMap,
                                         AttRecordItem attRecord, Integer exceptionSchType, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        AttPersonSchBO attPersonSchBO = attPersonSchDataMapEntry.getValue();
        // 考勤班次ID
        String attShiftId = attPersonSchBO.getAttShiftId();
        // Days with shift id "0" skip every override and keep the type from
        // assignmentExceptionSchType. For other days the shift and the person must both be present
        // in their maps, since neither lookup result is checked before use.
        if(!"0".equals(attShiftId)) {
            AttShiftCalDTO attShift = attShiftDataMap.get(attShiftId);
            String attPersonSchDataMapKey = attPersonSchDataMapEntry.getKey();
            String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
            String attPersonSchDataMapKeyOfPin = attPersonSchDataMapKeyArray[0];
            // 班次类型
            Short shiftType = attShift.getShiftType();
            AttPersonItem attPersonItem = attPersonDataMap.get(attPersonSchDataMapKeyOfPin);
            // A null attendance flag counts as true here, the same rule the dispatcher
            // fillAttRecordData applies. Both places therefore agree on which fill path built the
            // record.
            Boolean isAttendance = Objects.nonNull(attPersonItem.getIsAttendance()) ? attPersonItem.getIsAttendance() : true;
            if (isAttendance){
                // Only a normal shift, type 0, is adjusted for a counted person; other shift types
                // keep the computed type. The switch unboxes attendanceMode, so it must not be
                // null, and modes 0 and 2 pass through the switch unchanged.
                if (0 == shiftType){
                    // 普通班次
                    Short attendanceMode = attPersonSchBO.getAttendanceMode();
                    switch (attendanceMode) {
                        case 1:// 只记一次且合法卡
                            // Because each contains is negated, the condition holds unless the
                            // card text shows both the noSignIn and the noSignOff markers.
                            // Example: type 80 with card text 09:05-18:00 becomes 100, while type
                            // 60 with both markers somewhere in the text stays 60. A type of 0 is
                            // never changed.
                            boolean result = exceptionSchType != 0 &&
                                    (!attRecord.getCardValidData().contains(noSignIn) ||
                                            !attRecord.getCardValidData().contains(noSignOff));
                            if (result) {
                                exceptionSchType = 100;
                            }
                            break;
                        case 3: // 任意时段考勤卡
                            // Mode 3 records are built by fillFreeCardData, which credits the full
                            // should minutes whatever the punches show. Here any non-zero type is
                            // replaced by 100.
                            if (exceptionSchType != 0) {
                                exceptionSchType = 100;
                            }
                            break;
                    }
                }
            }else {
                // A person who is not counted gets 100 for any non-zero type, whatever the shift
                // type.
                if (exceptionSchType != 0) {
                    exceptionSchType = 100;
                }
            }
        }
        return exceptionSchType;
    }

    // 无班次时清空统计字段
    public void fillAttRecordData(AttRecordItem attRecord){
        // Late, early, absent, overtime, leave, trip and out counts and minutes become null,
        // unlike the two-argument overload, which writes a number. In both overloads the detail
        // texts become empty and the four day fields become 0.0.
        attRecord.setLateCountData("");
        attRecord.setLateMinuteData("");
        attRecord.setLateCountTotal(null);
        attRecord.setLateMinuteTotal(null);
        attRecord.setEarlyCountData("");
        attRecord.setEarlyMinuteData("");
        attRecord.setEarlyCountTotal(null);
        attRecord.setEarlyMinuteTotal(null);
        attRecord.setAbsentMinute(null);
        attRecord.setOvertimeUsualMinute(null);
        attRecord.setOvertimeRestMinute(null);
        attRecord.setOvertimeHolidayMinute(null);
        attRecord.setOvertimeMinute(null);
        attRecord.setLeaveMinute(null);
        attRecord.setTripMinute(null);
        attRecord.setOutMinute(null);
        attRecord.setAbsentDays(BigDecimal.valueOf(0.0));
        attRecord.setLeaveDays(BigDecimal.valueOf(0.0));
        attRecord.setTripDays(BigDecimal.valueOf(0.0));
        attRecord.setOutDays(BigDecimal.valueOf(0.0));
    }

    // 统计字段统一赋值
    public void fillAttRecordData(AttRecordItem attRecord, Integer value){
        // Writes the same value into every late, early, absent, overtime, leave, trip and out
        // count or minute field. The detail texts always become empty and the four day fields
        // always become 0.0, whatever value is passed. Callers pass 0 after setting should, actual
        // and valid figures, so any exception field a caller wants to keep must be set after this
        // call, as fillOnceValidCardData does with absence.
        attRecord.setLateCountData("");
        attRecord.setLateMinuteData("");
        attRecord.setLateCountTotal(value);
        attRecord.setLateMinuteTotal(value);
        attRecord.setEarlyCountData("");
        attRecord.setEarlyMinuteData("");
        attRecord.setEarlyCountTotal(value);
        attRecord.setEarlyMinuteTotal(value);
        attRecord.setAbsentMinute(value);
        attRecord.setOvertimeUsualMinute(value);
        attRecord.setOvertimeRestMinute(value);
        attRecord.setOvertimeHolidayMinute(value);
        attRecord.setOvertimeMinute(value);
        attRecord.setLeaveMinute(value);
        attRecord.setTripMinute(value);
        attRecord.setOutMinute(value);
        attRecord.setAbsentDays(BigDecimal.valueOf(0.0));
        attRecord.setLeaveDays(BigDecimal.valueOf(0.0));
        attRecord.setTripDays(BigDecimal.valueOf(0.0));
        attRecord.setOutDays(BigDecimal.valueOf(0.0));
    }

    /**
     * Chooses the fill method for a day that has a shift. A normal shift, type 0, goes to
     * fillNormalData for a counted person and to fillFreeCardData for a person who is not counted.
     * Every other shift type goes to fillElasticData whatever the attendance flag says. Example: a
     * person who is not counted, on shift type 0 with no punches, still gets actual and valid
     * minutes equal to the should minutes.
     */
    public void fillAttRecordData(Entry<String, AttPersonSchBO> attPersonSchBOEntry,
                                  Map<String, AttPersonItem> attPersonDataMap,
                                  Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                  Map<String, Object> attExceptionDataMap,
                                  AttShiftCalDTO attShift,
                                  AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String attPersonSchBOEntryKey = attPersonSchBOEntry.getKey();
        String[] attPersonSchDataMapKeyArray = attPersonSchBOEntryKey.split("=");
        String attPersonSchDataMapKeyOfPin = attPersonSchDataMapKeyArray[0];

        // 班次类型
        Short shiftType = attShift.getShiftType();
        // The pin must be in attPersonDataMap, because the result is read without a null check.
        AttPersonItem attPersonItem = attPersonDataMap.get(attPersonSchDataMapKeyOfPin);
        // 是否参与考勤计算
        Boolean isAttendance = Objects.nonNull(attPersonItem.getIsAttendance()) ? attPersonItem.getIsAttendance() : true;
        if(isAttendance){
            if(0 == shiftType){
                // 普通班次
                fillNormalData(attPersonSchBOEntry, attTimeSlotDataMap, attExceptionDataMap, attRecord, attRuleDataMap);
            }else{
                // 弹性班次
                fillElasticData(attPersonSchBOEntry, attTimeSlotDataMap, attRecord, attRuleDataMap);
            }
        }else{
            // 免考勤
            if(0 == shiftType){
                // 普通班次
                fillFreeCardData(attPersonSchBOEntry, attTimeSlotDataMap, attRecord, attRuleDataMap);
            }else{
                // 弹性班次
                fillElasticData(attPersonSchBOEntry, attTimeSlotDataMap, attRecord, attRuleDataMap);
            }
        }
    }

    // 普通班次进行数据填充
    public void fillNormalData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                               Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                               Map<String, Object> attExceptionDataMap,
                               AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String attPersonSchDataMapKey = attPersonCardDataEntry.getKey();
        AttPersonSchBO attPersonSchDataMapValue = attPersonCardDataEntry.getValue();
        // 班次时段结果
        List<AttTimeSlotBO> attTimeSlotBOList = attPersonSchDataMapValue.getAttTimeSlotArray();
        // A slot list that CollectionUtil.isEmpty reports as empty writes zeros everywhere and
        // returns. In that case the attendance, overtime and remark modes are never read.
        if(CollectionUtil.isEmpty(attTimeSlotBOList)){
            attRecord.setShiftTimeData("");

            attRecord.setCardValidData("");
            attRecord.setCardValidCount(0);
            attRecord.setShouldMinute(0);
            attRecord.setActualMinute(0);
            attRecord.setValidMinute(0);
            attRecord.setShouldDays(BigDecimal.valueOf(0.0));
            attRecord.setActualDays(BigDecimal.valueOf(0.0));
            attRecord.setValidDays(BigDecimal.valueOf(0.0));

            // Zeros are written here rather than the nulls used for shift id "0", so the
            // exception-type checks can unbox these fields.
            fillAttRecordData(attRecord,0);
        }else {
            // 考勤模式
            Short attendanceMode = attPersonSchDataMapValue.getAttendanceMode();

            // 加班-计算方式
            Short overtimeMode = attPersonSchDataMapValue.getOvertimeMode();

            // 加班-加班类型
            Short overtimeRemark = attPersonSchDataMapValue.getOvertimeRemark();

            // The switch unboxes attendanceMode, so it must not be null. A value outside 0 to 3
            // leaves the record's texts and totals untouched by this method.
            switch (attendanceMode){
                case 0:
                    // 根据实际打卡数据计算
                    //异常数据列表
                    List<String> attExceptionDatetimeList = new ArrayList<String>();
                    // Mode 0 works per slot in a fixed order, and each step reads what earlier
                    // steps wrote on the AttTimeSlotBO objects. fillAbsentData reads the late and
                    // early minutes and may reset them, the overtime step reads late, early,
                    // absent, leave, trip and out minutes, and fillSummaryData sums everything
                    // into the record. Moving a step earlier changes the resulting numbers.
                    fillExceptionDatetime(attPersonSchDataMapKey,attPersonSchDataMapValue,
                            attExceptionDataMap,attExceptionDatetimeList,attRuleDataMap);
                    // Entries are start=end texts, so this plain string sort orders them by start
                    // when they share one date-time layout. The late and early helpers walk them
                    // in this order, and each later entry can move the times that earlier ones
                    // set.
                    Collections.sort(attExceptionDatetimeList);
                    // 填充迟到数据
                    fillLateData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attExceptionDatetimeList,attRuleDataMap);
                    // 填充早退数据
                    fillEarlyData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attExceptionDatetimeList,attRuleDataMap);
                    // 填充旷工数据
                    fillAbsentData(attPersonSchDataMapValue,attTimeSlotDataMap,attRuleDataMap);
                    // 填充请假数据
                    Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap = (Map<String, List<ExcpAttLeaveBO>>) attExceptionDataMap.get("attLeaveData");
                    // The cast checks only that the stored value is a Map; the element types of
                    // its lists are not checked here. The same holds for the trip and out lists
                    // below.
                    AttAnalysisLeaveDataServiceUtils.fillLeaveExceptionData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attLeaveDataMap,attRuleDataMap);

                    // 填充出差数据
                    Map<String, List<ExcpAttTripBO>> attTripDataMap = (Map<String, List<ExcpAttTripBO>>) attExceptionDataMap.get("attTripData");
                    AttAnalysisTripDataServiceUtils.fillTripExceptionData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attTripDataMap,attRuleDataMap);
                    // 填充外出数据
                    Map<String, List<ExcpAttOutBO>> attOutDataMap = (Map<String, List<ExcpAttOutBO>>) attExceptionDataMap.get("attOutData");
                    AttAnalysisOutDataServiceUtils.fillOutExceptionData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attOutDataMap,attRuleDataMap);
                    // 填充加班数据
                    fillOvertimeData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,
                            attExceptionDataMap,attendanceMode,overtimeMode,overtimeRemark, attRuleDataMap);
                    // 填充迟到、早退、旷工、请假、出差、外出、加班等数据
                    fillSummaryData(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attRecord,overtimeMode,attRuleDataMap);
                    break;
                // Mode 1 credits the whole should time once any slot has a punch.
                case 1:
                    // 只记一次且合法卡
                    fillOnceValidCardData(attPersonCardDataEntry,attTimeSlotDataMap,attRecord, attRuleDataMap);
                    break;
                // Mode 2 counts only the spans between complete sign-in and sign-off pairs.
                case 2:
                    // 只计算时长的考勤卡
                    fillOnlyCalculateCardData(attPersonCardDataEntry,attTimeSlotDataMap,attRecord, attRuleDataMap);
                    break;
                // Mode 3 credits the full should time whatever the punches show.
                case 3:
                    // 任意时段考勤卡
                    fillFreeCardData(attPersonCardDataEntry,attTimeSlotDataMap,attRecord,attRuleDataMap);
                    break;
            }
        }

    }

    // 当考勤模式为【只计算时长的考勤卡】需要对汇总字段进行填充
    public void fillOnlyCalculateCardData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                                           Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                           AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        List<String> shiftTimeDataList = new ArrayList<String>();
        List<String> cardValidDataList = new ArrayList<String>();
        int cardValidCount = 0;
        int shouldMinuteTotal = 0;
        int actualMinuteTotal = 0;
        int validMinuteTotal = 0;
        AttPersonSchBO attPersonSchDataJsonObject = attPersonCardDataEntry.getValue();
        List<AttTimeSlotBO> attTimeSlotBOList = attPersonSchDataJsonObject.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotBO : attTimeSlotBOList){
            String attTimeSlotId = attTimeSlotBO.getAttTimeSlotId();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            shiftTimeDataList.add(String.format("%s-%s",attTimeSlot.getStartSignInTime(),attTimeSlot.getEndSignOffTime()));
            String actualToWorkTime = attTimeSlotBO.getToWorkTime();
            String actualOffWorkTime = attTimeSlotBO.getOffWorkTime();
            String validToWorkTime = actualToWorkTime;
            if(!noSignIn.equals(actualToWorkTime)){
                validToWorkTime = actualToWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            String validOffWorkTime = actualOffWorkTime;
            if(!noSignOff.equals(actualOffWorkTime)){
                validOffWorkTime = actualOffWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            cardValidDataList.add(String.format("%s-%s",validToWorkTime,validOffWorkTime));
            // The slot's getWorkingHours value is added to the should minutes as it is. shortValue
            // unboxes it, so it must be set for every slot.
            shouldMinuteTotal+=attTimeSlot.getWorkingHours().shortValue();
            // Only a slot with both punches adds its getDiffTime span; a slot with one punch
            // raises cardValidCount but adds no minutes. Example: slots of 180 and 300 minutes,
            // the first fully punched and the second with only a sign-in, give should 480 and an
            // actual figure from the first span alone.
            if(!noSignIn.equals(actualToWorkTime) && !noSignOff.equals(actualOffWorkTime)){
                actualMinuteTotal+=AttDateUtils.getDiffTime(actualToWorkTime,actualOffWorkTime);
            }
        }
        attRecord.setShiftTimeData(StringUtils.join(shiftTimeDataList, ";"));
        attRecord.setCardValidData(StringUtils.join(cardValidDataList,";"));
        attRecord.setCardValidCount(cardValidCount);
        attRecord.setShouldMinute(shouldMinuteTotal);

        attRecord.setActualMinute(actualMinuteTotal);
        // Valid time equals actual time in this mode. Lateness and absence are never computed, and
        // fillAttRecordData then writes 0 for all of them.
        validMinuteTotal  = actualMinuteTotal;
        attRecord.setValidMinute(validMinuteTotal);
        attRecord.setShouldDays(new BigDecimal(AttRuleUtils.convertDay(shouldMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setActualDays(new BigDecimal(AttRuleUtils.convertDay(actualMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setValidDays(new BigDecimal(AttRuleUtils.convertDay(validMinuteTotal,shouldMinuteTotal,attRuleDataMap)));

        fillAttRecordData(attRecord,0);
    }

    // 当考勤模式为【只记一次且合法卡】需要对汇总字段进行填充
    public void fillOnceValidCardData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                                       Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                       AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        List<String> shiftTimeDataList = new ArrayList<String>();
        List<String> cardValidDataList = new ArrayList<String>();
        int cardValidCount = 0;
        boolean hasSign = false;
        int shouldMinuteTotal = 0;
        int actualMinuteTotal = 0;
        int validMinuteTotal = 0;

        AttPersonSchBO attPersonSchDataJsonObject = attPersonCardDataEntry.getValue();
        List<AttTimeSlotBO> attTimeSlotDataJsonArray = attPersonSchDataJsonObject.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult : attTimeSlotDataJsonArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            String shiftTimeDataKey = String.format("%s-%s",attTimeSlot.getStartSignInTime(),attTimeSlot.getEndSignOffTime());
            shiftTimeDataList.add(shiftTimeDataKey);

            String actualToWorkTime = attTimeSlotResult.getToWorkTime();
            String actualOffWorkTime = attTimeSlotResult.getOffWorkTime();
            String validToWorkTime = actualToWorkTime;
            if(!noSignIn.equals(actualToWorkTime)){
                validToWorkTime = actualToWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            String validOffWorkTime = actualOffWorkTime;
            if(!noSignOff.equals(actualOffWorkTime)){
                validOffWorkTime = actualOffWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            cardValidDataList.add(String.format("%s-%s",validToWorkTime,validOffWorkTime));
            shouldMinuteTotal+=attTimeSlot.getWorkingHours().shortValue();
            // hasSign becomes true as soon as any slot has at least one of its two punches; only a
            // slot missing both leaves it false. Example: two slots, the first with only a
            // sign-off and the second with none, still set hasSign.
            if(!(noSignIn.equals(actualToWorkTime) && noSignOff.equals(actualOffWorkTime))){
                hasSign = true;
            }
        }
        attRecord.setShiftTimeData(StringUtils.join(shiftTimeDataList, ";"));
        attRecord.setCardValidData(StringUtils.join(cardValidDataList,";"));
        attRecord.setCardValidCount(cardValidCount);
        attRecord.setShouldMinute(shouldMinuteTotal);
        // With a punch anywhere, actual and valid become the full should total. Otherwise both
        // stay 0, because actualMinuteTotal and validMinuteTotal are never raised in the loop.
        attRecord.setActualMinute(hasSign? shouldMinuteTotal: actualMinuteTotal);
        validMinuteTotal  = hasSign? shouldMinuteTotal: validMinuteTotal;
        attRecord.setValidMinute(validMinuteTotal);
        // The day figures follow the same hasSign choice as the minutes, so should, actual and
        // valid days are equal whenever any punch exists.
        attRecord.setShouldDays(new BigDecimal(AttRuleUtils.convertDay(shouldMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setActualDays(new BigDecimal(AttRuleUtils.convertDay(hasSign? shouldMinuteTotal: actualMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setValidDays(new BigDecimal(AttRuleUtils.convertDay(hasSign? shouldMinuteTotal: validMinuteTotal,shouldMinuteTotal,attRuleDataMap)));

        fillAttRecordData(attRecord,0);
        // These two writes come after fillAttRecordData(attRecord, 0), which would otherwise reset
        // absent minutes to 0 and absent days to 0.0. Example: should 480 with no punch gives
        // absent 480 and absent days 1; any punch gives 0 for both.
        attRecord.setAbsentMinute(hasSign? 0:shouldMinuteTotal);
        attRecord.setAbsentDays(new BigDecimal(hasSign? 0:1));
    }

    // 填充迟到、早退、旷工、请假、出差、外出、加班等数据
    public void fillSummaryData(String attPersonSchDataMapKey,
                                 AttPersonSchBO attPersonSchBOMapValue,
                                 Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                 AttRecordItem attRecord, Short overtimeMode, Map<String, String> attRuleDataMap){
        // Overtime modes 0 and 2 are summed by overtimeModeByComputer, and modes 1, 3 and 4 by
        // overtimeModeByOther. The two differ in how should, actual and valid minutes treat slots
        // that count overtime. The switch unboxes overtimeMode, and any other value leaves the
        // record's totals unset.
        switch (overtimeMode){
            case 0:
            case 2:
                // 系统自动计算
                overtimeModeByComputer(attPersonSchBOMapValue,attTimeSlotDataMap,attRecord, attRuleDataMap);
                break;
            case 1:
            case 3:
            case 4:
                // 必须申请|有加班申请以有效加班计算|无加班
                overtimeModeByOther(attPersonSchBOMapValue,attTimeSlotDataMap,attRecord, attRuleDataMap);
                break;
        }
    }

    // 当【加班-计算方式】选择必须申请或者有加班申请以有效加班计算时，汇总字段填充，见汇总填充
    public void overtimeModeByOther(AttPersonSchBO attPersonSchBOMapValue, Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                    AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        String convertAbsentDay = attRuleDataMap.get(AttRuleEnum.AbsentDay.getKey());
        List<String> shiftTimeDataList = new ArrayList<String>();
        List<String> cardValidDataList = new ArrayList<String>();
        int cardValidCount = 0;
        int shouldMinuteTotal = 0;
        int actualMinuteTotal = 0;
        int validMinuteTotal = 0;
        // Per-slot late counts and minutes are kept in slot order and written as ;-joined texts
        // next to their totals. The early lists below work the same way.
        List<Integer> lateCountList = new ArrayList<Integer>();
        List<Integer> lateMinuteList = new ArrayList<Integer>();
        int lateCountTotal = 0;
        int lateMinuteTotal = 0;
        List<Integer> earlyCountList = new ArrayList<Integer>();
        List<Integer> earlyMinuteList = new ArrayList<Integer>();
        int earlyCountTotal = 0;
        int earlyMinuteTotal = 0;
        int absentMinuteTotal = 0;
        int deductWorkLongTotal = 0;
        int leaveMinuteTotal = 0;
        int tripMinuteTotal = 0;
        int outMinuteTotal = 0;

        int overtimeUsualMinuteTotal = 0;
        int overtimeRestMinuteTotal = 0;
        int overtimeHolidayMinuteTotal = 0;
        int overtimeMinuteTotal = 0;
        // absentDayTotal starts with two decimal places, and each add keeps at least that scale.
        BigDecimal absentDayTotal = new BigDecimal("0.00");

        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchBOMapValue.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult: attTimeSlotArray){
            // 考勤时段ID
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotResult.getAttTimeSlotId());
            // The shift-time part here shows the slot's toWorkTime and offWorkTime, not the start
            // sign-in and end sign-off times used by the elastic, free, once-valid and duration
            // fill methods.
            shiftTimeDataList.add(String.format("%s-%s",attTimeSlot.getToWorkTime(),attTimeSlot.getOffWorkTime()));

            // 签到时间
            String actualToWorkTime = attTimeSlotResult.getToWorkTime();
            // 签退时间
            String actualOffWorkTime = attTimeSlotResult.getOffWorkTime();
            String validToWorkTime = actualToWorkTime;
            if(!noSignIn.equals(actualToWorkTime)){
                validToWorkTime = actualToWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            String validOffWorkTime = actualOffWorkTime;
            if(!noSignOff.equals(actualOffWorkTime)){
                validOffWorkTime = actualOffWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            cardValidDataList.add(String.format("%s-%s",validToWorkTime,validOffWorkTime));
            // Every slot adds its working time to should and, when both punches exist, its span to
            // actual, whether or not the slot counts overtime. overtimeModeByComputer adds these
            // only for slots that do not count overtime.
            shouldMinuteTotal+=attTimeSlot.getWorkingHours().shortValue();
            if(!noSignIn.equals(actualToWorkTime) && !noSignOff.equals(actualOffWorkTime)){
                actualMinuteTotal+=AttDateUtils.getDiffTime(actualToWorkTime,actualOffWorkTime);
            }
            // 迟到
            int lateCount = attTimeSlotResult.getLateCount();
            lateCountList.add(lateCount);
            lateCountTotal+=lateCount;
            int lateMinute = attTimeSlotResult.getLateMinute();
            lateMinuteList.add(lateMinute);
            lateMinuteTotal+=lateMinute;

            // 早退
            int earlyCount = attTimeSlotResult.getEarlyCount();
            earlyCountList.add(earlyCount);
            earlyCountTotal+=earlyCount;
            int earlyMinute = attTimeSlotResult.getEarlyMinute();
            earlyMinuteList.add(earlyMinute);
            earlyMinuteTotal+=earlyMinute;

            // 旷工
            int absentMinute = attTimeSlotResult.getAbsentMinute();
            int deductWorkLong = 0;
            // A null leave deduction counts as 0. It is not reduced by anything here and is
            // subtracted from valid minutes at the end.
            if(Objects.nonNull(attTimeSlotResult.getLeaveDeductWorkLong())){
                deductWorkLong = attTimeSlotResult.getLeaveDeductWorkLong();
            }

            // 请假
            int leaveMinute = attTimeSlotResult.getLeaveMinute();

            // 出差
            int tripMinute = attTimeSlotResult.getTripMinute();

            // 外出
            int outMinute = attTimeSlotResult.getOutMinute();

            // Absence is reduced by the slot's leave, trip and out minutes only when it covers all
            // of them; otherwise it is kept whole. Example: absent 240 with leave 120 gives 120,
            // but absent 240 with leave 300 stays 240.
            if(absentMinute >= leaveMinute + tripMinute + outMinute){
                absentMinute -= (leaveMinute+tripMinute+outMinute);
            }

            // For each slot still absent after that reduction, its markWorkingDays value is added
            // to absentDayTotal. That total is used only when the AbsentDay rule is not value one.
            // Example: two absent slots marked 0.5 each give 1.0.
            if(absentMinute > 0){
                absentDayTotal = absentDayTotal.add(new BigDecimal(attTimeSlot.getMarkWorkingDays()));
            }

            absentMinuteTotal+=absentMinute;

            deductWorkLongTotal+=deductWorkLong;
            leaveMinuteTotal+=leaveMinute;
            tripMinuteTotal+=tripMinute;
            outMinuteTotal+=outMinute;

            // 平时加班
            int overtimeUsualMinute = 0;
            // A null usual, rest or holiday overtime value counts as 0. getOvertimeMinute is
            // unboxed directly, so the overtime step must have set it on every slot.
            if(Objects.nonNull(attTimeSlotResult.getOvertimeUsualMinute())){
                overtimeUsualMinute = attTimeSlotResult.getOvertimeUsualMinute();
            }

            overtimeUsualMinuteTotal+=overtimeUsualMinute;

            // 休息日加班
            int overtimeRestMinute = 0;
            if(Objects.nonNull(attTimeSlotResult.getOvertimeRestMinute())){
                overtimeRestMinute = attTimeSlotResult.getOvertimeRestMinute();
            }
            overtimeRestMinuteTotal+=overtimeRestMinute;

            // 节假日加班
            int overtimeHolidayMinute = 0;
            if(Objects.nonNull(attTimeSlotResult.getOvertimeHolidayMinute())){
                overtimeHolidayMinute = attTimeSlotResult.getOvertimeHolidayMinute();
            }
            overtimeHolidayMinuteTotal+=overtimeHolidayMinute;

            // 加班
            int overtimeMinute = attTimeSlotResult.getOvertimeMinute();
            overtimeMinuteTotal+=overtimeMinute;

        }

        // 大于等于最短小时，没过滤
        Integer shortestOvertimeMinutes = Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey()));
        // A total below the shortest-overtime value becomes 0 here, and 788 then keeps a
        // total only when it reaches that value. With 30, a total of 29 gives 0 and 30 is kept.
        // The per-type totals at 785 to 787 skip this step and are also kept from 30 upward.
        if(shortestOvertimeMinutes > overtimeMinuteTotal){
            overtimeMinuteTotal = 0;
        }

        attRecord.setShiftTimeData(StringUtils.join(shiftTimeDataList, ";"));
        attRecord.setCardValidData(StringUtils.join(cardValidDataList,";"));
        attRecord.setCardValidCount(cardValidCount);
        attRecord.setShouldMinute(shouldMinuteTotal);

        // Actual minutes are the punch spans alone and are not reduced by lateness or absence;
        // only valid minutes are.
        attRecord.setActualMinute(actualMinuteTotal);
        // Valid time is should minus late, early, the remaining absence and the leave deduction,
        // floored at 0. Example: should 480, late 10, early 5, absent 0 and deduction 60 give 405,
        // and deductions adding up to more than 480 give 0.
        validMinuteTotal = (shouldMinuteTotal - lateMinuteTotal - earlyMinuteTotal - absentMinuteTotal - deductWorkLongTotal);
        validMinuteTotal = validMinuteTotal < 0? 0:validMinuteTotal;
        attRecord.setValidMinute(validMinuteTotal);
        attRecord.setLateCountData(StringUtils.join(lateCountList,";"));
        attRecord.setLateMinuteData(StringUtils.join(lateMinuteList,";"));
        attRecord.setLateCountTotal(lateCountTotal);
        attRecord.setLateMinuteTotal(lateMinuteTotal);

        attRecord.setEarlyCountData(StringUtils.join(earlyCountList,";"));
        attRecord.setEarlyMinuteData(StringUtils.join(earlyMinuteList,";"));
        attRecord.setEarlyCountTotal(earlyCountTotal);
        attRecord.setEarlyMinuteTotal(earlyMinuteTotal);
        attRecord.setAbsentMinute(absentMinuteTotal);

        // Each typed total is compared with the shortest-overtime value on its own. Example: with
        // 30, usual 20 and rest 25 both become 0 even though together they reach 45, while an
        // overall total of 45 is kept. Integer.valueOf parses the rule on each call, so a missing
        // or non-numeric value throws.
        attRecord.setOvertimeUsualMinute(overtimeUsualMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeUsualMinuteTotal:0);
        attRecord.setOvertimeRestMinute(overtimeRestMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeRestMinuteTotal:0);
        attRecord.setOvertimeHolidayMinute(overtimeHolidayMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeHolidayMinuteTotal:0);
        attRecord.setOvertimeMinute(overtimeMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeMinuteTotal:0);
        attRecord.setLeaveMinute(leaveMinuteTotal);
        attRecord.setTripMinute(tripMinuteTotal);
        attRecord.setOutMinute(outMinuteTotal);

        // With AbsentDay equal to its value one, absent days come from convertDay of the absent
        // minutes. Any other value uses the markWorkingDays sum built in the loop.
        if(AttRuleEnum.AbsentDay.getValueOne().equals(convertAbsentDay)){
            attRecord.setAbsentDays(new BigDecimal(AttRuleUtils.convertDay(absentMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        }else{
            attRecord.setAbsentDays(absentDayTotal);
        }
        // Every day figure passes shouldMinuteTotal as convertDay's second argument, so each
        // conversion uses the same day's should total as its base.
        attRecord.setShouldDays(new BigDecimal(AttRuleUtils.convertDay(shouldMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setActualDays(new BigDecimal(AttRuleUtils.convertDay(actualMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setValidDays(new BigDecimal(AttRuleUtils.convertDay(validMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setLeaveDays(new BigDecimal(AttRuleUtils.convertDay(leaveMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setTripDays(new BigDecimal(AttRuleUtils.convertDay(tripMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setOutDays(new BigDecimal(AttRuleUtils.convertDay(outMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
    }

    // 当【加班-计算方式】选择系统自动计算加班时，汇总字段填充，见汇总填充
    public void overtimeModeByComputer(AttPersonSchBO attPersonSchDataMapValue, Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                       AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        String convertAbsentDay = attRuleDataMap.get(AttRuleEnum.AbsentDay.getKey());
        List<String> shiftTimeDataList = new ArrayList<String>();
        List<String> cardValidDataList = new ArrayList<String>();
        int cardValidCount = 0;
        int shouldMinuteTotal = 0;
        int actualMinuteTotal = 0;
        int validMinuteTotal = 0;
        List<Integer> lateCountList = new ArrayList<Integer>();
        List<Integer> lateMinuteList = new ArrayList<Integer>();
        int lateCountTotal = 0;
        int lateMinuteTotal = 0;
        List<Integer> earlyCountList = new ArrayList<Integer>();
        List<Integer> earlyMinuteList = new ArrayList<Integer>();
        int earlyCountTotal = 0;
        int earlyMinuteTotal = 0;
        int absentMinuteTotal = 0;
        int deductWorkLongTotal = 0;
        int leaveMinuteTotal = 0;
        int tripMinuteTotal = 0;
        int outMinuteTotal = 0;
        int overtimeUsualMinuteTotal = 0;
        int overtimeRestMinuteTotal = 0;
        int overtimeHolidayMinuteTotal = 0;
        int overtimeMinuteTotal = 0;
        BigDecimal absentDayTotal = new BigDecimal("0.00");
        List<AttTimeSlotBO> attTimeSlotDataJsonArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotBO: attTimeSlotDataJsonArray){
            // 考勤时段ID
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotBO.getAttTimeSlotId());
            shiftTimeDataList.add(String.format("%s-%s",attTimeSlot.getToWorkTime(),attTimeSlot.getOffWorkTime()));
            String actualToWorkTime = attTimeSlotBO.getToWorkTime();
            String actualOffWorkTime = attTimeSlotBO.getOffWorkTime();
            String validToWorkTime = actualToWorkTime;
            if(!noSignIn.equals(actualToWorkTime)){
                validToWorkTime = actualToWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            String validOffWorkTime = actualOffWorkTime;
            if(!noSignOff.equals(actualOffWorkTime)){
                validOffWorkTime = actualOffWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            cardValidDataList.add(String.format("%s-%s",validToWorkTime,validOffWorkTime));
            // 不计加班
            if(!attTimeSlot.getIsCountOvertime()){
                shouldMinuteTotal+=attTimeSlot.getWorkingHours().shortValue();
                if(!noSignIn.equals(actualToWorkTime) && !noSignOff.equals(actualOffWorkTime)){
                    actualMinuteTotal+=AttDateUtils.getDiffTime(actualToWorkTime,actualOffWorkTime);
                }
                validMinuteTotal  = shouldMinuteTotal;
            }
            // 迟到
            int lateCount = attTimeSlotBO.getLateCount();
            lateCountList.add(lateCount);
            lateCountTotal+=lateCount;
            int lateMinute = attTimeSlotBO.getLateMinute();
            lateMinuteList.add(lateMinute);
            lateMinuteTotal+=lateMinute;

            // 早退
            int earlyCount = attTimeSlotBO.getEarlyCount();
            earlyCountList.add(earlyCount);
            earlyCountTotal+=earlyCount;
            int earlyMinute = attTimeSlotBO.getEarlyMinute();
            earlyMinuteList.add(earlyMinute);
            earlyMinuteTotal+=earlyMinute;

            // 旷工
            int absentMinute = attTimeSlotBO.getAbsentMinute();
            int deductWorkLong = 0;
            if(Objects.nonNull(attTimeSlotBO.getLeaveDeductWorkLong())){
                deductWorkLong = attTimeSlotBO.getLeaveDeductWorkLong();
            }

            // 请假
            int leaveMinute = attTimeSlotBO.getLeaveMinute();

            // 出差
            int tripMinute = attTimeSlotBO.getTripMinute();

            // 外出
            int outMinute = attTimeSlotBO.getOutMinute();

            // Absence is reduced by leave, trip and out minutes under the same rule as in
            // overtimeModeByOther.
            if(absentMinute >= leaveMinute + tripMinute + outMinute){
                absentMinute -= (leaveMinute+tripMinute+outMinute);
            }
            if(absentMinute > 0){
                absentDayTotal = absentDayTotal.add(new BigDecimal(attTimeSlot.getMarkWorkingDays()));
            }
            absentMinuteTotal+=absentMinute;

            deductWorkLongTotal+=deductWorkLong;
            leaveMinuteTotal+=leaveMinute;
            tripMinuteTotal+=tripMinute;
            outMinuteTotal+=outMinute;

            // 平时加班
            int overtimeUsualMinute = 0;
            if(Objects.nonNull(attTimeSlotBO.getOvertimeUsualMinute())){
                overtimeUsualMinute = attTimeSlotBO.getOvertimeUsualMinute();
            }
            overtimeUsualMinuteTotal+=overtimeUsualMinute;

            // 休息日加班
            int overtimeRestMinute = 0;
            if(Objects.nonNull(attTimeSlotBO.getOvertimeRestMinute())){
                overtimeRestMinute = attTimeSlotBO.getOvertimeRestMinute();
            }
            overtimeRestMinuteTotal+=overtimeRestMinute;

            // 节假日加班
            int overtimeHolidayMinute = 0;
            if(Objects.nonNull(attTimeSlotBO.getOvertimeHolidayMinute())){
                overtimeHolidayMinute = attTimeSlotBO.getOvertimeHolidayMinute();
            }
            overtimeHolidayMinuteTotal+=overtimeHolidayMinute;

            // 加班
            int overtimeMinute = attTimeSlotBO.getOvertimeMinute();
            overtimeMinuteTotal+=overtimeMinute;
        }

        // 大于等于最短小时，没过滤
        Integer shortestOvertimeMinutes = Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey()));
        // The overall total is zeroed below the shortest-overtime value here, and each typed total
        // is tested on its own when it is written, as in overtimeModeByOther.
        if(shortestOvertimeMinutes > overtimeMinuteTotal){
            overtimeMinuteTotal = 0;
        }

        attRecord.setShiftTimeData(StringUtils.join(shiftTimeDataList, ";"));
        attRecord.setCardValidData(StringUtils.join(cardValidDataList,";"));
        attRecord.setCardValidCount(cardValidCount);
        attRecord.setShouldMinute(shouldMinuteTotal);

        attRecord.setActualMinute(actualMinuteTotal);
        // Deductions come off the should minutes of the non-overtime slots, but the late, early,
        // absent and deduction totals include every slot. Example: a valid start of 240 and 20
        // late minutes on a slot that counts overtime give valid 220.
        validMinuteTotal  = validMinuteTotal - lateMinuteTotal - earlyMinuteTotal - absentMinuteTotal - deductWorkLongTotal;
        validMinuteTotal = validMinuteTotal < 0? 0:validMinuteTotal;
        attRecord.setValidMinute(validMinuteTotal);
        attRecord.setLateCountData(StringUtils.join(lateCountList,";"));
        attRecord.setLateMinuteData(StringUtils.join(lateMinuteList,";"));
        attRecord.setLateCountTotal(lateCountTotal);
        attRecord.setLateMinuteTotal(lateMinuteTotal);

        attRecord.setEarlyCountData(StringUtils.join(earlyCountList,";"));
        attRecord.setEarlyMinuteData(StringUtils.join(earlyMinuteList,";"));
        attRecord.setEarlyCountTotal(earlyCountTotal);
        attRecord.setEarlyMinuteTotal(earlyMinuteTotal);
        attRecord.setAbsentMinute(absentMinuteTotal);

        attRecord.setOvertimeUsualMinute(overtimeUsualMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeUsualMinuteTotal:0);
        attRecord.setOvertimeRestMinute(overtimeRestMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeRestMinuteTotal:0);
        attRecord.setOvertimeHolidayMinute(overtimeHolidayMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeHolidayMinuteTotal:0);
        attRecord.setOvertimeMinute(overtimeMinuteTotal >= Integer.valueOf(attRuleDataMap.get(AttRuleEnum.ShortestOvertimeMinutes.getKey())) ? overtimeMinuteTotal:0);
        attRecord.setLeaveMinute(leaveMinuteTotal);
        attRecord.setTripMinute(tripMinuteTotal);
        attRecord.setOutMinute(outMinuteTotal);

        if(AttRuleEnum.AbsentDay.getValueOne().equals(convertAbsentDay)){
            attRecord.setAbsentDays(new BigDecimal(AttRuleUtils.convertDay(absentMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        }else{
            attRecord.setAbsentDays(absentDayTotal);
        }
        // Should days use the non-overtime should total in both arguments, so a day where every
        // slot counts overtime passes 0 for every day figure.
        attRecord.setShouldDays(new BigDecimal(AttRuleUtils.convertDay(shouldMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setActualDays(new BigDecimal(AttRuleUtils.convertDay(actualMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setValidDays(new BigDecimal(AttRuleUtils.convertDay(validMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setLeaveDays(new BigDecimal(AttRuleUtils.convertDay(leaveMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setTripDays(new BigDecimal(AttRuleUtils.convertDay(tripMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setOutDays(new BigDecimal(AttRuleUtils.convertDay(outMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
    }

    // 填充加班数据
    private void fillOvertimeData(String attPersonSchDataMapKey,
                                  AttPersonSchBO attPersonSchDataMapValue,
                                  Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                  Map<String, Object> attExceptionDataMap,
                                  Short attendanceMode, Short overtimeMode, Short overtimeRemark, Map<String, String> attRuleDataMap){
        String baseRuleCountOvertime = attRuleDataMap.get(AttRuleEnum.CountOvertime.getKey());
        // Overtime follows the shift's overtime mode only when the CountOvertime rule equals its
        // value two; any other value zeroes all four overtime fields on every slot. Mode 0 runs
        // computerAutomaticCalculation, 1 runs overtimeMustApply, 2 runs overtimeMustAbsent, 3
        // runs overtimeLeastTime and 4 runs noOvertime. An overtime mode outside 0 to 4 leaves the
        // slots untouched.
        if(AttRuleEnum.CountOvertime.getValueTwo().equals(baseRuleCountOvertime)){
            // 按班次规则计算
            switch (overtimeMode){
                case 0:
                    // 系统自动计算
                    computerAutomaticCalculation(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,
                        overtimeMode, overtimeRemark, attRuleDataMap);
                    break;
                case 1:
                    // 必须申请
                    overtimeMustApply(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attExceptionDataMap, attRuleDataMap);
                    break;
                case 2:
                    // 有加班申请以系统自动计算加班时长计算
                    String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
                    String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
                    // Mode 2 needs only the two missing-punch markers, so they are read from the
                    // rule map here instead of passing the map on.
                    overtimeMustAbsent(attPersonSchDataMapValue,attTimeSlotDataMap,overtimeRemark,noSignIn,noSignOff);
                    break;
                case 3:
                    // 有加班申请以有效加班计算
                    overtimeLeastTime(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,
                            attExceptionDataMap,overtimeMode,  overtimeRemark, attRuleDataMap);
                    break;
                case 4:
                    // 无加班，不计加班
                    noOvertime(attPersonSchDataMapValue);
                    break;
            }
        }else{
            // 不算加班
            noOvertime(attPersonSchDataMapValue);
        }
    }

    // 无加班 - 不计加班
    private void noOvertime(AttPersonSchBO attPersonSchDataMapValue){
        // Sets all four overtime fields to 0 on every slot and leaves the other per-slot values
        // alone. The summary step then adds up these zeros.
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult: attTimeSlotArray) {
            attTimeSlotResult.setOvertimeUsualMinute(0);
            attTimeSlotResult.setOvertimeRestMinute(0);
            attTimeSlotResult.setOvertimeHolidayMinute(0);
            attTimeSlotResult.setOvertimeMinute(0);
        }
    }

    // 有加班申请以有效加班计算
    private void  overtimeLeastTime(String attPersonSchDataMapKey, AttPersonSchBO attPersonSchDataMapValue,
                                    Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                    Map<String, Object> attExceptionDataMap,
                                    Short overtimeMode, Short overtimeRemark, Map<String, String> attRuleDataMap){
        // Both calculations write onto the same slots. overtimeMode is 3 here, so the automatic
        // step counts only early-arrival and late-departure time, not the slot's working time. The
        // application step also removes consumed neighbour-day entries from the overtime map, even
        // when its figures are later overwritten.
        int overtimeMinuteByComputer = computerAutomaticCalculation(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,
                overtimeMode, overtimeRemark, attRuleDataMap);
        int overtimeMinuteByApply = overtimeMustApply(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,attExceptionDataMap, attRuleDataMap);
        // When the automatic total is smaller, the second automatic run rewrites every slot with
        // the automatic figures; otherwise the slots keep what overtimeMustApply last wrote.
        // Example: automatic 90 against applied 120 leaves the automatic figures, and automatic
        // 150 against applied 120 leaves the applied ones. A tie also keeps the applied figures.
        if(overtimeMinuteByComputer < overtimeMinuteByApply){
            computerAutomaticCalculation(attPersonSchDataMapKey,attPersonSchDataMapValue,attTimeSlotDataMap,
                    overtimeMode, overtimeRemark, attRuleDataMap);
        }
    }

    // 有加班申请以系统自动计算加班时长计算
    public void overtimeMustAbsent(AttPersonSchBO attPersonSchBO, Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                   Short overtimeRemark, String noSignIn, String noSignOff){
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchBO.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotBO:attTimeSlotArray){
            // 签到时间
            String actualToWorkTime = attTimeSlotBO.getToWorkTime();
            // 签退时间
            String actualOffWorkTime = attTimeSlotBO.getOffWorkTime();
            // 时段规则ID
            String attTimeSlotId = attTimeSlotBO.getAttTimeSlotId();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            // 是否计加班
            Boolean isCountOvertime = attTimeSlot.getIsCountOvertime();
            // getIsCountOvertime is unboxed, so it must be set. For a counting slot, a missing
            // sign-in or sign-off makes the whole working time absent and zeroes overtime. With
            // both punches, the whole working time becomes overtime of the remark type, whatever
            // the punch times are. Example: a fully punched 480-minute slot gets 480 overtime
            // minutes.
            if(isCountOvertime){
                // 工作时长
                int workingHours = attTimeSlot.getWorkingHours().shortValue();
                // A slot missing either punch is treated as fully absent here, which overwrites
                // the absence fillAbsentData set earlier in mode 0.
                if(noSignIn.equals(actualToWorkTime) || noSignOff.equals(actualOffWorkTime)){
                    // 旷工
                    // 旷工数赋值
                    attTimeSlotBO.setAbsentMinute(workingHours);
                    // 平时加班
                    attTimeSlotBO.setOvertimeUsualMinute(0);
                    // 休息日加班
                    attTimeSlotBO.setOvertimeRestMinute(0);
                    // 节假日加班
                    attTimeSlotBO.setOvertimeHolidayMinute(0);
                    // 加班时长
                    attTimeSlotBO.setOvertimeMinute(0);
                }else{
                    // Only the field for the remark type is written, and the other two typed
                    // fields keep their values. A remark outside 0 to 2 sets only the overall
                    // overtime, and a null remark fails when the switch unboxes it.
                    switch (overtimeRemark){
                        case 0:
                            // 加班类型赋值（平时加班、休息日加班、节假日加班），加班类型（0:平时加班，1:休息日加班, 2:节假日加班）
                            attTimeSlotBO.setOvertimeUsualMinute(workingHours);
                            break;
                        case 1:
                            attTimeSlotBO.setOvertimeRestMinute(workingHours);
                            break;
                        case 2:
                            attTimeSlotBO.setOvertimeHolidayMinute(workingHours);
                            break;
                    }
                    // 加班数赋值
                    attTimeSlotBO.setOvertimeMinute(workingHours);
                }
            }else{
                // 平时加班
                attTimeSlotBO.setOvertimeUsualMinute(0);
                // 休息日加班
                attTimeSlotBO.setOvertimeRestMinute(0);
                // 节假日加班
                attTimeSlotBO.setOvertimeHolidayMinute(0);
                // 加班时长
                attTimeSlotBO.setOvertimeMinute(0);
            }
        }
    }

    // 必须申请
    private int overtimeMustApply(String attPersonSchDataMapKey,
                                  AttPersonSchBO attPersonSchDataMapValue,
                                  Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                  Map<String, Object> attExceptionDataMap, Map<String, String> attRuleDataMap){
        // 人员编号
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        String attPersonSchDataMapKeyOfPin = attPersonSchDataMapKeyArray[0];
        String attPersonSchDataMapKeyOfDate = attPersonSchDataMapKeyArray[1];

        // The applications come from the exception map under attOvertimeData and are looked up by
        // the full pin=date key. The inner map is dereferenced directly, so it must exist.
        Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap = (Map<String, List<ExcpAttOvertimeBO>>) attExceptionDataMap.get("attOvertimeData");
        List<ExcpAttOvertimeBO> attOvertimeDataMapValue = attOvertimeDataMap.get(attPersonSchDataMapKey);
        // Without an application on the day itself, same-day slots are zeroed and cross-day slots
        // still look at the neighbouring day. Otherwise the same-day list is handed out by
        // overtimeMustApplyHasForTheSameDay.
        if(Objects.isNull(attOvertimeDataMapValue)){
            // 多时段相同日期和跨天处理
            return overtimeMustApplyNotForTheSameDay(attTimeSlotDataMap,attPersonSchDataMapKeyOfPin
                    ,attPersonSchDataMapKeyOfDate,attPersonSchDataMapValue,attOvertimeDataMap, attRuleDataMap);
        }else{
            return overtimeMustApplyHasForTheSameDay(attPersonSchDataMapKey,attTimeSlotDataMap,attPersonSchDataMapKeyOfPin
                    ,attPersonSchDataMapKeyOfDate,attPersonSchDataMapValue,attOvertimeDataMap,attOvertimeDataMapValue, attRuleDataMap);
        }
    }

    // 多时段相同日期和跨天处理 - 有加班申请
    // 例如：9:00-12:00,14:00-19:00,20:00次日06:00
    private int overtimeMustApplyHasForTheSameDay(String attPersonSchDataMapKey,
                                                  Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                                  String attPersonSchDataMapKeyOfPin, String attPersonSchDataMapKeyOfDate,
                                                  AttPersonSchBO attPersonSchDataMapValue,
                                                  Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap, List<ExcpAttOvertimeBO> attOvertimeDataMapValue, Map<String, String> attRuleDataMap){
        int overtimeMinuteTotal = 0;
        // 时段数据
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        // 加班数据
        List<ExcpAttOvertimeBO> attOvertimeDataJsonArray = attOvertimeDataMapValue;
        // Slots are processed in order. The day's applications reach a slot only on the first
        // pass, and only when that first slot does not cross days. Example: two 60-minute
        // applications and three slots credit 120 to a same-day first slot. Later same-day slots
        // receive an empty list, which writes nothing on them and returns 0.
        for(AttTimeSlotBO attTimeSlotBO : attTimeSlotArray){
            String isInterDay = attTimeSlotBO.getIsInterDay();
            // isInterDay "0" marks a slot within one day; any other value, null included, goes to
            // the neighbouring-day lookup.
            if("0".equals(isInterDay)){
                // 不跨天处理
                overtimeMinuteTotal += overtimeMustApplyForTheSameDay(attTimeSlotDataMap,attTimeSlotBO,attOvertimeDataJsonArray);
            }else{
                // 跨天处理
                overtimeMinuteTotal += overtimeMustApplyForTheInterDay(attPersonSchDataMapKeyOfPin,
                        attPersonSchDataMapKeyOfDate,attOvertimeDataMap,attTimeSlotBO, attRuleDataMap);
            }
            // Replacing the local list leaves attOvertimeDataMap unchanged; only this method's
            // view of the same-day applications is emptied.
            attOvertimeDataJsonArray = new ArrayList<ExcpAttOvertimeBO>();
        }
        // The returned total is what all slots received, which overtimeLeastTime compares with the
        // automatic total.
        return overtimeMinuteTotal;
    }

    // 多时段跨天处理 - 有加班申请 - 天数不同
    public int overtimeMustApplyForTheSameDay(AttTimeSlotBO attTimeSlotBO, List<ExcpAttOvertimeBO> excpAttOvertimeBOList){
        int overtimeMinuteTotal = 0;
        if(!CollectionUtil.isEmpty(excpAttOvertimeBOList)){
            for(ExcpAttOvertimeBO bo : excpAttOvertimeBOList){

            }
        }

        return overtimeMinuteTotal;
    }


    // 多时段相同日期相同跨天处理 - 有申请
    private int overtimeMustApplyForTheSameDay(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                               AttTimeSlotBO attTimeSlotResult, List<ExcpAttOvertimeBO> attOvertimeDataJsonArray){
        int overtimeUsualMinuteTotal = 0;
        int overtimeRestMinuteTotal = 0;
        int overtimeHolidayMinuteTotal = 0;
        int overtimeMinuteTotal = 0;
        int overtimeMinute = 0;

        // When CollectionUtil.isEmpty reports the list empty, nothing is written on the slot and 0
        // is returned.
        if(!CollectionUtil.isEmpty(attOvertimeDataJsonArray)){
            Short overtimeSign = null;
            // Each application adds its getDiffTime span to the overall total and to the total for
            // its sign, and the slot field for that sign is rewritten with the running sum.
            // Example: a 60-minute sign-0 application and a 30-minute sign-1 application leave
            // usual 60, rest 30 and overall 90.
            for(ExcpAttOvertimeBO attOverTimeData: attOvertimeDataJsonArray){
                String attOvertimeStartDatetime = attOverTimeData.getStartDateTime();
                String attOvertimeEndDatetime = attOverTimeData.getEndDateTime();
                overtimeMinute = AttDateUtils.getDiffTime(attOvertimeStartDatetime,attOvertimeEndDatetime);
                overtimeMinuteTotal+= overtimeMinute;
                // getOvertimeSign is narrowed with shortValue for the switch, so it must be set. A
                // sign outside 0 to 2 still counts toward the overall total.
                overtimeSign = attOverTimeData.getOvertimeSign().shortValue();
                switch (overtimeSign){
                    case 0:
                        // 平时加班
                        overtimeUsualMinuteTotal+=overtimeMinute;
                        attTimeSlotResult.setOvertimeUsualMinute(overtimeUsualMinuteTotal);
                        break;
                    case 1:
                        // 休息日加班
                        overtimeRestMinuteTotal+=overtimeMinute;
                        attTimeSlotResult.setOvertimeRestMinute(overtimeRestMinuteTotal);
                        break;
                    case 2:
                        // 节假日加班
                        overtimeHolidayMinuteTotal+=overtimeMinute;
                        attTimeSlotResult.setOvertimeHolidayMinute(overtimeHolidayMinuteTotal);
                        break;
                }
                // 总加班
                attTimeSlotResult.setOvertimeMinute(overtimeMinuteTotal);
            }
            return overtimeMinuteTotal;
        }
        return overtimeMinuteTotal;
    }

    // 多时段相同日期和跨天处理 - 无加班申请
    public int overtimeMustApplyNotForTheSameDay(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                         String attPersonSchDataMapKeyOfPin, String attPersonSchDataMapKeyOfDate,
                                         AttPersonSchBO attPersonSchDataMapValue, Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap, Map<String, String> attRuleDataMap){
        int overtimeMinuteTotal = 0;
        // 时段数据
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult: attTimeSlotArray){
            // Same-day slots get all four overtime fields set to 0. Cross-day slots may still
            // collect applications filed under the neighbouring day.
            String isInterDay = attTimeSlotResult.getIsInterDay();
            // 不跨天
            if("0".equals(isInterDay)){
                // 平时加班
                attTimeSlotResult.setOvertimeUsualMinute(0);
                // 休息日加班
                attTimeSlotResult.setOvertimeRestMinute(0);
                // 节假日加班
                attTimeSlotResult.setOvertimeHolidayMinute(0);
                // 加班
                attTimeSlotResult.setOvertimeMinute(0);
                overtimeMinuteTotal+=0;
            }else{
                overtimeMinuteTotal += overtimeMustApplyForTheInterDay(attPersonSchDataMapKeyOfPin,
                        attPersonSchDataMapKeyOfDate,attOvertimeDataMap,attTimeSlotResult, attRuleDataMap);
            }
        }
        return overtimeMinuteTotal;
    }

    // 多时段跨天处理
    public int overtimeMustApplyForTheInterDay(String attPersonSchDataMapKeyOfPin,
                                                String attPersonSchDataMapKeyOfDate,
                                                Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap,
                                                AttTimeSlotBO attTimeSlotBO, Map<String, String> attRuleDataMap){
        // 跨天
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        int overtimeUsualMinuteTotal = 0;
        int overtimeRestMinuteTotal = 0;
        int overtimeHolidayMinuteTotal = 0;
        int overtimeMinuteTotal = 0;
        int overtimeMinute = 0;
        Short overtimeSign = null;
        String attPersonSchDataMapKeyOther = "";
        // With CrossDay value one, this is the next day's key; otherwise it is the previous
        // day's key.
        if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
            String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
            attPersonSchDataMapKeyOther = String.format("%s=%s",attPersonSchDataMapKeyOfPin,tomorrow);
        }else{
            String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
            attPersonSchDataMapKeyOther = String.format("%s=%s",attPersonSchDataMapKeyOfPin,yesterday);
        }
        // Every application of the neighbouring day is credited to this slot and split by sign, as
        // in the same-day helper. The switch below unboxes each sign, so it must be set. The
        // overall overtime field is always written, with 0 when nothing is found.
        List<ExcpAttOvertimeBO> attOvertimeDataStrOther = attOvertimeDataMap.get(attPersonSchDataMapKeyOther);
        if(!CollectionUtil.isEmpty(attOvertimeDataStrOther)){
            for(ExcpAttOvertimeBO attOvertimeData: attOvertimeDataStrOther){
                String attOvertimeStartDatetime = attOvertimeData.getStartDateTime();
                String attOvertimeEndDatetime = attOvertimeData.getEndDateTime();
                overtimeMinute = AttDateUtils.getDiffTime(attOvertimeStartDatetime,attOvertimeEndDatetime);
                overtimeMinuteTotal+= overtimeMinute;
                overtimeSign = attOvertimeData.getOvertimeSign();
                switch (overtimeSign){
                    case 0:
                        // 平时加班
                        overtimeUsualMinuteTotal+=overtimeMinute;
                        attTimeSlotBO.setOvertimeUsualMinute(overtimeUsualMinuteTotal);
                        break;
                    case 1:
                        // 休息日加班
                        overtimeRestMinuteTotal+=overtimeMinute;
                        attTimeSlotBO.setOvertimeRestMinute(overtimeRestMinuteTotal);
                        break;
                    case 2:
                        // 节假日加班
                        overtimeHolidayMinuteTotal+=overtimeMinute;
                        attTimeSlotBO.setOvertimeHolidayMinute(overtimeHolidayMinuteTotal);
                        break;
                }
            }
            // The neighbouring day's entry is removed from the shared overtime map after use. When
            // that day is processed later it finds no applications, and a second cross-day slot on
            // this day receives 0.
            attOvertimeDataMap.remove(attPersonSchDataMapKeyOther);
        }
        // 总加班
        attTimeSlotBO.setOvertimeMinute(overtimeMinuteTotal);
        return overtimeMinuteTotal;
    }

    // 系统自动计算加班时长计算
    public int computerAutomaticCalculation(String attPersonSchDataMapKey,
                                             AttPersonSchBO attPersonSchDataMapValue,
                                             Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                             Short overtimeMode, Short overtimeRemark, Map<String, String> attRuleDataMap){
        // Runs the per-slot step for every slot and returns the sum of their overtime minutes, and
        // each step also writes its figure onto its slot.
        int overtimeMinuteTotal = 0;
        // 考勤日期
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        // Only the date part of the key is used, to put dates on the advance and postpone clock
        // times.
        String attPersonSchDataMapKeyOfDate = attPersonSchDataMapKeyArray[1];
        //根据每次班次数据
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        // The cross-day rule and the two markers are read once per day and passed to each slot
        // step.
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        // 填充加班
        for(AttTimeSlotBO attTimeSlotResult : attTimeSlotArray){
            overtimeMinuteTotal += computerAutomaticCalculationForStep(attTimeSlotDataMap,
                    overtimeMode, overtimeRemark,attTimeSlotResult,
                    attPersonSchDataMapKeyOfDate, baseRuleCrossDay, noSignIn, noSignOff);
        }
        return overtimeMinuteTotal;
    }

    /**
     * Computes one slot's overtime and writes it to the slot. The late, early, absent, leave, trip
     * and out minutes are unboxed from the slot, so the earlier mode-0 steps must have set all of
     * them.
     */
    public int computerAutomaticCalculationForStep(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                                    Short overtimeMode, Short overtimeRemark,
                                                    AttTimeSlotBO attTimeSlotBO,
                                                    String attPersonSchDataMapKeyOfDate, String baseRuleCrossDay,
                                                    String noSignIn, String noSignOff){
        String actualToWorkTime = attTimeSlotBO.getToWorkTime();
        String actualOffWorkTime = attTimeSlotBO.getOffWorkTime();
        // 迟到
        Integer lateMinute = attTimeSlotBO.getLateMinute();
        // 早退
        Integer earlyMinute = attTimeSlotBO.getEarlyMinute();
        // 旷工
        Integer absentMinute = attTimeSlotBO.getAbsentMinute();
        // 请假
        Integer leaveMinute = attTimeSlotBO.getLeaveMinute();
        // 出差
        Integer tripMinute = attTimeSlotBO.getTripMinute();
        // 外出
        Integer outMinute = attTimeSlotBO.getOutMinute();
        // 跨天
        String isInterDay = attTimeSlotBO.getIsInterDay();

        String attTimeSlotId = attTimeSlotBO.getAttTimeSlotId();
        // The slot id must be in attTimeSlotDataMap. Working time and the overtime flags are read
        // without null checks, and the flags are unboxed in the tests below.
        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
        // 工作时长
        int workingHours = attTimeSlot.getWorkingHours().shortValue();
        // 是否计加班
        Boolean isCountOvertime = attTimeSlot.getIsCountOvertime();
        // 加班提前上班
        Boolean isAdvanceCountOvertime = attTimeSlot.getIsAdvanceCountOvertime();
        String signInAdvanceTime = attTimeSlot.getSignInAdvanceTime();
        // 推迟下班
        Boolean isPostponeCountOvertime = attTimeSlot.getIsPostponeCountOvertime();
        String signOutPosponeTime = attTimeSlot.getSignOutPosponeTime();
        //存在加班
        int overtimeMinute = 0;
        // Working time counts toward overtime only when the slot counts overtime and the mode is
        // 0. If absence plus the five other deductions equal the working time exactly, the base is
        // 0. Otherwise the base is working time minus late, early, leave, trip and out, floored at
        // 0, and absence matters only through that equality test. Example: 480 working minutes
        // with 10 late give 470.
        if(isCountOvertime && 0 == overtimeMode){
            // 按班次规则计算&&算加班
            int overtimeMinResTemp = absentMinute+lateMinute+earlyMinute+leaveMinute+tripMinute+outMinute;
            if(overtimeMinResTemp == workingHours){
                overtimeMinute = 0;
            }else{
                overtimeMinute = workingHours - lateMinute - earlyMinute - leaveMinute - tripMinute - outMinute;
                overtimeMinute = overtimeMinute < 0? 0:overtimeMinute;
            }
            // 加班-加班上班有效
            if(isAdvanceCountOvertime){
                // The advance time is a bare clock time, so a date is added before the comparison.
                // Same-day slots, and cross-day slots under CrossDay value one, use the key date;
                // other cross-day slots use the previous day. The dated texts share one layout, so
                // they can be compared as strings.
                if("0".equals(isInterDay)){
                    signInAdvanceTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,signInAdvanceTime);
                }else {
                    if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                        signInAdvanceTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,signInAdvanceTime);
                    }else{
                        String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
                        signInAdvanceTime = String.format("%s %s:00",yesterday,signInAdvanceTime);
                    }
                }
                // Early arrival adds the span from the actual sign-in up to the advance time, only
                // when a sign-in exists and is not later than that time. Example: advance 08:30
                // with sign-in 08:00 adds 30 minutes, and sign-in 08:40 adds nothing.
                if(!noSignIn.equals(actualToWorkTime) && signInAdvanceTime.compareTo(actualToWorkTime) >= 0){
                    overtimeMinute+= AttDateUtils.getDiffTime(actualToWorkTime,signInAdvanceTime);
                }
            }
            // 加班-推迟下班有效
            if(isPostponeCountOvertime){
                // The postpone time is dated the same way, except that a cross-day slot under
                // CrossDay value one uses the next day.
                if("0".equals(isInterDay)){
                    signOutPosponeTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate,signOutPosponeTime);
                }else{
                    if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                        //跨天判断
                        String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
                        signOutPosponeTime = String.format("%s %s:00", tomorrow,signOutPosponeTime);
                    }else{
                        signOutPosponeTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate,signOutPosponeTime);
                    }
                }
                // Late departure adds the span from the postpone time to the actual sign-off, only
                // when a sign-off exists and is not earlier. Example: postpone 18:30 with sign-off
                // 19:15 adds 45 minutes.
                if(!noSignOff.equals(actualOffWorkTime)
                        && signOutPosponeTime.compareTo(actualOffWorkTime) <= 0){
                    overtimeMinute += AttDateUtils.getDiffTime(signOutPosponeTime,actualOffWorkTime);
                }
            }
        }else {
            // 按班次规则计算&&不算加班
            // 加班-加班上班有效
            if(isAdvanceCountOvertime){
                if("0".equals(isInterDay)){
                    signInAdvanceTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,signInAdvanceTime);
                }else {
                    if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                        signInAdvanceTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,signInAdvanceTime);
                    }else{
                        String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
                        signInAdvanceTime = String.format("%s %s:00",yesterday,signInAdvanceTime);
                    }
                }
                if(!noSignIn.equals(actualToWorkTime) && signInAdvanceTime.compareTo(actualToWorkTime) >= 0){
                    overtimeMinute+= AttDateUtils.getDiffTime(actualToWorkTime,signInAdvanceTime);
                }
            }
            // 加班-推迟下班有效
            if(isPostponeCountOvertime){
                if("0".equals(isInterDay)){
                    signOutPosponeTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate,signOutPosponeTime);
                }else{
                    if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                        //跨天判断
                        String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
                        signOutPosponeTime = String.format("%s %s:00", tomorrow,signOutPosponeTime);
                    }else{
                        signOutPosponeTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate,signOutPosponeTime);
                    }
                }
                if(!noSignOff.equals(actualOffWorkTime)
                        && signOutPosponeTime.compareTo(actualOffWorkTime) <= 0){
                    overtimeMinute += AttDateUtils.getDiffTime(signOutPosponeTime,actualOffWorkTime);
                }
            }
        }
        // Only the typed field named by overtimeRemark is written, and the other two keep their
        // values; the overall field always gets the same minutes. A null remark fails when the
        // switch unboxes it.
        switch(overtimeRemark){
            case 0:
                // 加班类型赋值（平时加班、休息日加班、节假日加班），加班类型（0:平时加班，1:休息日加班, 2:节假日加班）
                attTimeSlotBO.setOvertimeUsualMinute(overtimeMinute);
                break;
            case 1:
                attTimeSlotBO.setOvertimeRestMinute(overtimeMinute);
                break;
            case 2:
                attTimeSlotBO.setOvertimeHolidayMinute(overtimeMinute);
                break;
        }
        // 加班数赋值
        attTimeSlotBO.setOvertimeMinute(overtimeMinute);
        // The returned minutes are the same value just written to the slot's overall overtime
        // field.
        return overtimeMinute;
    }

    // 旷工数据
    public void fillAbsentData(AttPersonSchBO attPersonSchDataMapValue, Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap, Map<String, String> attRuleDataMap){
        String baseRuleLateAndEarly = attRuleDataMap.get(AttRuleEnum.LateAndEarly.getKey());
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        for(AttTimeSlotBO attTimeSlotResult:attTimeSlotArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            String toWorkTime = attTimeSlotResult.getToWorkTime();
            String offWorkTime = attTimeSlotResult.getOffWorkTime();
            Integer lateMinute = attTimeSlotResult.getLateMinute();
            Integer earlyMinute  = attTimeSlotResult.getEarlyMinute();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            // Working time, the two required flags and the late and early minutes are unboxed
            // below, so fillLateData and fillEarlyData must run first to set late and early values
            // on every slot.
            Short workingHours = attTimeSlot.getWorkingHours();
            Boolean isMustSignIn = attTimeSlot.getIsMustSignIn();
            Boolean isMustSingOut = attTimeSlot.getIsMustSignOff();
            int absentMinute = 0;
            // With LateAndEarly equal to its value two, a slot that is both late and early is
            // treated as fully absent. Its late and early counts and minutes are reset to 0, and
            // absence becomes the whole working time. Example: late 10 and early 5 in a 480-minute
            // slot give absent 480, late 0 and early 0.
            if(AttRuleEnum.LateAndEarly.getValueTwo().equals(baseRuleLateAndEarly) &&
                lateMinute > 0 && earlyMinute > 0){
                // 绝对旷工（迟到和早退）
                attTimeSlotResult.setLateCount(0);
                attTimeSlotResult.setLateMinute(0);
                attTimeSlotResult.setEarlyCount(0);
                attTimeSlotResult.setEarlyMinute(0);
                absentMinute = workingHours;
            }else{
                // && binds tighter than ||, so the test is a required sign-in that is missing or a
                // required sign-off that is missing. Absence is then working time less the late
                // and early minutes, floored at 0. Example: 480 working minutes, 30 late and a
                // missing required sign-off give 450.
                boolean result = isMustSignIn && noSignIn.equals(toWorkTime) ||
                        isMustSingOut && noSignOff.equals(offWorkTime);
                if(result){
                    absentMinute = workingHours - lateMinute - earlyMinute;
                    absentMinute = absentMinute < 0? 0 : absentMinute;
                }
            }
            // Every slot gets an absent value, 0 when neither case applies, so later steps can
            // unbox it.
            attTimeSlotResult.setAbsentMinute(absentMinute);
        }
    }

    // 填充早退数据
    public void fillEarlyData(String attPersonSchDataMapKey, AttPersonSchBO attPersonSchDataMapValue,
                               Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                               List<String> attExceptionDatetimeList, Map<String, String> attRuleDataMap){
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        String attPersonSchDataMapKeyOfDate = attPersonSchDataMapKeyArray[1] ;
        for(AttTimeSlotBO attTimeSlotResult: attTimeSlotArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            //签退时间（早退，offWorkTime）
            String actualOffWorkTime = attTimeSlotResult.getOffWorkTime();
            // 时段信息
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            Boolean isMustSignOff = attTimeSlot.getIsMustSignOff();
            int earlyCount = 0;
            int earlyMinute = 0;
            // 需要签退及正常签退
            if(isMustSignOff && !noSignOff.equals(actualOffWorkTime)){
                String[] timeArray = fillEarlyDataForActualOffWorkTime(attExceptionDatetimeList,attTimeSlotResult,
                        attPersonSchDataMapKeyOfDate,attTimeSlot, attRuleDataMap);
                String offWorkTime= timeArray[0];
                actualOffWorkTime = timeArray[1];
                // A sign-off before the adjusted end counts only when the gap exceeds the
                // allowance; within the allowance both values stay 0. Example: allowance 5 and end
                // 18:00 give count 1 for a sign-off at 17:52, but 0 for one at 17:57.
                if(offWorkTime.compareTo(actualOffWorkTime) > 0){
                    earlyMinute = AttDateUtils.getDiffTime(actualOffWorkTime,offWorkTime);
                    Short allowEarlyMinutes = attTimeSlot.getAllowEarlyMinutes();
                    if(earlyMinute > allowEarlyMinutes){
                        earlyCount = 1;
                    }else{
                        earlyMinute = 0;
                    }
                }
            }
            // Both fields are written for every slot, so the absence and summary steps can unbox
            // them.
            attTimeSlotResult.setEarlyCount(earlyCount);
            attTimeSlotResult.setEarlyMinute(earlyMinute);
        }
    }

    // 填充早退数据
    public String[] fillEarlyDataForActualOffWorkTime(List<String> attExceptionDatetimeList, AttTimeSlotBO attTimeSlotResult,
                                             String attPersonSchDataMapKeyOfDate, AttTimeSlotCalDTO attTimeSlot, Map<String, String> attRuleDataMap){
        String actualOffWorkTime = attTimeSlotResult.getOffWorkTime();
        // 分段扣除
        Boolean isSegmentDeduction = attTimeSlot.getIsSegmentDeduction();
        String[] timeArray = fillEarlyDataForOffWorkTime(attTimeSlotResult,attPersonSchDataMapKeyOfDate,
                attTimeSlot,attRuleDataMap);
        String offWorkTime = timeArray[0];
        String startSegmentTime = timeArray[1];
        String startDatetime = null;
        String endDatetime = null;
        // An interval ending at or after the scheduled end pulls that end back to the interval
        // start. With segment deduction, an interval starting at or after the segment start pulls
        // it to the segment start instead. An interval ending before the scheduled end pushes the
        // actual sign-off forward to its end when that is later. Example: end 18:00 and leave
        // 16:00-18:00 make the end 16:00, so a 16:00 sign-off is not early.
        for(String attExceptionDatetime: attExceptionDatetimeList){
            //申请结束时间不早于班次签退时间：班次签退时间=申请开始时间
            startDatetime = attExceptionDatetime.split("=")[0];
            endDatetime = attExceptionDatetime.split("=")[1];
            if(endDatetime.compareTo(offWorkTime) >= 0){
                if(isSegmentDeduction){
                    if(startDatetime.compareTo(startSegmentTime) >=0){
                        offWorkTime = startSegmentTime;
                    }else{
                        if(startDatetime.compareTo(offWorkTime) <= 0){
                            offWorkTime = startDatetime;
                        }
                    }
                }else{
                    if(startDatetime.compareTo(offWorkTime) <= 0){
                        offWorkTime = startDatetime;
                    }
                }
            }else{
                if(actualOffWorkTime.compareTo(endDatetime) < 0){
                    actualOffWorkTime = endDatetime;
                }
            }
        }
        // Index 0 is the adjusted scheduled end and index 1 the adjusted actual sign-off, the
        // order fillEarlyData reads them in.
        return new String[]{offWorkTime,actualOffWorkTime};
    }

    // 填充早退数据
    public String[] fillEarlyDataForOffWorkTime(AttTimeSlotBO attTimeSlotResult, String attPersonSchDataMapKeyOfDate,
                                                AttTimeSlotCalDTO attTimeSlot, Map<String, String> attRuleDataMap){
        // 跨天
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        String isInterDay = attTimeSlotResult.getIsInterDay();
        String offWorkTime = attTimeSlot.getOffWorkTime();
        Boolean isSegmentDeduction = attTimeSlot.getIsSegmentDeduction();
        String startSegmentTime = attTimeSlot.getStartSegmentTime();
        // Dates the slot's end and segment start with seconds :00, and a same-day slot uses the
        // key date for both. For a cross-day slot under CrossDay value one the end falls on the
        // next day. Otherwise it falls on the key date, and the key date is the day the slot ends.
        if("0".equals(isInterDay)){
            offWorkTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,offWorkTime);
            if(isSegmentDeduction){
                startSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,startSegmentTime);
            }
        }else{
            if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                //跨天判断
                String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
                if(isSegmentDeduction){
                    String endSegmentTime = attTimeSlot.getEndSegmentTime();
                    // A segment whose start text is later than its end text puts its start on the
                    // earlier of the two days. Otherwise the start goes on the later day only when
                    // the bare end time is after both segment bounds. Example under CrossDay value
                    // one: end 06:00 with segment 02:00-03:00 puts the start on the next day,
                    // while segment 23:30-00:30 keeps it on the key date.
                    if(startSegmentTime.compareTo(endSegmentTime) > 0){
                        startSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,startSegmentTime);
                    }else{
                        if(offWorkTime.compareTo(startSegmentTime) > 0 && offWorkTime.compareTo(endSegmentTime) > 0){
                            startSegmentTime = String.format("%s %s:00",tomorrow,startSegmentTime);
                        }else{
                            startSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,startSegmentTime);
                        }
                    }
                }
                // The end gets its date only after the segment logic, because that logic compares
                // the bare end time.
                offWorkTime = String.format("%s %s:00",tomorrow,offWorkTime);
            }else{
                String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
                if(isSegmentDeduction){
                    String endSegmentTime = attTimeSlot.getEndSegmentTime();
                    if(startSegmentTime.compareTo(endSegmentTime) > 0){
                        startSegmentTime = String.format("%s %s:00",yesterday,startSegmentTime);
                    }else{
                        if(offWorkTime.compareTo(startSegmentTime) > 0 && offWorkTime.compareTo(endSegmentTime) > 0){
                            startSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,startSegmentTime);
                        }else {
                            startSegmentTime  = String.format("%s %s:00",yesterday,startSegmentTime);
                        }
                    }
                }
                offWorkTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,offWorkTime);
            }
        }
        // Index 0 is the dated scheduled end and index 1 the segment start, which stays a bare
        // clock text when segment deduction is off.
        return new String[]{offWorkTime,startSegmentTime};
    }

    // 填充迟到数据
    public void fillLateData(String attPersonSchDataMapKey, AttPersonSchBO attPersonSchDataMapValue,
                              Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                              List<String> attExceptionDatetimeList, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        String attPersonSchDataMapKeyOfDate=attPersonSchDataMapKeyArray[1];
        for(AttTimeSlotBO attTimeSlotResult: attTimeSlotArray){
            String attTimeSlotId = attTimeSlotResult.getAttTimeSlotId();
            //签到时间（迟到，ToWorkTime）
            String actualToWorkTime = attTimeSlotResult.getToWorkTime();
            // 时段信息
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
            Boolean isMustSignIn = attTimeSlot.getIsMustSignIn();
            int lateCount = 0;
            int lateMinute = 0;
            // 需要签到及正常签到
            if(isMustSignIn && !noSignIn.equals(actualToWorkTime)){
                String[] timeArray = fillLateDataForActualToWorkTime(attExceptionDatetimeList,attTimeSlotResult,
                        attPersonSchDataMapKeyOfDate,attTimeSlot, attRuleDataMap);
                String toWorkTime= timeArray[0];
                actualToWorkTime = timeArray[1];
                // A sign-in after the adjusted start counts only when the gap exceeds the
                // allowance; within the allowance both values stay 0. Example: allowance 5 and a
                // start of 09:00 give count 1 for a sign-in at 09:10, but 0 for one at 09:04.
                if(actualToWorkTime.compareTo(toWorkTime) > 0){
                    lateMinute = AttDateUtils.getDiffTime(toWorkTime,actualToWorkTime);
                    Short allowLateMinutes = attTimeSlot.getAllowLateMinutes();
                    if(lateMinute > allowLateMinutes){
                        lateCount = 1;
                    }else{
                        lateMinute = 0;
                    }
                }
            }
            // Every slot gets both values, 0 when it is not late, which fillAbsentData and the
            // summary steps unbox.
            attTimeSlotResult.setLateCount(lateCount);
            attTimeSlotResult.setLateMinute(lateMinute);
        }
    }

    // 填充迟到数据
    public String[] fillLateDataForActualToWorkTime(List<String> attExceptionDatetimeList, AttTimeSlotBO attTimeSlotResult,
                                                    String attPersonSchDataMapKeyOfDate, AttTimeSlotCalDTO attTimeSlot, Map<String, String> attRuleDataMap){
        String actualToWorkTime = attTimeSlotResult.getToWorkTime();
        // 分段扣除
        Boolean isSegmentDeduction = attTimeSlot.getIsSegmentDeduction();
        String[] timeArray = fillLateDataForToWorkTime(attTimeSlotResult,attPersonSchDataMapKeyOfDate,
                attTimeSlot, attRuleDataMap);
        String toWorkTime = timeArray[0];
        String endSegmentTime = timeArray[1];
        String startDatetime = null;
        String endDatetime = null;
        // An interval starting at or before the scheduled start pushes that start forward to the
        // interval end when the end is later. With segment deduction, an interval ending at or
        // before the segment end pushes it to the segment end instead. An interval starting after
        // the scheduled start pulls the actual sign-in back to the interval start when the sign-in
        // is later. Example: start 09:00 and leave 08:00-10:00 move the start to the leave end, so
        // lateness is measured from 10:00.
        for(String attExceptionDatetime:attExceptionDatetimeList){
            //申请开始时间不晚于班次签到时间：班次签到时间=申请结束时间
            startDatetime = attExceptionDatetime.split("=")[0];
            endDatetime = attExceptionDatetime.split("=")[1];
            if(startDatetime.compareTo(toWorkTime) <= 0){
                if(isSegmentDeduction){
                    if(endDatetime.compareTo(endSegmentTime) <= 0){
                        toWorkTime = endSegmentTime;
                    }else{
                        if(endDatetime.compareTo(toWorkTime) >= 0){
                            toWorkTime = endDatetime;
                        }
                    }
                }else{
                    if(endDatetime.compareTo(toWorkTime) >= 0){
                        toWorkTime = endDatetime;
                    }
                }
            }else{
                if(actualToWorkTime.compareTo(startDatetime) > 0){
                    actualToWorkTime = startDatetime;
                }
            }
        }
        return new String[]{toWorkTime,actualToWorkTime};
    }

    // 填充迟到数据
    public String[] fillLateDataForToWorkTime(AttTimeSlotBO attTimeSlotBO, String attPersonSchDataMapKeyOfDate,
                                              AttTimeSlotCalDTO attTimeSlot, Map<String, String> attRuleDataMap){
        // 跨天
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        String isInterDay = attTimeSlotBO.getIsInterDay();
        String toWorkTime = attTimeSlot.getToWorkTime();
        Boolean isSegmentDeduction = attTimeSlot.getIsSegmentDeduction();
        String endSegmentTime = attTimeSlot.getEndSegmentTime();
        // The start gets seconds :59, so a sign-in anywhere within the scheduled minute is not
        // later than it, and the segment end gets :00. Example: with scheduled 09:00, a sign-in at
        // 09:00:40 is not late. A cross-day slot under CrossDay value one starts on the key date,
        // otherwise on the previous day.
        if("0".equals(isInterDay)){
            toWorkTime = String.format("%s %s:59",attPersonSchDataMapKeyOfDate,toWorkTime);
            if(isSegmentDeduction){
                endSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,endSegmentTime);
            }
        }else{
            if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                //跨天判断
                String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
                if(isSegmentDeduction){
                    String startSegmentTime = attTimeSlot.getStartSegmentTime();
                    // A segment whose start text is later than its end text puts its end on the
                    // later of the two days. Otherwise the end goes on the earlier day only when
                    // the bare start time is before both segment bounds. Example under CrossDay
                    // value one: start 22:00 with segment 23:00-23:30 keeps the end on the key
                    // date, while segment 01:00-02:00 puts it on the next day.
                    if(startSegmentTime.compareTo(endSegmentTime) > 0){
                        endSegmentTime = String.format("%s %s:00",tomorrow,endSegmentTime) ;
                    }else{
                        if(toWorkTime.compareTo(startSegmentTime) < 0 && toWorkTime.compareTo(endSegmentTime) < 0){
                            endSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,endSegmentTime);
                        }else {
                            endSegmentTime = String.format("%s %s:00",tomorrow ,endSegmentTime);
                        }
                    }
                }
                // As with the end time, the start is dated only after the segment logic, which
                // compares its bare clock text.
                toWorkTime = String.format("%s %s:59",attPersonSchDataMapKeyOfDate,toWorkTime);
            }else{
                String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
                if(isSegmentDeduction){
                    String startSegmentTime = attTimeSlot.getStartSegmentTime();
                    if(startSegmentTime.compareTo(endSegmentTime) > 0){
                        endSegmentTime = String.format("%s %s:00",attPersonSchDataMapKeyOfDate,endSegmentTime);
                    }else{
                        if(toWorkTime.compareTo(startSegmentTime) < 0 && toWorkTime.compareTo(endSegmentTime) < 0){
                            endSegmentTime = String.format("%s %s:00",yesterday,endSegmentTime);
                        }else{
                            endSegmentTime =  String.format("%s %s:00",attPersonSchDataMapKeyOfDate,endSegmentTime);
                        }
                    }
                }
                // Outside CrossDay value one the key date is the day a cross-day slot ends, so its
                // start goes on the previous day.
                toWorkTime = String.format("%s %s:59",yesterday,toWorkTime);
            }
        }
        return new String[]{toWorkTime,endSegmentTime};
    }

    // 获取异常时间
    public void fillExceptionDatetime(String attPersonSchDataMapKey, AttPersonSchBO attPersonSchDataMapValue,
                                      Map<String, Object> attExceptionDataMap, List<String> attExceptionDatetimeList, Map<String, String> attRuleDataMap){
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        String attPersonSchDataMapKeyOfPin = attPersonSchDataMapKeyArray[0];
        String attPersonSchDataMapKeyOfDate = attPersonSchDataMapKeyArray[1];
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchDataMapValue.getAttTimeSlotArray();
        // Each slot adds the day's own leave, trip and out intervals as start=end texts through
        // AttAnalysisDataServiceUtils, and a cross-day slot also adds those of the neighbouring
        // day.
        for(AttTimeSlotBO attTimeSlotResult:attTimeSlotArray){
            // 请假
            Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap = (Map<String, List<ExcpAttLeaveBO>>) attExceptionDataMap.get("attLeaveData");
            AttAnalysisDataServiceUtils.addLeaveAttExceptionDatetimeList(attPersonSchDataMapKey,attLeaveDataMap,attExceptionDatetimeList);
            // 出差
            Map<String, List<ExcpAttTripBO>> attTripDataMap = (Map<String, List<ExcpAttTripBO>>) attExceptionDataMap.get("attTripData");
            AttAnalysisDataServiceUtils.addTripAttExceptionDatetimeList(attPersonSchDataMapKey,attTripDataMap,attExceptionDatetimeList);
            // 外出
            Map<String, List<ExcpAttOutBO>> attOutDataMap = (Map<String, List<ExcpAttOutBO>>) attExceptionDataMap.get("attOutData");
            AttAnalysisDataServiceUtils.addOutAttExceptionDatetimeList(attPersonSchDataMapKey,attOutDataMap,attExceptionDatetimeList);


            // The neighbouring-day lookup runs for each slot, but adds entries only for slots
            // marked "1".
            addAttExceptionDatetimeListForInterDay(attExceptionDataMap,attExceptionDatetimeList,
                    attPersonSchDataMapKeyOfPin,attPersonSchDataMapKeyOfDate,attTimeSlotResult, attRuleDataMap);
        }
    }

    public void addAttExceptionDatetimeListForInterDay(Map<String, Object> attExceptionDataMap,
                                                        List<String> attExceptionDatetimeList, String attPersonSchDataMapKeyOfPin,
                                                        String attPersonSchDataMapKeyOfDate, AttTimeSlotBO attTimeSlotResult, Map<String, String> attRuleDataMap){
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        String isInterDay = attTimeSlotResult.getIsInterDay();
        // Only slots marked "1" look past the key date. Under CrossDay value one the next day's
        // intervals are added, otherwise the previous day's, which is the day on which the late
        // and early helpers place the other end of a cross-day slot.
        if("1".equals(isInterDay)){
            String attPersonSchDataMapKeyOther = null;
            if(AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)){
                // 跨天：取次日异常数据
                String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
                attPersonSchDataMapKeyOther = String.format("%s=%s",attPersonSchDataMapKeyOfPin,tomorrow);
            }else{
                // 跨天：取前一日异常数据
                String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
                attPersonSchDataMapKeyOther = String.format("%s=%s",attPersonSchDataMapKeyOfPin,yesterday);
            }
            // 请假
            Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap = (Map<String, List<ExcpAttLeaveBO>>) attExceptionDataMap.get("attLeaveData");
            AttAnalysisDataServiceUtils.addLeaveAttExceptionDatetimeList(attPersonSchDataMapKeyOther,attLeaveDataMap,attExceptionDatetimeList);
            // 出差
            Map<String, List<ExcpAttTripBO>> attTripDataMap = (Map<String, List<ExcpAttTripBO>>) attExceptionDataMap.get("attTripData");
            AttAnalysisDataServiceUtils.addTripAttExceptionDatetimeList(attPersonSchDataMapKeyOther,attTripDataMap,attExceptionDatetimeList);
            // 外出
            Map<String, List<ExcpAttOutBO>> attOutDataMap = (Map<String, List<ExcpAttOutBO>>) attExceptionDataMap.get("attOutData");
            AttAnalysisDataServiceUtils.addOutAttExceptionDatetimeList(attPersonSchDataMapKeyOther,attOutDataMap,attExceptionDatetimeList);
        }
    }

    // 免考勤
    public void fillFreeCardData(Entry<String, AttPersonSchBO> attPersonCardDataEntry,
                                  Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap,
                                  AttRecordItem attRecord, Map<String, String> attRuleDataMap){
        String noSignIn = attRuleDataMap.get(AttRuleEnum.NoSignIn.getKey());
        String noSignOff = attRuleDataMap.get(AttRuleEnum.NoSignOff.getKey());
        List<String> shiftTimeDataList = new ArrayList<String>();
        List<String> cardValidDataList = new ArrayList<String>();
        AttPersonSchBO attPersonSchBOMapValue = attPersonCardDataEntry.getValue();
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchBOMapValue.getAttTimeSlotArray();
        int cardValidCount = 0;
        int shouldMinuteTotal = 0;
        int actualMinuteTotal = 0;
        int validMinuteTotal = 0;
        for(AttTimeSlotBO attTimeSlotBO : attTimeSlotArray){
            String attTimeSlotId = attTimeSlotBO.getAttTimeSlotId();
            AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);

            // The shift-time part shows the slot's start sign-in and end sign-off times.
            shiftTimeDataList.add(String.format("%s-%s",attTimeSlot.getStartSignInTime(),attTimeSlot.getEndSignOffTime()));

            String actualToWorkTime = attTimeSlotBO.getToWorkTime();
            String actualOffWorkTime = attTimeSlotBO.getOffWorkTime();
            String validToWorkTime = actualToWorkTime;
            if(!noSignIn.equals(actualToWorkTime)){
                validToWorkTime = actualToWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            String validOffWorkTime = actualOffWorkTime;
            if(!noSignOff.equals(actualOffWorkTime)){
                validOffWorkTime = actualOffWorkTime.substring(11,16);
                cardValidCount+=1;
            }
            cardValidDataList.add(String.format("%s-%s",validToWorkTime,validOffWorkTime));
            // Should minutes add up every slot's working time. After the loop, actual and valid
            // are set to that same total whatever the punches show, and punches only feed the card
            // text and cardValidCount. Example: two 240-minute slots with no punches give should,
            // actual and valid of 480 and a card count of 0.
            shouldMinuteTotal+=attTimeSlot.getWorkingHours().shortValue();
        }
        attRecord.setShiftTimeData(StringUtils.join(shiftTimeDataList, ";"));
        attRecord.setCardValidData(StringUtils.join(cardValidDataList,";"));
        attRecord.setCardValidCount(cardValidCount);
        attRecord.setShouldMinute(shouldMinuteTotal);
        actualMinuteTotal = shouldMinuteTotal;
        attRecord.setActualMinute(actualMinuteTotal);
        validMinuteTotal = shouldMinuteTotal;
        attRecord.setValidMinute(validMinuteTotal);
        attRecord.setShouldDays(new BigDecimal(AttRuleUtils.convertDay(shouldMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setActualDays(new BigDecimal(AttRuleUtils.convertDay(actualMinuteTotal,shouldMinuteTotal,attRuleDataMap)));
        attRecord.setValidDays(new BigDecimal(AttRuleUtils.convertDay(validMinuteTotal,shouldMinuteTotal,attRuleDataMap)));

        // The exception fields become 0, so this day shows no lateness, absence or overtime.
        fillAttRecordData(attRecord,0);
    }
}

/*
 * Builds per-day maps of attendance exception records for one person pin and date range: punch
 * supplements, leave, trips, outings, overtime, shift swaps and adjustments. Each init method
 * follows the same path. It fetches application rows from AttCalculateApiFacadeService, collects
 * the ids they reference, fetches those detail records, indexes them by id, then walks the
 * applications and turns each detail into exception objects. Where this class builds map keys
 * itself, they are the pin and a date formatted by AttDateUtils.sdfDateyMd, joined by "=". The
 * swap and adjust methods also read shift and time-slot lookups from the caller's attBaseDataMap
 * and load schedules through AttPersonSchDataService.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttAdjustBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttClassBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLTODataTempBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttSignBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalExcpDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonSchService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonService;
import com.quanetia.zkbiosecurity.att.calculation.utils.PutSetExceptionUtils;
import com.quanetia.zkbiosecurity.att.dto.AttAdjustDTO;
import com.quanetia.zkbiosecurity.att.dto.AttApplyDTO;
import com.quanetia.zkbiosecurity.att.dto.AttClassDTO;
import com.quanetia.zkbiosecurity.att.dto.AttLeaveDTO;
import com.quanetia.zkbiosecurity.att.dto.AttLeaveTypeDTO;
import com.quanetia.zkbiosecurity.att.dto.AttOutDTO;
import com.quanetia.zkbiosecurity.att.dto.AttOvertimeDTO;
import com.quanetia.zkbiosecurity.att.dto.AttSignDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTripDTO;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 加载单个人员考勤异常数据处理
 */
@Service
@Transactional
public class AttCalExcpDataServiceImpl implements AttCalExcpDataService {


    /**
     * Loads schedules for a list of pins and a date span into a caller-supplied map; the swap and
     * adjust conversions read that map back by "pin=date" key, so the two must agree on the key
     * form.
     */
    @Autowired
    private AttPersonSchDataService attPersonSchDataService;

    @Autowired
    private AttCalPersonSchService attCalPersonSchService;

    /**
     * Resolves a person by pin; a null result makes the swap cases and adjust type 0 file nothing
     * for that application.
     */
    @Autowired
    private AttCalPersonService attCalPersonService;

    /**
     * Single source of the application rows and of the sign, leave, trip, out, overtime, class and
     * adjust details they point to.
     */
    @Autowired
    private AttCalculateApiFacadeService attCalculateApiFacadeService;

    /**
     * 初始化补刷记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public Map<String, List<ExcpAttSignBO>> initAttSignDataMap(String personPin, Date startDate, Date endDate) {
        // Files supplemented punches by owner and day: the key is the punch owner's pin plus the
        // punch date, and the value lists that day's punch times in application order. Returns an
        // empty map when no sign records come back.
        Map<String, List<ExcpAttSignBO>> attSignDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyBySign(personPin, startDate, endDate);
        Collection<String> signIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getSignId, "-1");
        List<AttSignDTO> attSignDTOList = this.attCalculateApiFacadeService.getSimpleAttSignBySignIds(signIdsList);
        if (CollectionUtil.isEmpty(attSignDTOList)) {
            return attSignDataMap;
        }
        // Indexed by id so each application resolves its sign in one lookup; every application's
        // sign id must be among the fetched records, because the lookup result is dereferenced
        // without a null check.
        Map<String, AttSignDTO> attSignDTOMap = CollectionUtil.listToKeyMap(attSignDTOList, AttSignDTO::getId);
        if (!CollectionUtil.isEmpty(attApplyDTOList)) {
            attApplyDTOList.forEach(attApply -> {
                AttSignDTO attSign = attSignDTOMap.get(attApply.getSignId());
                Date signDatetime = attSign.getSignDatetime();
                String attDateStr = AttDateUtils.sdfDateyMd.format(signDatetime);
                // Two punches by the same pin on the same day produce the same key, so both times
                // end up in one list; punches on different days get separate keys.
                String attSignDataMapKey = String.format("%s=%s", attSign.getPersonPin(), attDateStr);
                List<ExcpAttSignBO> attSignDataMapValue = attSignDataMap.get(attSignDataMapKey);
                if(Objects.isNull(attSignDataMapValue)) {
                    attSignDataMapValue = new ArrayList<ExcpAttSignBO>();
                }
                ExcpAttSignBO attSignData = new ExcpAttSignBO();
                // Only the time of day is stored, formatted by sdfTimeHms; the date is already
                // carried by the key.
                attSignData.setSignDatetime(AttDateUtils.sdfTimeHms.format(signDatetime));
                attSignDataMapValue.add(attSignData);
                // Putting the list back is harmless for an existing key and is what registers a
                // newly created list.
                attSignDataMap.put(attSignDataMapKey, attSignDataMapValue);
            });
        }
        return attSignDataMap;
    }

    /**
     * 初始化请假记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public Map<String, List<ExcpAttLeaveBO>> initAttLeaveDataMap(String personPin, Date startDate, Date endDate) {
        // Leave records are not filed here directly. Each one becomes a pin plus start and end
        // epoch milliseconds. That object, the result map and the leave type's deduct-work-length
        // flag are handed to PutSetExceptionUtils.getLeaveExceptionTime, which receives the map to
        // fill.
        Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyByLeave(personPin, startDate, endDate);
        Collection<String> leaveIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getLeaveId, "-1");
        List<AttLeaveDTO> attLeaveDTOList = this.attCalculateApiFacadeService.getSimpleAttLeaveByLeaveIds(leaveIdsList);
        if (CollectionUtil.isEmpty(attLeaveDTOList)) {
            return attLeaveDataMap;
        }
        Map<String, AttLeaveDTO> attLeaveDTOMap = CollectionUtil.listToKeyMap(attLeaveDTOList, AttLeaveDTO::getId);
        // All leave types are loaded once and indexed by id, so no leave needs its own query; each
        // leave's type id must be present, since the looked-up type is dereferenced directly.
        List<AttLeaveTypeDTO> attLeaveTypeDTOList = this.attCalculateApiFacadeService.getSimpleAllAttLeaveType();
        Map<String, AttLeaveTypeDTO> attLeaveTypeDTOMap = CollectionUtil.listToKeyMap(attLeaveTypeDTOList, AttLeaveTypeDTO::getId);
        ExcpAttLTODataTempBO attleaveException = null;
        for(AttApplyDTO attApply : attApplyDTOList) {
            // The application's leave id must resolve among the fetched leaves, as the result is
            // used without a null check.
            AttLeaveDTO attLeaveDTO = attLeaveDTOMap.get(attApply.getLeaveId());
            AttLeaveTypeDTO attLeaveTypeDTO = attLeaveTypeDTOMap.get(attLeaveDTO.getLeaveTypeId());
            attleaveException = new ExcpAttLTODataTempBO();
            attleaveException.setPersonPin(attLeaveDTO.getPersonPin());
            // getTime() converts the start and end to epoch milliseconds, the form the temp
            // exception object holds.
            attleaveException.setStartDateTime(attLeaveDTO.getStartDatetime().getTime());
            attleaveException.setEndDateTime(attLeaveDTO.getEndDatetime().getTime());
            Boolean isDeductWorkLong = attLeaveTypeDTO.getIsDeductWorkLong();
            // 将请假记录处理为异常项
            PutSetExceptionUtils.getLeaveExceptionTime(attLeaveDataMap, attleaveException, isDeductWorkLong);
        }
        return attLeaveDataMap;

    }

    /**
     * 初始公出记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public Map<String, List<ExcpAttTripBO>> initAttTripDataMap(String personPin, Date startDate, Date endDate) {
        // Same flow as leave but without a type lookup: each trip's pin and start and end
        // milliseconds go to PutSetExceptionUtils.getTripExceptionTime together with the result
        // map.
        Map<String, List<ExcpAttTripBO>> attTripDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyByTrip(personPin, startDate, endDate);
        Collection<String> tripIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getTripId, "-1");
        List<AttTripDTO> attTripDTOList = this.attCalculateApiFacadeService.getSimpleAttTripByTripIds(tripIdsList);
        if (CollectionUtil.isEmpty(attTripDTOList)) {
            return attTripDataMap;
        }
        Map<String, AttTripDTO> attTripDTOMap = CollectionUtil.listToKeyMap(attTripDTOList, AttTripDTO::getId);
        ExcpAttLTODataTempBO attTripException = null;
        AttTripDTO attTrip = null;
        for(AttApplyDTO attApply : attApplyDTOList) {
            // The application's trip id must resolve among the fetched trips; the result is
            // dereferenced directly.
            attTrip = attTripDTOMap.get(attApply.getTripId());
            // A new temp object is created for every trip, so objects handed to the utility never
            // share state across iterations.
            attTripException = new ExcpAttLTODataTempBO();
            attTripException.setPersonPin(attTrip.getPersonPin());
            attTripException.setStartDateTime(attTrip.getStartDatetime().getTime());
            attTripException.setEndDateTime(attTrip.getEndDatetime().getTime());
            // 将公出记录处理为异常项
            PutSetExceptionUtils.getTripExceptionTime(attTripDataMap, attTripException);
        }
        return attTripDataMap;
    }

    /**
     * 初始化外出记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public Map<String, List<ExcpAttOutBO>> initAttOutDataMap(String personPin, Date startDate, Date endDate) {
        // Outings follow the trip flow: pin and start and end milliseconds per record, passed with
        // the result map to PutSetExceptionUtils.getOutExceptionTime.
        Map<String, List<ExcpAttOutBO>> attOutDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyByOut(personPin, startDate, endDate);
        Collection<String> outIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getOutId, "-1");
        List<AttOutDTO> attTripDTOList = this.attCalculateApiFacadeService.getSimpleAttOutByOutIds(outIdsList);
        if (CollectionUtil.isEmpty(attTripDTOList)) {
            return attOutDataMap;
        }
        Map<String, AttOutDTO> attOutDTOMap = CollectionUtil.listToKeyMap(attTripDTOList, AttOutDTO::getId);
        for(AttApplyDTO attApply : attApplyDTOList) {
            // Each application's out id must be present in the index built from the fetched
            // records.
            AttOutDTO attOut = attOutDTOMap.get(attApply.getOutId());
            ExcpAttLTODataTempBO attOutException = new ExcpAttLTODataTempBO();
            attOutException.setPersonPin(attOut.getPersonPin());
            attOutException.setStartDateTime(attOut.getStartDatetime().getTime());
            attOutException.setEndDateTime(attOut.getEndDatetime().getTime());

            // 将外出记录处理为异常项
            PutSetExceptionUtils.getOutExceptionTime(attOutDataMap, attOutException);
        }
        return attOutDataMap;
    }

    /**
     * 初始化加班记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public Map<String, List<ExcpAttOvertimeBO>> initAttOvertimeDataMap(String personPin, Date startDate, Date endDate) {
        // Unlike leave, trips and outings, overtime is filed here directly: one ExcpAttOvertimeBO
        // per record with full start and end datetime strings and the overtime sign.
        Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyByOvertime(personPin, startDate, endDate);
        Collection<String> overtimeIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getOvertimeId, "-1");
        List<AttOvertimeDTO> attOvertimeDTOList = this.attCalculateApiFacadeService.getSimpleAttOutByOvertimeIds(overtimeIdsList);
        if (CollectionUtil.isEmpty(attOvertimeDTOList)) {
            return attOvertimeDataMap;
        }
        Map<String, AttOvertimeDTO> attOvertimeDTOMap = CollectionUtil.listToKeyMap(attOvertimeDTOList, AttOvertimeDTO::getId);

        for(AttApplyDTO attApply : attApplyDTOList) {
            AttOvertimeDTO attOvertime = attOvertimeDTOMap.get(attApply.getOvertimeId());
            ExcpAttOvertimeBO attOvertimeData = new ExcpAttOvertimeBO();
            String startDateTime = AttDateUtils.sdfDatetimeyMdHms.format(attOvertime.getStartDatetime());
            String endDateTime = AttDateUtils.sdfDatetimeyMdHms.format(attOvertime.getEndDatetime());
            // The key uses only the start date, so an overtime that runs past midnight is filed
            // only under the day it began; for example, a 22:00 to 02:00 overtime appears under
            // the first day's key alone.
            String attOvertimeMapKeyOfDate = AttDateUtils.sdfDateyMd.format(attOvertime.getStartDatetime());
            String attOvertimeMapKey = String.format("%s=%s", attOvertime.getPersonPin(), attOvertimeMapKeyOfDate);
            Short overtimeSign = attOvertime.getOvertimeSign();
            attOvertimeData.setStartDateTime(startDateTime);
            attOvertimeData.setEndDateTime(endDateTime);
            attOvertimeData.setOvertimeSign(overtimeSign);
            List<ExcpAttOvertimeBO> attOvertimeDataList = attOvertimeDataMap.get(attOvertimeMapKey);
            // Both branches append the new entry; the null branch only creates the list first, and
            // the put below registers it.
            if(attOvertimeDataList == null) {
                attOvertimeDataList = new ArrayList<ExcpAttOvertimeBO>();
                attOvertimeDataList.add(attOvertimeData);
            } else {
                attOvertimeDataList.add(attOvertimeData);
            }
            attOvertimeDataMap.put(attOvertimeMapKey, attOvertimeDataList);
        }
        return attOvertimeDataMap;
    }

    /**
     * 初始化调班记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @param classType
     * @param attBaseDataMap
     * @return
     */
    @Override
    public Map<String, List<ExcpAttClassBO>> initAttClassDataMap(String personPin, Date startDate, Date endDate,
                                                                 String classType, Map<String, Object> attBaseDataMap) {
        // Converts shift-swap applications of the given classType into replacement schedules keyed
        // by pin and day. It uses attBaseDataMap entry "attShiftSchData" (shift id, then day as
        // epoch millis, then time-slot ids) and "attTimeSlotData" (time-slot id to slot
        // definition).
        Map<String, List<ExcpAttClassBO>> attClassDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyByClass(personPin, startDate, endDate, classType);
        Collection<String> classIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getClassId, "-1");
        List<AttClassDTO> attClassDTOList = this.attCalculateApiFacadeService.getSimpleAttOutByClassIds(classIdsList);
        if (CollectionUtil.isEmpty(attClassDTOList)) {
            return attClassDataMap;
        }
        Map<String, AttClassDTO> attClassDTOMap = CollectionUtil.listToKeyMap(attClassDTOList, AttClassDTO::getId);

        // Unchecked casts: the caller must have placed maps of exactly these shapes under these
        // two keys, or a ClassCastException surfaces when the values are read.
        Map<String, Map<Long, List<String>>> attShiftSchDataMap = (Map<String, Map<Long, List<String>>>)attBaseDataMap.get("attShiftSchData");
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap = (Map<String, AttTimeSlotCalDTO>)attBaseDataMap.get("attTimeSlotData");
        AttTimeSlotCalDTO attTimeSlot = null;

        AttClassDTO attClass = null;
        Short adjustType = null;
        Date adjustDate = null;
        String attAdjustDateStr = null;
        for(AttApplyDTO attApply : attApplyDTOList) {
            // Built fresh for each application; the later put() replaces any list already stored
            // under the same key, so a later application for the same pin and day wins.
            List<ExcpAttClassBO> attExceptionArray = new ArrayList<>();
            ExcpAttClassBO excpAttClassBO = new ExcpAttClassBO();
            List<ExcpAttTimeSlotBO> attTimeSlotArray = new ArrayList<>();
            // The application's class id must resolve among the fetched class records, since
            // adjustType is read from the result directly.
            attClass = attClassDTOMap.get(attApply.getClassId());
            adjustType = attClass.getAdjustType();
            adjustDate = attClass.getAdjustDate();
            attAdjustDateStr = AttDateUtils.sdfDateyMd.format(adjustDate);
            // Filled by fillPersonSchDataMap and used for one application only; in the
            // day-exchange cases it accumulates both loaded days.
            Map<String, List<AttPersonSchBO>> attPersonSchDataMap = new LinkedHashMap<>();
            List<String> subPinList = new ArrayList<String>();
            // Type 0 moves the person onto another shift on the same day, type 1 exchanges two of
            // the same person's days, and type 2 exchanges days between two persons; any other
            // value files nothing.
            switch(adjustType) {
                case 0:
                    List<String> attTimeSlotIdList = null;
                    Map<Long, List<String>> timeSlotIdMap = null;
                    // 取调班人员当天的排班
                    subPinList.add(attClass.getAdjustPersonPin());
                    String attClassSameDayKey = attClass.getAdjustPersonPin() + '=' + attAdjustDateStr;
                    this.attPersonSchDataService.fillPersonSchDataMap(subPinList, adjustDate, adjustDate, attBaseDataMap, attPersonSchDataMap);
                    // Only the first schedule entry of that day is used, for its attendance and
                    // overtime modes; the key must exist with at least one entry.
                    AttPersonSchBO attPersonSchObject = attPersonSchDataMap.get(attClassSameDayKey).get(0);
                    // Case 0 results are tagged "-40"; the two exchange cases use "-50" and "-60".
                    excpAttClassBO.setAttExceptionSchType("-40");
                    excpAttClassBO.setAttendanceMode(attPersonSchObject.getAttendanceMode());
                    excpAttClassBO.setOvertimeMode(attPersonSchObject.getOvertimeMode());
                    excpAttClassBO.setOvertimeRemark(attPersonSchObject.getOvertimeRemark());
                    excpAttClassBO.setAttShiftId(attClass.getSwapShiftId());
                    // Slots of the target shift come from the shift schedule map; a shift or day
                    // missing from it yields an empty slot list rather than an error.
                    timeSlotIdMap = attShiftSchDataMap.get(attClass.getSwapShiftId());
                    if(null == timeSlotIdMap) {
                        attTimeSlotIdList = new ArrayList<String>();
                    } else {
                        // The inner key is the adjust date's epoch millis, so it must equal
                        // exactly the instant the base data used for that day.
                        attTimeSlotIdList = timeSlotIdMap.get(attClass.getAdjustDate().getTime());
                        attTimeSlotIdList = attTimeSlotIdList == null ? new ArrayList<String>() : attTimeSlotIdList;
                    }
                    for(String attTimeSlotId : attTimeSlotIdList) {
                        ExcpAttTimeSlotBO excpAttTimeSlotBO = new ExcpAttTimeSlotBO();
                        excpAttTimeSlotBO.setAttTimeSlotId(attTimeSlotId);
                        attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
                        // Null times are replaced by "" on the slot object held in
                        // attTimeSlotDataMap itself, so later readers of the same base data see ""
                        // instead of null.
                        attTimeSlot.setOffWorkTime(StringUtils.defaultString(attTimeSlot.getOffWorkTime(), ""));
                        attTimeSlot.setToWorkTime(StringUtils.defaultString(attTimeSlot.getToWorkTime(), ""));
                        // Times are compared as strings, so a fixed-width format is assumed. For
                        // example, to-work "22:00" and off-work "06:00" give off before to and
                        // flag "1", a slot crossing midnight; "09:00" and "18:00" give "0". Equal
                        // times, including both empty, also give "1".
                        if(attTimeSlot.getOffWorkTime().compareTo(attTimeSlot.getToWorkTime()) <= 0) {
                            excpAttTimeSlotBO.setIsInterDay("1");
                        }else {
                            excpAttTimeSlotBO.setIsInterDay("0");
                        }
                        // Only the slot id and the inter-day flag are carried; the times are left
                        // blank in the result.
                        excpAttTimeSlotBO.setToWorkTime("");
                        excpAttTimeSlotBO.setOffWorkTime("");
                        attTimeSlotArray.add(excpAttTimeSlotBO);
                    }
                    excpAttClassBO.setAttTimeSlotArray(attTimeSlotArray);
                    attExceptionArray.add(excpAttClassBO);
                    attClassDataMap.put(attClassSameDayKey, attExceptionArray);
                    break;
                case 1:
                    // The exchange is filed only when the adjusting person still resolves by pin.
                    AttPersonItem attPerson = this.attCalPersonService.getSimpleItemByPersonPin(attClass.getAdjustPersonPin());
                    if (Objects.nonNull(attPerson)) {
                        String attClassKey = attClass.getAdjustPersonPin() + '=' + attAdjustDateStr;
                        Date swapDate = attClass.getSwapDate();
                        // With adjust day A and swap day B, this is the B key for the same person.
                        String attClassSwapDayKey = attClass.getAdjustPersonPin() + '=' + AttDateUtils.sdfDateyMd.format(swapDate);
                        subPinList.add(attClass.getAdjustPersonPin());
                        // Day B is loaded and converted first, and its schedule is filed under the
                        // day-A key.
                        this.attPersonSchDataService.fillPersonSchDataMap(subPinList, swapDate, swapDate, attBaseDataMap, attPersonSchDataMap);
                        List<ExcpAttClassBO> excpAttClassBOList = this.putExceptionSchType(attPersonSchDataMap, attClassSwapDayKey, "-50");
                        attClassDataMap.put(attClassKey, excpAttClassBOList);
                        // The second load adds day A to the same map; day B's entries were already
                        // copied into new objects, so this load cannot change them.
                        this.attPersonSchDataService.fillPersonSchDataMap(subPinList, adjustDate, adjustDate, attBaseDataMap, attPersonSchDataMap);
                        excpAttClassBOList = this.putExceptionSchType(attPersonSchDataMap, attClassKey, "-50");
                        // Day A's schedule is filed under the day-B key, completing the exchange
                        // of the two days.
                        attClassDataMap.put(attClassSwapDayKey, excpAttClassBOList);
                    }
                    break;
                case 2:
                    // Both the adjusting and the swap person must resolve by pin, otherwise
                    // nothing is filed for this application.
                    attPerson = this.attCalPersonService.getSimpleItemByPersonPin(attClass.getAdjustPersonPin());
                    AttPersonItem attSwapPerson = this.attCalPersonService.getSimpleItemByPersonPin(attClass.getSwapPersonPin());
                    if (Objects.nonNull(attPerson) && Objects.nonNull(attSwapPerson)) {
                        String attClassPersonKey = attClass.getAdjustPersonPin() + '=' + attAdjustDateStr;
                        Date swapDate = attClass.getSwapDate();
                        String attClassDiffPersonKey = attClass.getSwapPersonPin() + '=' + AttDateUtils.sdfDateyMd.format(swapDate);
                        // The first load covers only the swap person on the swap date.
                        subPinList.add(attClass.getSwapPersonPin());
                        this.attPersonSchDataService.fillPersonSchDataMap(subPinList, swapDate, swapDate, attBaseDataMap, attPersonSchDataMap);
                        // The swap person's schedule on the swap date becomes the adjusting
                        // person's schedule on the adjust date, tagged "-60".
                        List<ExcpAttClassBO> excpAttClassBOList = this.putExceptionSchType(attPersonSchDataMap, attClassDiffPersonKey, "-60");
                        attClassDataMap.put(attClassPersonKey, excpAttClassBOList);
                        // subPinList now holds both pins, so the next load reads both persons on
                        // the adjust date, though only the adjusting person's key is read back.
                        subPinList.add(attClass.getAdjustPersonPin());
                        this.attPersonSchDataService.fillPersonSchDataMap(subPinList, adjustDate, adjustDate, attBaseDataMap, attPersonSchDataMap);
                        excpAttClassBOList = this.putExceptionSchType(attPersonSchDataMap, attClassPersonKey, "-60");
                        // The adjusting person's schedule on the adjust date is filed for the swap
                        // person on the swap date.
                        attClassDataMap.put(attClassDiffPersonKey, excpAttClassBOList);
                    }
                    break;
                default:
                    break;
            }
        }
        return attClassDataMap;
    }

    /**
     * Copies every schedule entry under the given key into a new ExcpAttClassBO tagged with
     * exceptionSchType, keeping the entries' order and copying each time slot's id, inter-day flag
     * and times field by field. The key must be present, since the list is iterated without a null
     * check.
     */
    private List<ExcpAttClassBO> putExceptionSchType(Map<String, List<AttPersonSchBO>> attPersonSchDataMap, String attClassSwapDayKey, String exceptionSchType) {
        List<ExcpAttClassBO> excpAttClassBOList = new ArrayList<>();
        List<AttPersonSchBO> attClassSwapDay = attPersonSchDataMap.get(attClassSwapDayKey);
        attClassSwapDay.forEach(item -> {
            ExcpAttClassBO excpAttClassBO = new ExcpAttClassBO();
            excpAttClassBO.setAttExceptionSchType(exceptionSchType);
            excpAttClassBO.setAttendanceMode(item.getAttendanceMode());
            excpAttClassBO.setAttShiftId(item.getAttShiftId());
            excpAttClassBO.setOvertimeMode(item.getOvertimeMode());
            excpAttClassBO.setOvertimeRemark(item.getOvertimeRemark());
            List<AttTimeSlotBO> attTimeSlotArray = item.getAttTimeSlotArray();
            List<ExcpAttTimeSlotBO> exceptionAttTimeArray = new ArrayList<>();
            // Slots are copied into new objects, so the returned list shares no slot objects with
            // the schedule map.
            attTimeSlotArray.forEach(attTimeSlot -> {
                ExcpAttTimeSlotBO exceptionAttTimeSlot = new ExcpAttTimeSlotBO();
                exceptionAttTimeSlot.setAttTimeSlotId(attTimeSlot.getAttTimeSlotId());
                exceptionAttTimeSlot.setIsInterDay(attTimeSlot.getIsInterDay());
                exceptionAttTimeSlot.setToWorkTime(attTimeSlot.getToWorkTime());
                exceptionAttTimeSlot.setOffWorkTime(attTimeSlot.getOffWorkTime());
                exceptionAttTimeArray.add(exceptionAttTimeSlot);
            });
            excpAttClassBO.setAttTimeSlotArray(exceptionAttTimeArray);
            excpAttClassBOList.add(excpAttClassBO);
        });

        return excpAttClassBOList;

    }

    /**
     * 初始化调休补班记录数据
     * @param personPin
     * @param startDate
     * @param endDate
     * @param attBaseDataMap
     * @return
     */
    @Override
    public Map<String, List<ExcpAttAdjustBO>> initAttAdjustDataMap(String personPin, Date startDate, Date endDate, Map<String, Object> attBaseDataMap) {
        // Converts adjust applications into one-entry schedule replacements keyed by the
        // applicant's pin and adjust day. Type 0 is tagged "-20" and type 1 "-30"; other types
        // file nothing. It uses the same two attBaseDataMap lookups as initAttClassDataMap.
        Map<String, List<ExcpAttAdjustBO>> attAdjustDataMap = new HashMap<>();
        List<AttApplyDTO> attApplyDTOList = this.attCalculateApiFacadeService.getSimpleAttApplyByAdjust(personPin, startDate, endDate);
        Collection<String> adjustIdsList = CollectionUtil.getPropertyList(attApplyDTOList, AttApplyDTO::getAdjustId, "-1");
        List<AttAdjustDTO> attAdjustDTOList = this.attCalculateApiFacadeService.getSimpleAttAdjustByAdjustIds(adjustIdsList);
        if (CollectionUtil.isEmpty(attAdjustDTOList)) {
            return attAdjustDataMap;
        }
        Map<String, AttAdjustDTO> attAdjustDTOMap = CollectionUtil.listToKeyMap(attAdjustDTOList, AttAdjustDTO::getId);

        Map<String, Map<Long, List<String>>> attShiftSchDataMap = (Map<String, Map<Long, List<String>>>)attBaseDataMap.get("attShiftSchData");
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap = (Map<String, AttTimeSlotCalDTO>)attBaseDataMap.get("attTimeSlotData");
        AttTimeSlotCalDTO attTimeSlot = null;
        AttAdjustDTO attAdjust = null;
        Short adjustType = null;
        Date adjustDate = null;
        String attDateStr = null;
        String attAdjustDataMapKey = null;
        for(AttApplyDTO attApply : attApplyDTOList) {
            // Each application's adjust id must resolve among the fetched records, as the result
            // is dereferenced directly.
            attAdjust = attAdjustDTOMap.get(attApply.getAdjustId());
            adjustType = attAdjust.getAdjustType();
            adjustDate = attAdjust.getAdjustDate();
            attDateStr = AttDateUtils.sdfDateyMd.format(adjustDate);
            // A later application for the same pin and day replaces the list stored by an earlier
            // one.
            attAdjustDataMapKey = attAdjust.getPersonPin() + '=' + attDateStr;
            List<ExcpAttAdjustBO> attExceptionArray = new ArrayList<>();
            ExcpAttAdjustBO excpAttAdjustBO = new ExcpAttAdjustBO();
            List<ExcpAttTimeSlotBO> attTimeSlotArray = new ArrayList<>();
            Map<String,List<AttPersonSchBO>> attPersonSchDataMap = new LinkedHashMap<>();
            List<AttPersonSchBO> attPersonSchDataResultMOList = null;
            List<String> subPinList = new ArrayList<String>();
            subPinList.add(attAdjust.getPersonPin());
            String shiftId = null;
            AttPersonSchBO attPersonSchObject = null;
            switch(adjustType) {
                case 0:
                    // Type 0 keeps the shift already scheduled for that day, taken from the first
                    // schedule entry, and files it with an empty slot list; nothing is filed when
                    // the pin no longer resolves.
                    AttPersonItem attPersonItem = this.attCalPersonService.getSimpleItemByPersonPin(attAdjust.getPersonPin());
                    if (Objects.nonNull(attPersonItem)) {
                        this.attPersonSchDataService.fillPersonSchDataMap(subPinList, adjustDate, adjustDate, attBaseDataMap, attPersonSchDataMap);
                        attPersonSchDataResultMOList = attPersonSchDataMap.get(attAdjustDataMapKey);
                        // The loaded day must have at least one schedule entry under this key.
                        attPersonSchObject = attPersonSchDataResultMOList.get(0);
                        shiftId = attPersonSchObject.getAttShiftId();
                        excpAttAdjustBO.setAttExceptionSchType("-20");
                        excpAttAdjustBO.setAttendanceMode(attPersonSchObject.getAttendanceMode());
                        excpAttAdjustBO.setOvertimeMode(attPersonSchObject.getOvertimeMode());
                        excpAttAdjustBO.setOvertimeRemark(attPersonSchObject.getOvertimeRemark());
                        excpAttAdjustBO.setAttShiftId(shiftId);
                        // The slot list stays empty in this case; no slots are looked up.
                        excpAttAdjustBO.setAttTimeSlotArray(attTimeSlotArray);
                        attExceptionArray.add(excpAttAdjustBO);
                        attAdjustDataMap.put(attAdjustDataMapKey, attExceptionArray);
                    }
                    break;
                case 1:
                    // Type 1 has no person check; the day's first schedule entry supplies only the
                    // attendance and overtime modes, while the shift comes from the application
                    // itself.
                    this.attPersonSchDataService.fillPersonSchDataMap(subPinList, adjustDate, adjustDate, attBaseDataMap, attPersonSchDataMap);
                    attPersonSchDataResultMOList = attPersonSchDataMap.get(attAdjustDataMapKey);
                    attPersonSchObject = attPersonSchDataResultMOList.get(0);
                    excpAttAdjustBO.setAttExceptionSchType("-30");
                    excpAttAdjustBO.setAttendanceMode(attPersonSchObject.getAttendanceMode());
                    excpAttAdjustBO.setOvertimeMode(attPersonSchObject.getOvertimeMode());
                    excpAttAdjustBO.setOvertimeRemark(attPersonSchObject.getOvertimeRemark());
                    excpAttAdjustBO.setAttShiftId(attAdjust.getShiftId());
                    // A shift or day missing from the shift schedule map gives an empty slot list;
                    // the day key is the adjust date's epoch millis.
                    Map<Long, List<String>> timeSlotIdMap = attShiftSchDataMap.get(attAdjust.getShiftId());
                    List<String> attTimeSlotIdList = null;
                    if(null == timeSlotIdMap) {
                        attTimeSlotIdList = new ArrayList<String>();
                    } else {
                        attTimeSlotIdList = timeSlotIdMap.get(attAdjust.getAdjustDate().getTime());
                        attTimeSlotIdList = attTimeSlotIdList == null ? new ArrayList<String>() : attTimeSlotIdList;
                    }
                    ExcpAttTimeSlotBO attTimeSlotObject = null;
                    for(String attTimeSlotId : attTimeSlotIdList) {
                        attTimeSlotObject = new ExcpAttTimeSlotBO();
                        attTimeSlotObject.setAttTimeSlotId(attTimeSlotId);
                        attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
                        // Same string comparison as in the swap conversion (off-work at or before
                        // to-work gives "1"), but here the slot's times are read as stored,
                        // without first defaulting nulls to "".
                        if(attTimeSlot.getOffWorkTime().compareTo(attTimeSlot.getToWorkTime()) <= 0) {
                            attTimeSlotObject.setIsInterDay("1");
                        }else {
                            attTimeSlotObject.setIsInterDay("0");
                        }
                        // As with swaps, only the slot id and inter-day flag are carried and the
                        // times are blanked.
                        attTimeSlotObject.setToWorkTime("");
                        attTimeSlotObject.setOffWorkTime("");
                        attTimeSlotArray.add(attTimeSlotObject);
                    }
                    excpAttAdjustBO.setAttTimeSlotArray(attTimeSlotArray);
                    attExceptionArray.add(excpAttAdjustBO);
                    attAdjustDataMap.put(attAdjustDataMapKey, attExceptionArray);
                    break;
                default:
                    break;
            }
        }
        return attAdjustDataMap;
    }
}

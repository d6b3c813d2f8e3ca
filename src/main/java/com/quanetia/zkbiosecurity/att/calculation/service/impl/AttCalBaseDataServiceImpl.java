package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonService;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttPersonSchDataMapUtils;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttShiftSchUtils;
import com.quanetia.zkbiosecurity.att.dto.AttDeptSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttGroupSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttHolidayDTO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTempSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 考勤计算-基础数据服务实现类
 */
@Service
@Transactional
public class AttCalBaseDataServiceImpl implements AttCalBaseDataService {

    @Autowired
    private AttCalculateApiFacadeService attCalculateApiFacadeService;
    @Autowired
    private AttCalPersonService attCalPersonService;
    @Autowired
    private AttCalBaseDataHelperService attCalBaseDataHelperService;

    /**
     * Get Att Person data map
     * You can specify the region to get data
     *
     * @param personIds Designated pers id array string.
     *                  (e.g 1,2,3....n)If personIds and deptIds are blank,it will get all person data including leave persons.
     *                  If personIds is not blank (priority),it will get the specified pers only.
     * @param deptIds   Designated dept id array string.
     *                  (e.g 1,2,3....n)If personIds is blank,it will get all person of specified depts including leave persons.
     * @return Pers map<pin, AttPersonItem>
     */
    @Override
    public Map<String, AttPersonItem> getBaseInitAttPerson(String personIds, String deptIds) {
        // Keyed by pin, so a later entry with the same pin replaces an earlier one. Leave persons
        // are added after active persons and so win on a clash.
        Map<String, AttPersonItem> attPersonDataMap = new HashMap<>();
        List<AttPersonItem> attPersonList = null;
        List<PersLeavePersonItem> persLeavePersonList = null;
        // With both filters blank, every active person and every leave person is loaded.
        if (StringUtils.isBlank(personIds) && StringUtils.isBlank(deptIds)) {
            attPersonList = attCalPersonService.getAllSimpleAttPersonItem();
            persLeavePersonList = attCalPersonService.getAllSimpleLeavePersonItem();
        } else {
            // personIds takes priority: when it is set, deptIds is ignored.
            if (StringUtils.isBlank(personIds)) {
                Collection<String> deptIdList = CollectionUtil.strToList(deptIds);
                attPersonList = attCalPersonService.getSimpleAttPersonItemByDeptIds(deptIdList);
                persLeavePersonList = attCalPersonService.getSimpleLeavePersonItemByDeptIds(deptIdList);
            } else {
                // No leave-person query runs on this path, so the result holds only what
                // getSimpleAttPersonItemByPersonIds returns.
                Collection<String> personIdList = CollectionUtil.strToList(personIds);
                attPersonList = attCalPersonService.getSimpleAttPersonItemByPersonIds(personIdList);
            }
        }

        // Null or empty query results are skipped, so this method returns an empty map rather than
        // failing.
        if (!CollectionUtil.isEmpty(attPersonList)) {
            attPersonList.forEach(attPerson -> attPersonDataMap.put(attPerson.getPersonPin(), attPerson));
        }
        if (!CollectionUtil.isEmpty(persLeavePersonList)) {
            persLeavePersonList.forEach(leavePerson -> {
                AttPersonItem attPersonItem = new AttPersonItem();
                attPersonItem.setPersonId(leavePerson.getId());
                attPersonItem.setPersonPin(leavePerson.getPin());
                attPersonItem.setPersonName(leavePerson.getName());
                attPersonItem.setPersonLastName(leavePerson.getLastName());
                attPersonItem.setDeptId(leavePerson.getDeptId());
                attPersonItem.setDeptCode(leavePerson.getDeptCode());
                attPersonItem.setDeptName(leavePerson.getDeptName());
                attPersonItem.setHireDate(leavePerson.getHireDate());
                attPersonItem.setLeaveDate(leavePerson.getLeaveDate());
                // A null attendance flag counts as false.
                attPersonItem.setIsAttendance(Objects.nonNull(leavePerson.getIsAttendance()) ? leavePerson.getIsAttendance().booleanValue() : false);
                // A blank group id becomes the literal "NOGROUP", so every leave person carries a
                // non-blank group key.
                String groupId = StringUtils.isBlank(leavePerson.getAttGroupId()) ? "NOGROUP" : leavePerson.getAttGroupId();
                attPersonItem.setGroupId(groupId);
                attPersonDataMap.put(attPersonItem.getPersonPin(), attPersonItem);
            });
        }

        return attPersonDataMap;
    }

    /**
     * Get Base Att Rule Data
     *
     * @return Map<String, String>
     */
    @Override
    public Map<String, String> getBaseInitAttRuleData() {
        return attCalculateApiFacadeService.getBaseInitAttRuleData();
    }

    /**
     * Get Att Holiday Data Map
     *
     * @param startDatetime Calculation cycle start datetime
     * @param endDatetime   Calculation cycle end datetime
     * @return Map<holiday date, holiday schedule>
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getBaseInitAttHoliday(Date startDatetime, Date endDatetime) {
        Map<String, List<AttPersonSchBO>> attHolidayDataMap = new HashMap<>();

        List<AttHolidayDTO> attHolidayList = attCalculateApiFacadeService.listHolidayBetweenDate(startDatetime, endDatetime);
        for (AttHolidayDTO attHoliday : attHolidayList) {
            // Both ends are cut back to the start of their day, and the loop includes the end day.
            // A holiday running from noon of one day to the morning of the day after next yields
            // three date keys.
            long startDateTime = AttDateUtils.getMinOfDay(attHoliday.getStartDatetime()).getTime();
            long endDateTime = AttDateUtils.getMinOfDay(attHoliday.getEndDatetime()).getTime();
            // Steps by one calendar day. Overlapping holidays put the same date
            // key again, so each date appears once in the map.
            for (long holidayTime = startDateTime; holidayTime <= endDateTime; holidayTime = DateUtils.addDays(new Date(holidayTime), 1).getTime()) {
                String holidayDateStr = AttDateUtils.sdfDateyMd.format(new Date(holidayTime));
                attHolidayDataMap.put(holidayDateStr, AttPersonSchDataMapUtils.initAttPersonSchDataMapValue("-70", "0"));
            }
        }
        return attHolidayDataMap;
    }

    /**
     * Get Att Time Slot Data Map
     *
     * @return Map<AttTimeSlot>
     */
    @Override
    public Map<String, AttTimeSlotCalDTO> getBaseInitAttTimeSlot() {
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap = new HashMap<>();

        List<AttTimeSlotCalDTO> attTimeSlotList = attCalculateApiFacadeService.getSimpleAllAttTimeSlot();
        // Keyed by time slot id; if an id repeats, the last one listed is kept.
        attTimeSlotList.stream().forEach(attTimeSlot -> {
            attTimeSlotDataMap.put(attTimeSlot.getId(), attTimeSlot);
        });

        return attTimeSlotDataMap;
    }

    /**
     * Get Att Shift Data Map
     *
     * @return Map<AttShift>,k:shift_id
     */
    @Override
    public Map<String, AttShiftCalDTO> getBaseInitAttShift() {
        Map<String, AttShiftCalDTO> attShiftDataMap = new HashMap<>();

        List<AttShiftCalDTO> attShiftList = attCalculateApiFacadeService.getSimpleAllAttShift();
        // Keyed by shift id; if an id repeats, the last one listed is kept.
        attShiftList.stream().forEach(attShift -> {
            attShiftDataMap.put(attShift.getId(), attShift);
        });

        return attShiftDataMap;
    }

    /**
     * Get Att Shift Sch Data Map
     *
     * @param startDate Calculate start date
     * @param endDate   Calculate end date
     * @return Map<AttShiftSchDataMapKey, Map<Long, List<String>>>
     */
    @Override
    public Map<String, Map<Long, List<String>>> getBaseInitAttShiftSchDataMap(Date startDate, Date endDate) {
        Map<String, Map<Long, List<String>>> attShiftSchDataMap = new HashMap<>();

        List<AttShiftCalDTO> attShiftList = attCalculateApiFacadeService.getSimpleAllAttShift();

        String baseRuleCrossDay = attCalculateApiFacadeService.getBaseSystemParamValueByName(AttRuleEnum.CrossDay.getKey());
        // A missing or blank cross-day parameter falls back to "0".
        if (!StringUtils.isNotBlank(baseRuleCrossDay)) {
            baseRuleCrossDay = "0";
        }

        // Dates are passed as epoch milliseconds, and the helper fills attShiftSchDataMap in
        // place.
        AttShiftSchUtils.initAttShiftSchDataMap(startDate.getTime(), endDate.getTime(), attShiftList, baseRuleCrossDay, attShiftSchDataMap);

        return attShiftSchDataMap;
    }

    /**
     * Get Att Group Sch Data Map
     *
     * @param startDate Calculate start date
     * @param endDate   Calculate end date
     * @return Map<AttPersonSchDataMapKey, AttAttPersonSchDataValue>
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getBaseInitAttGroupSch(Date startDate, Date endDate) {

        // Temporary schedules are fetched for the whole range with type code 0. The sibling
        // builders use 1 with department schedules and 2 on their own.
        List<AttTempSchDTO> attTempSchList = attCalculateApiFacadeService.getAttTempSchTypeAndDate((short) 0, startDate, endDate);

        // Group schedules are queried by end date only, unlike the temporary schedules above,
        // which use both bounds.
        List<AttGroupSchDTO> attGroupSchList = attCalculateApiFacadeService.getAttGroupSchByEndDate(endDate);

        // The department argument is null because only group and temporary schedules feed this
        // map.
        List<AttCommonSchBean> attCommonSchBeanList = attCalBaseDataHelperService.initAttCommonSchDataList(attGroupSchList, null, attTempSchList);

        Map<String, List<AttPersonSchBO>> attGroupSchDataMap = attCalBaseDataHelperService.initAttCommonSchDataMap(startDate, endDate, attCommonSchBeanList);

        return attGroupSchDataMap;
    }

    /**
     * Get Att Dept Sch Data Map
     *
     * @param startDate Calculate start date
     * @param endDate   Calculate end date
     * @return Map<AttPersonSchDataMapKey, AttAttPersonSchDataValue>
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getBaseInitAttDeptSch(Date startDate, Date endDate) {

        List<AttTempSchDTO> attTempSchList = attCalculateApiFacadeService.getAttTempSchTypeAndDate((short) 1, startDate, endDate);

        List<AttDeptSchDTO> attDeptSchList = attCalculateApiFacadeService.getAttDeptSchByEndDate(endDate);

        // The group argument is null because only department and temporary schedules feed this
        // map.
        List<AttCommonSchBean> attCommonSchBeanList = attCalBaseDataHelperService.initAttCommonSchDataList(null, attDeptSchList, attTempSchList);

        Map<String, List<AttPersonSchBO>> attDeptSchDataMap = attCalBaseDataHelperService.initAttCommonSchDataMap(startDate, endDate, attCommonSchBeanList);

        return attDeptSchDataMap;
    }

    /**
     * Get Att Person Temp Sch Data Map
     *
     * @param startDate Calculate start date
     * @param endDate   Calculate end date
     * @return Map<AttPersonSchDataMapKey, AttAttPersonSchDataValue>
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getBaseInitAttPersonTempSch(Date startDate, Date endDate) {

        List<AttTempSchDTO> attTempSchList = attCalculateApiFacadeService.getAttTempSchTypeAndDate((short) 2, startDate, endDate);

        // Only temporary schedules feed this map, so both group and department arguments are null.
        List<AttCommonSchBean> attCommonSchBeanList = attCalBaseDataHelperService.initAttCommonSchDataList(null, null, attTempSchList);

        Map<String, List<AttPersonSchBO>> attPersonTempSchDataMap = attCalBaseDataHelperService.initAttCommonSchDataMap(startDate, endDate, attCommonSchBeanList);

        return attPersonTempSchDataMap;
    }

}

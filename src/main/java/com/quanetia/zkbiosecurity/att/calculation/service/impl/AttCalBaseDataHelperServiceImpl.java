/*
 * Builds the schedules that attendance is calculated against. initAttCommonSchDataList flattens
 * group, department and temporary schedules into AttCommonSchBean objects. Group schedules plus
 * temporary ones are used when any group schedule exists, otherwise department plus temporary
 * ones, otherwise temporary ones alone. initAttCommonSchDataMap walks each bean day by day inside
 * the requested range and stores, under an "id or pin = date" key, the output of
 * sortShiftTimeSlotList. That method turns each shift into an AttPersonSchBO holding the day's
 * time slots, taken from maps that AttCalBaseDataService supplies.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataService;
import com.quanetia.zkbiosecurity.att.dto.AttDeptSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttGroupSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTempSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 考勤计算获取基础数据帮助类服务接口实现类
 * </p>
 *
 */

@Service
@Transactional
public class AttCalBaseDataHelperServiceImpl implements AttCalBaseDataHelperService{
    
    /**
     * Supplies the time slot map and the shift-to-day-to-slot-ids map that initAttCommonSchDataMap
     * reads once per call.
     */
    @Autowired
    private AttCalBaseDataService attCalBaseDataService;
    

    /**
     * 合并排班数据（分组排班，部门排班，临时排班）（初始化考勤共同排班数据集合）
     */
    @Override
    public List<AttCommonSchBean> initAttCommonSchDataList(List<AttGroupSchDTO> attGroupSchList, List<AttDeptSchDTO> attDeptSchList, 
                                                           List<AttTempSchDTO> attTempSchList) {
        
        // Group or department beans come first and temporary beans after them, which lets the
        // later map puts of temporary schedules win.
        List<AttCommonSchBean> attCommonSchBeanList = new ArrayList<AttCommonSchBean>();
        AttCommonSchBean attCommonSchBean = null;
        Set<AttShiftItem> attShiftItem = null;
        
        // 以下代码逻辑基于分组排班优先级高于部门排班
        // 若存在分组排班数据，则从分组排班，临时排班查询；否则从部门排班和临时排班查询
        if (!CollectionUtil.isEmpty(attGroupSchList)) {
            // 获取分组排班数据
            for (AttGroupSchDTO attGroupSch : attGroupSchList) {
                
                // Copying into a LinkedHashSet keeps the copied order and drops shifts that are
                // equal under AttShiftItem.equals.
                attShiftItem = new LinkedHashSet<AttShiftItem>(ModelUtil.copyListProperties(attGroupSch.getAttShiftSet(), AttShiftItem.class));
                
                // Group schedule beans are keyed by group id.
                attCommonSchBean = new AttCommonSchBean(attGroupSch.getGroupId(), attGroupSch.getStartDate(),
                                                        attGroupSch.getEndDate(), attGroupSch.getAttendanceMode(),
                                                        attGroupSch.getOvertimeMode(), attGroupSch.getOvertimeRemark(), attShiftItem);
                
                attCommonSchBeanList.add(attCommonSchBean);
            }
            
            // 获取临时排班数据
            for (AttTempSchDTO attTempSch : attTempSchList) {
                
                // attTempSchList must not be null in any branch, because the enhanced for throws
                // NullPointerException on null.
                attShiftItem = new LinkedHashSet<AttShiftItem>(ModelUtil.copyListProperties(attTempSch.getAttShiftSet(), AttShiftItem.class));
                
                // In the group branch, temporary schedules take their group id, so they line up
                // with the group beans' keys.
                attCommonSchBean = new AttCommonSchBean(attTempSch.getGroupId(), attTempSch.getStartDate(),
                                                        attTempSch.getEndDate(), attTempSch.getAttendanceMode(),
                                                        attTempSch.getOvertimeMode(), attTempSch.getOvertimeRemark(), attShiftItem);
                attCommonSchBeanList.add(attCommonSchBean);
            }
        } else if (!CollectionUtil.isEmpty(attDeptSchList)) {
            // 获取部门排班数据
            for (AttDeptSchDTO attDeptSch : attDeptSchList) {
                
                attShiftItem = new LinkedHashSet<AttShiftItem>(ModelUtil.copyListProperties(attDeptSch.getAttShiftSet(), AttShiftItem.class));
                
                // Department schedule beans are keyed by department id.
                attCommonSchBean = new AttCommonSchBean(attDeptSch.getDeptId(), attDeptSch.getStartDate(),
                                                        attDeptSch.getEndDate(), attDeptSch.getAttendanceMode(),
                                                        attDeptSch.getOvertimeMode(), attDeptSch.getOvertimeRemark(), attShiftItem);
                
                attCommonSchBeanList.add(attCommonSchBean);
            }
            
            // 获取临时排班数据
            for (AttTempSchDTO attTempSch : attTempSchList) {
                
                attShiftItem = new LinkedHashSet<AttShiftItem>(ModelUtil.copyListProperties(attTempSch.getAttShiftSet(), AttShiftItem.class));
                
                // In the department branch, temporary schedules take their department id instead.
                attCommonSchBean = new AttCommonSchBean(attTempSch.getDeptId(), attTempSch.getStartDate(),
                                                        attTempSch.getEndDate(), attTempSch.getAttendanceMode(),
                                                        attTempSch.getOvertimeMode(), attTempSch.getOvertimeRemark(), attShiftItem);
                
                attCommonSchBeanList.add(attCommonSchBean);
            }
        } else {
            // 获取临时排班数据
            for (AttTempSchDTO attTempSch : attTempSchList) {
                
                attShiftItem = new LinkedHashSet<AttShiftItem>(ModelUtil.copyListProperties(attTempSch.getAttShiftSet(), AttShiftItem.class));
                
                // With neither group nor department schedules, only temporary schedules apply, and
                // they take the id of their person, group or department.
                attCommonSchBean = new AttCommonSchBean(ObjectUtils.firstNonNull(attTempSch.getPersonId(), attTempSch.getGroupId(), attTempSch.getDeptId()), attTempSch.getStartDate(),
                                                        attTempSch.getEndDate(), attTempSch.getAttendanceMode(),
                                                        attTempSch.getOvertimeMode(), attTempSch.getOvertimeRemark(), attShiftItem);
                
                attCommonSchBeanList.add(attCommonSchBean);
            }
        }
        
        return attCommonSchBeanList;
    }

    
    /**
     * 初始化考勤共同排班数据Map集合
     */
    @Override
    public Map<String, List<AttPersonSchBO>> initAttCommonSchDataMap(Date startDate, Date endDate, List<AttCommonSchBean> attCommonSchBeanList) {
        
        // Keys are the bean's id or pin, "=", then the day formatted with AttDateUtils.sdfDateyMd;
        // values are that day's per-shift entries.
        Map<String, List<AttPersonSchBO>> attCommonSchDataMap = new HashMap<String, List<AttPersonSchBO>>();
        
        // 获取需要计算的考勤时段
        Map<String, AttTimeSlotCalDTO> attTimeSlotMap = attCalBaseDataService.getBaseInitAttTimeSlot();
        // 获取考勤班次排班数据
        Map<String, Map<Long, List<String>>> attShiftSchDataMap = attCalBaseDataService.getBaseInitAttShiftSchDataMap(startDate, endDate);
        
        StringBuilder attCommonSchDataMapKey = null;
        List<AttPersonSchBO> attCommonSchDataMapValue = new ArrayList<AttPersonSchBO>();
        
        long attSchEndDateLong = 0L;
        long startDateLong = 0L;
        long endDateLong = 0L;
        long attDateLong = 0L;
        
        for (AttCommonSchBean attCommonSchBean : attCommonSchBeanList) {
            
            // A null end date means the schedule is open-ended, and the clamp below then limits it
            // to endDate.
            attSchEndDateLong = attCommonSchBean.getEndDate() == null ? Long.MAX_VALUE : attCommonSchBean.getEndDate().getTime();
            
            // Clamps the schedule to the requested range: a schedule from the 1st to the 31st with
            // a range from the 10th to the 15th loops over the 10th through the 15th. If the
            // clamped start is after the clamped end, no days are added. The start dates must be
            // non-null.
            startDateLong = attCommonSchBean.getStartDate().getTime() < startDate.getTime() ? startDate.getTime() : attCommonSchBean.getStartDate().getTime();
            endDateLong = attSchEndDateLong > endDate.getTime() ? endDate.getTime() : attSchEndDateLong;
            
            // Steps by one calendar day. The same long value is later the exact lookup key in
            // attShiftSchDataMap, so those keys must sit on the same midnights.
            for (attDateLong = startDateLong; attDateLong <= endDateLong; attDateLong = DateUtils.addDays(new Date(attDateLong), 1).getTime()) {
                // 构建考勤共同排班数据Map集合key值
                attCommonSchDataMapKey = new StringBuilder();
                // Two beans with the same id and day build the same key, so the later bean's entry
                // replaces the earlier one's.
                attCommonSchDataMapKey.append(attCommonSchBean.getKeyOfIdOrPin()).append(AttCalculationConstant.KEY_CONNECTOR)
                                      .append(AttDateUtils.sdfDateyMd.format(attDateLong));
                
                // 将对应ID或pin的参数编排后的人员班次放入排班map中
                attCommonSchDataMapValue = sortShiftTimeSlotList(attDateLong, attCommonSchBean, attShiftSchDataMap, attTimeSlotMap);
                
                // Every day in range gets an entry, even when no shift has slots on it.
                attCommonSchDataMap.put(attCommonSchDataMapKey.toString(), attCommonSchDataMapValue);
            }
        }
        
        return attCommonSchDataMap;
    }
    

    /**
     * 编排对应排班的人员班次
     * @param attDateLong 考勤日
     * @param attCommonSchBean 考勤共同排班
     * @param attShiftSchDataMap 考勤班次排班
     * @param attTimeSlotMap 考勤时段
     * @return 考勤共同排班时段排序结果
     */
    public List<AttPersonSchBO> sortShiftTimeSlotList(long attDateLong,
                                                         AttCommonSchBean attCommonSchBean, Map<String, Map<Long, List<String>>> attShiftSchDataMap,
                                                         Map<String, AttTimeSlotCalDTO> attTimeSlotMap) {
        // 定义班次时段相关数据对象
        Short periodType = null;
        String toWorkTime = null;
        String offWorkTime = null;
        AttTimeSlotCalDTO attTimeSlot = null;
        List<String> attTimeSlotIdList = null;
        Map<Long, List<String>> attDateMap = null;
        // 定义班次数据对象
        Set<AttShiftItem> attShiftSet = attCommonSchBean.getAttShiftSet();
        // One entry per shift, in the shift set's iteration order.
        List<AttPersonSchBO> attShiftArray = new ArrayList<AttPersonSchBO>();
        AttPersonSchBO attPersonSchBO = null;
        // 定义班次时段数据对象
        List<AttTimeSlotBO> attTimeSlotArray = null;
        AttTimeSlotBO attTimeSlotBO = null;
        
        // 给班次Obj添加考勤模式，加班模式，加班区别
        for (AttShiftItem attShift : attShiftSet) {
            
            attPersonSchBO = new AttPersonSchBO();
            attTimeSlotArray = new ArrayList<AttTimeSlotBO>();
            
            attPersonSchBO.setAttendanceMode(attShift.getAttendanceMode());
            attPersonSchBO.setOvertimeMode(attShift.getOvertimeMode());
            // The shift's overtime sign is stored as the entry's overtime remark.
            attPersonSchBO.setOvertimeRemark(attShift.getOvertimeSign());
            attPersonSchBO.setAttShiftId(attShift.getId());
            
            // Maps shift id to day millis to slot ids; the day key must equal attDateLong exactly.
            attDateMap = attShiftSchDataMap.get(attShift.getId());
            // 如果对应的人员班次排班为空，则初始排班数据为空
            if (null == attDateMap) {
                // A shift with no schedule data is treated as having no days.
                attDateMap = new HashMap<Long, List<String>>();
            }
            
            attTimeSlotIdList = attDateMap.get(attDateLong);
            // 如果对应班次时段的为空，则为默认无排班数据
            if (null == attTimeSlotIdList) {
                attTimeSlotIdList = new ArrayList<String>();
                // No entry for this day gives type "0" and no slots. Any entry, even an empty
                // list, gives "100".
                attPersonSchBO.setAttExceptionSchType(AttCalculationConstant.AttExceptionSchType.SCHEDULING_AND_REST);
            } else {
                attPersonSchBO.setAttExceptionSchType(AttCalculationConstant.AttExceptionSchType.ARRIVE);
            }
            
            for (String timeSlotId : attTimeSlotIdList) {
                
                // Every scheduled slot id must be in attTimeSlotMap, and every period type must be
                // non-null; otherwise the calls below throw NullPointerException.
                attTimeSlot = attTimeSlotMap.get(timeSlotId);
                
                attTimeSlotBO = new AttTimeSlotBO();
                attTimeSlotBO.setAttTimeSlotId(timeSlotId);
                // 上下班时间初始为空
                attTimeSlotBO.setToWorkTime("");
                attTimeSlotBO.setOffWorkTime("");
                
                // Type 0 uses the to-work and off-work times; any other type uses the sign-in
                // start and sign-off end times.
                periodType = attTimeSlot.getPeriodType();
                // 时段类型为0时取上下班时间，否则取开始签到与结束签退时间
                toWorkTime = (0 == periodType.shortValue()) ? attTimeSlot.getToWorkTime() : attTimeSlot.getStartSignInTime();
                offWorkTime = (0 == periodType.shortValue()) ? attTimeSlot.getOffWorkTime() : attTimeSlot.getEndSignOffTime();

                // 补充跨天字段
                String isInterDay = toWorkTime.compareTo(offWorkTime) >= 0 ? AttCalculationConstant.IsInterDay.THE_INTER_DAY : AttCalculationConstant.IsInterDay.THE_SAME_DAY;
                // Compared as strings: "22:00" against "06:00" compares greater and gives "1", and
                // equal times also give "1".
                attTimeSlotBO.setIsInterDay(isInterDay);
                
                attTimeSlotArray.add(attTimeSlotBO);
            }
            
            // The slot array is set even when empty, so later readers get an empty list rather
            // than null.
            attPersonSchBO.setAttTimeSlotArray(attTimeSlotArray);
            attShiftArray.add(attPersonSchBO);
            
        }
        
        return attShiftArray;
    }
}

/*
 * Recalculates attendance records for selected people over a date range. calculate checks both
 * date strings and resolves the list of pins to process. It loads base tables and exception
 * records once, into two String-keyed maps, and then sends the pins through batchAttRecordCalc in
 * groups of up to 50. Each batch loads card punches and builds schedules. It then matches punches
 * to schedules, analyses them into record items, and replaces the stored records for those pins
 * and dates. The two maps are built before the loop, and the same instances are passed to every
 * batch, so that data is read once per call rather than once per batch.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttAdjustBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttClassBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttSignBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttClassTypeEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalAnalysisDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalCardDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalExcpDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonSchService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalProviderService;
import org.springframework.util.Assert;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AttCalProviderServiceImpl implements AttCalProviderService {
    
    private static final Logger logger = LoggerFactory.getLogger(AttCalProviderServiceImpl.class);

    /**
     * 考勤人员服务类
     */
    @Autowired
    private AttCalPersonService attCalPersonService;
    
    /**
     * 考勤异常数据服务类
     */
    @Autowired
    private AttCalExcpDataService attCalExcpDataService;
    
    /**
     * 考勤基础数据服务类
     */
    @Autowired
    private AttCalBaseDataService attCalBaseDataService;
    
    /**
     * 考勤处理刷卡记录服务类
     */
    @Autowired
    private AttCalCardDataService attCalCardDataService;
    
    /**
     * 考勤处理排班服务类
     */
    @Autowired
    private AttCalPersonSchService attCalPersonSchService;
    
    /**
     * 考勤分析数据服务类
     */
    @Autowired
    private AttCalAnalysisDataService attCalAnalysisDataService;
    
    /**
     * 考勤记录服务类
     */
    @Autowired
    private AttCalculateApiFacadeService attCalculateApiFacadeService;
    
    /**
     * Both date strings must be non-blank; otherwise the call fails before any service is queried.
     * The number of pins processed comes from the pin list, not from the person count.
     */
    @Override
    public void calculate(String personIds, String deptIds, String startDateStr, String endDateStr) {
    	
    	// The start and end markers are logged at error level, so they still appear when lower
    	// levels are filtered out.
    	logger.error("--------------------AttCalculationApi Begin --------------------");
        // Assert.notNull(null, ...) always throws IllegalArgumentException, so a blank start date
        // ends the call here with this message.
        if (StringUtils.isBlank(startDateStr)) {
            Assert.notNull(null, "beginDate is not null···");
        }
        
        // Same pattern as the start date: a blank end date throws IllegalArgumentException.
        if (StringUtils.isBlank(endDateStr)) {
            Assert.notNull(null, "endDate is not null···");
        }
        
        // These two Dates bound every later load: base data, exception data, card data and the
        // record delete all use the same range.
        Date startDate = AttDateUtils.getMinOfDay(startDateStr);
        Date endDate = AttDateUtils.getMaxOfDay(endDateStr);
        
        // 初始化人员总数
        int personTotal = this.countAttPersonAndLeave(personIds, deptIds);
        
        // 初始化人员tyPin
        List<String> filterPinList = this.getAttPersonPinAndLeavePin(personIds, deptIds);
        // The loop below is bounded by the pin list size, so the count from countAttPersonAndLeave
        // is overwritten. If the list holds 2 pins, personTotal is 2 whatever the count was.
        personTotal = filterPinList.size();
        
        // 1.获取基础信息，并放在map中
        Map<String, Object> attBaseDataMap = this.initAttBaseDataMap(personIds, deptIds, startDate, endDate);
        
        // 2.获取异常数据，并放在map中
        Map<String, Object> attExceptionDataMap = this.initAttExceptionDataMap(null, startDate, endDate, attBaseDataMap);
        
        // 3.50人为一组，再循环处理
        int toIndex = personTotal < 50 ? personTotal : 50;
        // Example with 120 pins: the batches cover 0..50, then 50..100, then 100..120, and the
        // loop stops at fromIndex 150. With 30 pins there is one batch, 0..30. With 0 pins the
        // loop body never runs and nothing is deleted or saved.
        for (int fromIndex = 0; fromIndex < personTotal; fromIndex += 50) {
        	// Copying the subList into a new ArrayList gives each batch its own list, detached
        	// from filterPinList.
        	List<String> subPersonPinList = Lists.newArrayList(filterPinList.subList(fromIndex, toIndex));
        	batchAttRecordCalc(startDate, endDate, subPersonPinList, attBaseDataMap, attExceptionDataMap);
        	// toIndex advances by 50 but is clamped to personTotal, so the last batch's subList
        	// never runs past the end of the list.
        	toIndex = ((toIndex + 50) < personTotal) ? (toIndex + 50) : personTotal;
        }
        
        logger.error("--------------------AttCalculationApi End --------------------");
    }
    
    /**
     * 获取考勤基础数据并放在缓存
     * @param personIds		人员ID
     * @param deptIds		部门ID
     * @param startDate		开始时间
     * @param endDate		结束时间
     * @return
     */
    public Map<String, Object> initAttBaseDataMap(String personIds, String deptIds, 
    		Date startDate, Date endDate) {
    	// A new map is built for every call; its values are stored as Object, so each reader must
    	// cast an entry back to the type declared below.
    	Map<String, Object> attBaseDataMap = new HashMap<>();
    	
    	// 考勤人员表
    	Map<String, AttPersonItem> baseInitAttPerson = this.attCalBaseDataService.getBaseInitAttPerson(personIds, deptIds);
    	// 考勤规则表
    	Map<String, String> baseInitAttRuleData = this.attCalBaseDataService.getBaseInitAttRuleData();
    	// 考勤节假日类型
    	Map<String, List<AttPersonSchBO>> baseInitAttHoliday = this.attCalBaseDataService.getBaseInitAttHoliday(startDate, endDate);
    	// 考勤时段表
    	Map<String, AttTimeSlotCalDTO> baseInitAttTimeSlot = this.attCalBaseDataService.getBaseInitAttTimeSlot();
    	// 考勤班次表
    	Map<String, AttShiftCalDTO> baseInitAttShift = this.attCalBaseDataService.getBaseInitAttShift();
    	// 班次时间段对应表
    	Map<String, Map<Long, List<String>>> baseInitAttShiftSchDataMap = this.attCalBaseDataService.getBaseInitAttShiftSchDataMap(startDate, endDate);
    	// 排班组
    	Map<String, List<AttPersonSchBO>> baseAttGroupSch = this.attCalBaseDataService.getBaseInitAttGroupSch(startDate, endDate);
    	// 考勤部门排班
    	Map<String, List<AttPersonSchBO>> baseAttDeptSch = this.attCalBaseDataService.getBaseInitAttDeptSch(startDate, endDate);
    	// 人员临时排班
    	Map<String, List<AttPersonSchBO>> baseAttPersonTempSch = this.attCalBaseDataService.getBaseInitAttPersonTempSch(startDate, endDate);
    	
    	// 放入缓存
    	attBaseDataMap.put("attPersonData", baseInitAttPerson);
    	// For example, attShiftSchData must be read back as Map<String, Map<Long, List<String>>>
    	// and attRuleData as Map<String, String>.
    	attBaseDataMap.put("attRuleData", baseInitAttRuleData);
    	attBaseDataMap.put("attHolidayData", baseInitAttHoliday);
    	attBaseDataMap.put("attTimeSlotData", baseInitAttTimeSlot);
    	attBaseDataMap.put("attShiftData", baseInitAttShift);
    	attBaseDataMap.put("attShiftSchData", baseInitAttShiftSchDataMap);
    	attBaseDataMap.put("attGroupSchData", baseAttGroupSch);
    	attBaseDataMap.put("attDeptSchData", baseAttDeptSch);
    	attBaseDataMap.put("attPersonTempSchData", baseAttPersonTempSch);
    	
    	// Holds nine entries, one per load above. The holiday and schedule entries are limited to
    	// the given date range; the rule, time-slot and shift entries are loaded without a range.
    	return attBaseDataMap;
    }
    
    /**
     * 获取异常数据并放在缓存
     * @param personPin		人员pin
     * @param startDate		开始时间
     * @param endDate		结束时间
     * @param attBaseDataMap	基础参数
     * @return
     */
    public Map<String, Object> initAttExceptionDataMap(String personPin, Date startDate, Date endDate, Map<String, Object> attBaseDataMap) {
    	// personPin is passed unchanged to every exception lookup. calculate passes null, so these
    	// maps are built once for the whole run and are not narrowed to any batch.
    	Map<String, Object> attExceptionDataMap = new HashMap<>();
    	
    	// 1.签卡记录
    	Map<String, List<ExcpAttSignBO>> initAttSignDataMap = this.attCalExcpDataService.initAttSignDataMap(personPin, startDate, endDate);
    	// 2.请假资料
    	Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap = this.attCalExcpDataService.initAttLeaveDataMap(personPin, startDate, endDate);
    	// 3.公出资料
    	Map<String, List<ExcpAttTripBO>> attTripDataMap = this.attCalExcpDataService.initAttTripDataMap(personPin, startDate, endDate);
    	// 4.外出资料
    	Map<String, List<ExcpAttOutBO>> attOutDataMap = this.attCalExcpDataService.initAttOutDataMap(personPin, startDate, endDate);
    	// 5.加班资料
    	Map<String, List<ExcpAttOvertimeBO>> attOvertimeDataMap = this.attCalExcpDataService.initAttOvertimeDataMap(personPin, startDate, endDate);
    	// 6.调换班/调班/替班
    	Map<String, List<ExcpAttAdjustBO>> attAdjustDataMap = this.attCalExcpDataService.initAttAdjustDataMap(personPin, startDate, endDate, attBaseDataMap);
    	// 7.同日临时调班
    	Map<String, List<ExcpAttClassBO>> attClassDataMap = this.attCalExcpDataService.initAttClassDataMap(personPin, startDate, endDate, AttClassTypeEnum.SameDate.getValue(), attBaseDataMap);
    	// attClassDataMap is reassigned for each class type, so each result must be stored right
    	// after it is loaded. Moving these puts to the end would store only the TwoSwap map under
    	// all three keys.
    	attExceptionDataMap.put("attClassSameDateData", attClassDataMap);
    	// 8.两日临时调班
    	attClassDataMap = this.attCalExcpDataService.initAttClassDataMap(personPin, startDate, endDate, AttClassTypeEnum.DiffDate.getValue(), attBaseDataMap);
    	attExceptionDataMap.put("attClassDiffDateData", attClassDataMap);
    	// 9.指定人员临时调班
    	attClassDataMap = this.attCalExcpDataService.initAttClassDataMap(personPin, startDate, endDate, AttClassTypeEnum.TwoSwap.getValue(), attBaseDataMap);
    	attExceptionDataMap.put("attClassPersonData", attClassDataMap);
    	
    	// The remaining six entries have distinct keys, so their put order does not matter.
    	attExceptionDataMap.put("attSignData", initAttSignDataMap);
    	attExceptionDataMap.put("attLeaveData", attLeaveDataMap);
    	attExceptionDataMap.put("attTripData", attTripDataMap);
    	attExceptionDataMap.put("attOutData", attOutDataMap);
    	attExceptionDataMap.put("attOvertimeData", attOvertimeDataMap);
    	attExceptionDataMap.put("attAdjustData", attAdjustDataMap);
    	
    	// Ends with nine entries: three temporary class-change maps, one per class type, plus
    	// sign, leave, trip, out, overtime and adjust.
    	return attExceptionDataMap;
    }
    
    /**
     * 批量处理考勤
     * @param startDate
     * @param endDate
     * @param subPersonPinList
     * @param attBaseDataMap
     * @param attExceptionDataMap
     */
    public void batchAttRecordCalc(Date startDate, Date endDate, List<String> subPersonPinList,
    		Map<String, Object> attBaseDataMap, Map<String, Object> attExceptionDataMap) {
    	// 1.处理刷卡数据
		Map<String, List<String>> attTransactionDataMap = this.attCalCardDataService.initAttTransactionDataMap(subPersonPinList, startDate, endDate, attExceptionDataMap);
		
		// 2.处理排班数据
		Map<String, List<AttPersonSchBO>> attPersonSchDataMap = attCalPersonSchService.fillPersonSchDataMap(subPersonPinList, startDate, endDate, attExceptionDataMap, attBaseDataMap);
		
		// 3.处理刷卡数据和排班数据的对应关系
		Map<String, AttPersonSchBO> fillCardDataResMap = this.attCalCardDataService.foreachAttPersonSchDataMap(attBaseDataMap, attPersonSchDataMap, attTransactionDataMap);
		
		// 4.分析每条记录
		List<AttRecordItem> attRecordItemList = attCalAnalysisDataService.analysisPersonSchData(fillCardDataResMap, attBaseDataMap, attExceptionDataMap);
		
		// 5.保存考勤记录
		this.attCalculateApiFacadeService.deleteAttRecordByPersonPinsAndDates(subPersonPinList, startDate, endDate);
		// The delete must come before the save. In the reverse order, the delete would remove
		// records just saved for these pins and dates.
		this.attCalculateApiFacadeService.saveAttRecord(attRecordItemList);
    }
    
    /**
     * 获取计算总人数
     * @param personIds		人员ID
     * @param deptIds		部门ID
     * @return
     */
    public int countAttPersonAndLeave(String personIds, String deptIds) {
    	// 如果为全部计算，获取总人数
    	if (StringUtils.isBlank(personIds) && StringUtils.isBlank(deptIds)) {
    		// The two counts are unboxed and summed. For example, 40 persons plus 5 leave persons
    		// gives 45.
    		Integer personCount = this.attCalPersonService.getAllPersonCount();
    		Integer leavePerson = this.attCalPersonService.getAllPersonLeaveCount();
    		return personCount + leavePerson;
    	} else if (StringUtils.isBlank(personIds) && StringUtils.isNotBlank(deptIds)) {// 如果计算规则包含部门，根据部门获取人员数
    		// deptIds is turned into a collection, and both the person count and the leave count
    		// are taken for those departments.
    		Collection<String> deptIdsList = CollectionUtil.strToList(deptIds);
    		Integer personCout = this.attCalPersonService.getPersonCountByDeptIds(deptIdsList);
    		Integer leavePersonCount = this.attCalPersonService.getPersonLeaveCountByDeptIds(deptIdsList);
    		// Like the first branch, this total is the sum of current and leave persons, here for
    		// the given departments.
    		return personCout + leavePersonCount;
    	} else {
    		// 如果计算规则包含人员，直接按照人员数计算
    		return  personIds.split(",").length;
    	}
    }
    
    /**
     * 获取考勤人员,以及离职人员
     * @param personIds		人员ID
     * @param deptIds		部门ID
     * @return
     */
    public List<String> getAttPersonPinAndLeavePin(String personIds, String deptIds) {
    	// 获取人员tyPin
    	List<String> filterPinList = this.attCalPersonService.getfilterPersonPinList(personIds, deptIds);
    	// calculate slices this list from 0 up to its own size, in batches of up to 50 pins.
    	return filterPinList;
    }

}

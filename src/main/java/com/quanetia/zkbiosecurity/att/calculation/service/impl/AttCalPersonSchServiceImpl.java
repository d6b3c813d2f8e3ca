/*
 * Builds, for each person PIN and each day of the requested range, the schedule record list that
 * attendance calculation uses, keyed as "pin=date". Each day is filled in layers, where every
 * later layer replaces the entry: a group or department schedule (in the order chosen by the
 * FindSchSort parameter), then a temporary personal schedule, then a "-10" placeholder if nothing
 * matched, then adjustments, then class changes, then holidays. Entries taken from the shared
 * group, department and temporary maps go through deepClone, so editing one person's day does not
 * touch the lists reused for other people and days.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttAdjustBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttClassBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonSchService;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttPersonSchDataMapUtils;
import com.quanetia.zkbiosecurity.att.calculation.utils.PutSetExceptionUtils;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AttCalPersonSchServiceImpl implements AttCalPersonSchService {

	@Autowired
	private AttPersonService attPersonService;

	@Autowired
	private AttCalculateApiFacadeService attCalculateApiFacadeService;

	@Override
	public Map<String, List<AttPersonSchBO>> fillPersonSchDataMap(List<String> filterPinList, Date startDate,
			Date endDate, Map<String, Object> attExcpDataMap, Map<String, Object> baseDataMap) {
		// LinkedHashMap keeps insertion order, so entries come out grouped by person in
		// filterPinList order and, within a person, by ascending day.
		Map<String, List<AttPersonSchBO>> attPersonSchDataMap = new LinkedHashMap<>();
		String groupId = "-1";
		String deptId = "-1";
		String tempSchPersonId = "-1";
		// A blank parameter falls back to "0"; any value other than FindSchSort's value one
		// selects the department-first lookup in the loop.
		String baseRuleFindSchSort = attCalculateApiFacadeService
				.getBaseSystemParamValueByName(AttRuleEnum.FindSchSort.getKey());
		if (StringUtils.isBlank(baseRuleFindSchSort)) {
			baseRuleFindSchSort = "0";
		}

		Date hireDate = null;
		Date leaveDate = null;

		String attPersonSchDataMapKeyOfDate = null;
		String attPersonSchDataMapKey = null;
		String attGroupSchKey = null;
		String attDeptSchKey = null;
		// Every map read here must be present under its key, because the loop calls containsKey
		// and get on each one without a null check.
		Map<String, AttPersonItem> attPersonDataMap = (Map<String, AttPersonItem>) baseDataMap.get("attPersonData");
		Map<String, List<AttPersonSchBO>> attHolidayDataMap = (Map<String, List<AttPersonSchBO>>) baseDataMap
				.get("attHolidayData");
		Map<String, List<AttPersonSchBO>> attGroupSchDataMap = (Map<String, List<AttPersonSchBO>>) baseDataMap
				.get("attGroupSchData");
		Map<String, List<AttPersonSchBO>> attDeptSchDataMap = (Map<String, List<AttPersonSchBO>>) baseDataMap
				.get("attDeptSchData");
		Map<String, List<AttPersonSchBO>> attPersonTempSchDataMap = (Map<String, List<AttPersonSchBO>>) baseDataMap
				.get("attPersonTempSchData");

		Map<String, List<ExcpAttAdjustBO>> attAdjustDataMap = (Map<String, List<ExcpAttAdjustBO>>) attExcpDataMap
				.get("attAdjustData");
		Map<String, List<ExcpAttClassBO>> attClassSameDataMap = (Map<String, List<ExcpAttClassBO>>) attExcpDataMap
				.get("attClassSameDateData");
		Map<String, List<ExcpAttClassBO>> attClassDiffDataMap = (Map<String, List<ExcpAttClassBO>>) attExcpDataMap
				.get("attClassDiffDateData");
		Map<String, List<ExcpAttClassBO>> attClassPersonDataMap = (Map<String, List<ExcpAttClassBO>>) attExcpDataMap
				.get("attClassPersonData");

		Long startDateLong = 0L;
		Long endDateLong = 0L;
		AttPersonItem attPersonItem = null;
		for (String personPin : filterPinList) {
			// A person missing from the preloaded map is looked up through the service; a PIN
			// found in neither place is skipped and gets no entries at all.
			attPersonItem = attPersonDataMap.get(personPin);

			if (Objects.isNull(attPersonItem)) {
				attPersonItem = attPersonService.getItemByPersonPin(personPin);

				if (Objects.isNull(attPersonItem)) {
					continue;
				}
			}

			// The group is reset for each person, and a blank or "NOGROUP" value becomes "-1",
			// which groupSchFirst and deptSchFirst treat as having no group.
			groupId = "-1";
			if (StringUtils.isNotBlank(attPersonItem.getGroupId()) && !"NOGROUP".equals(attPersonItem.getGroupId())) {
				groupId = attPersonItem.getGroupId();
			}
			deptId = attPersonItem.getDeptId();
			tempSchPersonId = attPersonItem.getPersonId();
			hireDate = attPersonItem.getHireDate();
			// The range is narrowed to the later of hire date and startDate, and to the earlier of
			// leave date and endDate. For example, with a range of the 1st to the 31st, a hire on
			// the 10th and a leave on the 20th, only days 10 to 20 are built; if the hire is after
			// the leave, the loop does not run.
			startDateLong = hireDate == null ? startDate.getTime()
					: (hireDate.getTime() > startDate.getTime() ? hireDate.getTime() : startDate.getTime());
			leaveDate = attPersonItem.getLeaveDate();
			endDateLong = leaveDate == null ? endDate.getTime()
					: (endDate.getTime() > leaveDate.getTime() ? leaveDate.getTime() : endDate.getTime());
			// Stepping by a calendar day keeps the time of day of the start. For example, a start at
			// day 3 10:00 with an end at day 5 09:00 covers only days 3 and 4.
			for (Long attDateLong = startDateLong; attDateLong <= endDateLong; attDateLong = DateUtils
					.addDays(new Date(attDateLong), 1).getTime()) {

				// Person, group and department keys all use the same "id=date" form, so they must
				// match the keys used to build the base maps.
				attPersonSchDataMapKeyOfDate = AttDateUtils.sdfDateyMd.format(attDateLong);
				attPersonSchDataMapKey = String.format("%s=%s", personPin, attPersonSchDataMapKeyOfDate);
				attGroupSchKey = String.format("%s=%s", groupId, attPersonSchDataMapKeyOfDate);
				attDeptSchKey = String.format("%s=%s", deptId, attPersonSchDataMapKeyOfDate);

				if (AttRuleEnum.FindSchSort.getValueOne().equals(baseRuleFindSchSort)) {
					groupSchFirst(attPersonSchDataMap, groupId, attPersonSchDataMapKey, attGroupSchKey, attDeptSchKey,
							attGroupSchDataMap, attDeptSchDataMap);
				} else {
					deptSchFirst(attPersonSchDataMap, groupId, attPersonSchDataMapKey, attGroupSchKey, attDeptSchKey,
							attGroupSchDataMap, attDeptSchDataMap);
				}

				// The temporary schedule is keyed by person id rather than PIN, and it is applied
				// after the group/department step so that it replaces that result.
				String attTempSchKey = String.format("%s=%s", tempSchPersonId, attPersonSchDataMapKeyOfDate);
				tempSchChange(attPersonSchDataMap, attPersonSchDataMapKey, attTempSchKey, attPersonTempSchDataMap);

				// The "-10" placeholder marks a day with no real schedule; the holiday step below
				// checks for this value.
				if (!attPersonSchDataMap.containsKey(attPersonSchDataMapKey)) {
					attPersonSchDataMap.put(attPersonSchDataMapKey,
							AttPersonSchDataMapUtils.initAttPersonSchDataMapValue("-10", "0"));
				}

				// Adjustments, same-date class changes, different-date class changes and person
				// class changes are applied in this order, and each replaces the whole entry, so
				// the last matching map wins.
				if (attAdjustDataMap.containsKey(attPersonSchDataMapKey)) {
					List<ExcpAttAdjustBO> attAdjustDataValue = attAdjustDataMap.get(attPersonSchDataMapKey);
					attPersonSchDataMap.put(attPersonSchDataMapKey,
							PutSetExceptionUtils.attAdjustDataValueTOPersonSch(attAdjustDataValue));
				}

				if (attClassSameDataMap.containsKey(attPersonSchDataMapKey)) {
					List<ExcpAttClassBO> excpAttClassBOList = attClassSameDataMap.get(attPersonSchDataMapKey);
					attPersonSchDataMap.put(attPersonSchDataMapKey,
							PutSetExceptionUtils.attClassDataValueTOPersonSch(excpAttClassBOList));
				}

				if (attClassDiffDataMap.containsKey(attPersonSchDataMapKey)) {
					List<ExcpAttClassBO> excpAttClassBOList = attClassDiffDataMap.get(attPersonSchDataMapKey);
					attPersonSchDataMap.put(attPersonSchDataMapKey,
							PutSetExceptionUtils.attClassDataValueTOPersonSch(excpAttClassBOList));
				}

				if (attClassPersonDataMap.containsKey(attPersonSchDataMapKey)) {
					List<ExcpAttClassBO> excpAttClassBOList = attClassPersonDataMap.get(attPersonSchDataMapKey);
					attPersonSchDataMap.put(attPersonSchDataMapKey,
							PutSetExceptionUtils.attClassDataValueTOPersonSch(excpAttClassBOList));
				}

				// Holidays are keyed by date alone, so they apply to every person. A placeholder
				// day always takes the holiday list; any other day takes it only when the first
				// record's overtime remark is not 2.
				if (attHolidayDataMap.containsKey(attPersonSchDataMapKeyOfDate)) {
					List<AttPersonSchBO> attPersonSchBOList = attPersonSchDataMap.get(attPersonSchDataMapKey);
					// An entry always exists at this point because of the placeholder step; only
					// the first record of the list is inspected.
					AttPersonSchBO attPersonSchBO = attPersonSchBOList.get(0);
					String exceptionSchType = attPersonSchBO.getAttExceptionSchType();
					if ("-10".equals(exceptionSchType)) {
						attPersonSchDataMap.put(attPersonSchDataMapKey,
								attHolidayDataMap.get(attPersonSchDataMapKeyOfDate));
					} else {
						Short overtimeRemark = attPersonSchBO.getOvertimeRemark().shortValue();
						if (2 != overtimeRemark) {
							attPersonSchDataMap.put(attPersonSchDataMapKey,
									attHolidayDataMap.get(attPersonSchDataMapKeyOfDate));
						}
					}
				}
			}
		}

		return attPersonSchDataMap;
	}

	/**
	 * Replaces the day's entry only when a temporary schedule exists for that key; otherwise the
	 * group or department result stays as it is.
	 */
	private void tempSchChange(Map<String, List<AttPersonSchBO>> attPersonSchDataMap, String attPersonSchDataMapKey,
			String attTempSchKey, Map<String, List<AttPersonSchBO>> attPersonTempSchDataMap) {
		List<AttPersonSchBO> attPersonSchDataMapValue = null;
		if (attPersonTempSchDataMap.containsKey(attTempSchKey)) {
			attPersonSchDataMapValue = attPersonTempSchDataMap.get(attTempSchKey);
			attPersonSchDataMap.put(attPersonSchDataMapKey, deepClone(attPersonSchDataMapValue));
		}
	}

	/**
	 * For a person with a group, the group's schedule for the day wins and the department's is the
	 * fallback; without a group, only the department is checked. If neither matches, no entry is
	 * written.
	 */
	private void groupSchFirst(Map<String, List<AttPersonSchBO>> attPersonSchDataMap, String groupId,
			String attPersonSchDataMapKey, String attGroupSchKey, String attDeptSchKey,
			Map<String, List<AttPersonSchBO>> initAttGroupSchMap, Map<String, List<AttPersonSchBO>> initAttDeptSchMap) {
		List<AttPersonSchBO> attPersonSchDataMapValue = null;
		if (!"-1".equals(groupId)) {
			if (initAttGroupSchMap.containsKey(attGroupSchKey)) {
				attPersonSchDataMapValue = initAttGroupSchMap.get(attGroupSchKey);
				attPersonSchDataMap.put(attPersonSchDataMapKey, deepClone(attPersonSchDataMapValue));
			} else if (initAttDeptSchMap.containsKey(attDeptSchKey)) {
				attPersonSchDataMapValue = initAttDeptSchMap.get(attDeptSchKey);
				attPersonSchDataMap.put(attPersonSchDataMapKey, deepClone(attPersonSchDataMapValue));
			}
		} else if (initAttDeptSchMap.containsKey(attDeptSchKey)) {
			attPersonSchDataMapValue = initAttDeptSchMap.get(attDeptSchKey);
			attPersonSchDataMap.put(attPersonSchDataMapKey, deepClone(attPersonSchDataMapValue));
		}
	}

	/**
	 * The department's schedule wins; the group's is used only when the department has none and
	 * the person has a group.
	 */
	private void deptSchFirst(Map<String, List<AttPersonSchBO>> attPersonSchDataMap, String groupId,
			String attPersonSchDataMapKey, String attGroupSchKey, String attDeptSchKey,
			Map<String, List<AttPersonSchBO>> initAttGroupSchMap, Map<String, List<AttPersonSchBO>> initAttDeptSchMap) {
		List<AttPersonSchBO> attPersonSchDataMapValue = null;
		if (initAttDeptSchMap.containsKey(attDeptSchKey)) {
			attPersonSchDataMapValue = initAttDeptSchMap.get(attDeptSchKey);
			attPersonSchDataMap.put(attPersonSchDataMapKey, deepClone(attPersonSchDataMapValue));
		} else if (!"-1".equals(groupId)) {
			if (initAttGroupSchMap.containsKey(attGroupSchKey)) {
				attPersonSchDataMapValue = initAttGroupSchMap.get(attGroupSchKey);
				attPersonSchDataMap.put(attPersonSchDataMapKey, deepClone(attPersonSchDataMapValue));
			}
		}
	}

	/**
	 * Creates a new AttPersonSchBO for each record, copies its properties into it and gives it a
	 * time slot list built with copyListProperties, so the caller's entry holds its own record
	 * objects rather than the shared map's.
	 */
	private List<AttPersonSchBO> deepClone(List<AttPersonSchBO> attPersonSchDataMapValue) {
		List<AttPersonSchBO> newAttPersonSchDataMapValue = new ArrayList<AttPersonSchBO>();
		attPersonSchDataMapValue.forEach(v -> {
			AttPersonSchBO newR = ModelUtil.copyProperties(v, new AttPersonSchBO());
			newR.setAttTimeSlotArray(ModelUtil.copyListProperties(v.getAttTimeSlotArray(), AttTimeSlotBO.class));
			newAttPersonSchDataMapValue.add(newR);
		});
		return newAttPersonSchDataMapValue;
	}
}

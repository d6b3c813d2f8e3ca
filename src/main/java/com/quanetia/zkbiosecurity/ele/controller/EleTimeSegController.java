/*
 * Serves the pages and JSON endpoints for weekly time segments, where each record holds up to
 * three start/end slots for every weekday and for three holiday types. Page, save, list, delete
 * and lookup requests go to EleTimeSegService, and paged results become a grid through GridUtil.
 * Most of the logic is in dataValid, which checks each day in turn through checkTimeseg, which
 * itself calls checkStartEndTime for each start/end pair. It returns the first localized error, or
 * the text "true" when every day passes. Validation and saving are separate requests, since save
 * never calls dataValid.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleTimeSegRemote;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleTimeSegController extends BaseController implements EleTimeSegRemote {
	private final int maxTimeSegCount = 255;

	@Autowired
	private EleTimeSegService eleTimeSegService;

	@Override
	@RequiresPermissions("ele:timeSeg")
	public ModelAndView index() {
		return new ModelAndView("ele/timeSeg/eleTimeSeg");
	}

	/**
	 * With a non-blank id, the stored segment is put on the request as "item" so the form opens
	 * filled in for editing. With a null or blank id, no lookup happens and the same view opens
	 * empty for adding.
	 */
	@Override
	@RequiresPermissions({ "ele:timeSeg:add", "ele:timeSeg:edit" })
	public ModelAndView edit(final String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", eleTimeSegService.getItemById(id));
		}
		return new ModelAndView("ele/timeSeg/editEleTimeSeg");
	}

	/**
	 * Passes the bound item straight to the service and returns an empty result message run
	 * through I18nUtil. The day-by-day slot checks live in dataValid and are not repeated here.
	 */
	@Override
	@RequiresPermissions({ "ele:timeSeg:add", "ele:timeSeg:edit" })
	@LogRequest(module = "ele_module", object = "common_leftMenu_timeZone",
			opType = "common_op_edit", requestParams = "name", opContent = "common_timeSeg_name")
	public ZKResultMsg save(EleTimeSegItem item) {
		ZKResultMsg res = new ZKResultMsg();
		eleTimeSegService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * Uses the page number and size from BaseController. The condition's own class is handed to
	 * GridUtil.convert so the grid columns follow EleTimeSegItem.
	 */
	@Override
	@RequiresPermissions("ele:timeSeg:refresh")
	public DxGrid list(EleTimeSegItem condition) {
		// 生成Pager对象
		Pager pager = eleTimeSegService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The ids string goes to the service unchanged, so how several ids are split is decided there.
	 */
	@Override
	@RequiresPermissions("ele:timeSeg:del")
	@LogRequest(module = "ele_module", object = "common_leftMenu_timeZone",
			opType = "common_op_del", requestParams = "names", opContent = "common_timeSeg_name")
	public ZKResultMsg del(String ids) {
		eleTimeSegService.deleteByIds(ids);
		// 生成返回对象
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * Querying with a fresh, empty EleTimeSegItem as the condition fetches every segment. Each one
	 * becomes a select option whose value is the id and whose text is the name, kept in the order
	 * the service returns them.
	 */
	@Override
	public ZKResultMsg getAllTimeSeg() {
		List<SelectItem> selectItems = new ArrayList<>();
		SelectItem selectItem = null;
		// 得到所有的时段
		List<EleTimeSegItem> items = this.eleTimeSegService.getByCondition(new EleTimeSegItem());
		for (EleTimeSegItem eleTimeSegItem : items) {
			selectItem = new SelectItem();
			selectItem.setValue(eleTimeSegItem.getId());
			selectItem.setText(eleTimeSegItem.getName());
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}

	@Override
	public boolean isExist(String name) {
		return eleTimeSegService.isExist(name);
	}

	/**
	 * Runs checkTimeseg on Monday through Sunday, then on holiday types 1, 2 and 3, and stops at
	 * the first day that fails. That day's localized message goes into the result data. All twelve
	 * field labels are resolved through I18nUtil before each call, so an error can name the exact
	 * field in the user's language.
	 */
	@Override
	public ZKResultMsg dataValid(EleTimeSegItem eleTimeSegItem) {
		ZKResultMsg resultMsg=new ZKResultMsg();
		// This is the data value sent back when none of the ten days reports an error.
		String result = "true";
		
		// 星期一
		String checkResult = checkTimeseg(eleTimeSegItem.getMondayStart1(), I18nUtil.i18nCode("common_timeSeg_mondayStart1"),
				eleTimeSegItem.getMondayEnd1(), I18nUtil.i18nCode("common_timeSeg_mondayEnd1"),
				eleTimeSegItem.getMondayStart2(), I18nUtil.i18nCode("common_timeSeg_mondayStart2"),
				eleTimeSegItem.getMondayEnd2(), I18nUtil.i18nCode("common_timeSeg_mondayEnd2"),
				eleTimeSegItem.getMondayStart3(), I18nUtil.i18nCode("common_timeSeg_mondayStart3"),
				eleTimeSegItem.getMondayEnd3(),I18nUtil.i18nCode("common_timeSeg_mondayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}

		// 星期二
		checkResult = checkTimeseg(eleTimeSegItem.getTuesdayStart1(), I18nUtil.i18nCode("common_timeSeg_tuesdayStart1"),
				eleTimeSegItem.getTuesdayEnd1(), I18nUtil.i18nCode("common_timeSeg_tuesdayEnd1"),
				eleTimeSegItem.getTuesdayStart2(), I18nUtil.i18nCode("common_timeSeg_tuesdayStart2"),
				eleTimeSegItem.getTuesdayEnd2(), I18nUtil.i18nCode("common_timeSeg_tuesdayEnd2"),
				eleTimeSegItem.getTuesdayStart3(), I18nUtil.i18nCode("common_timeSeg_tuesdayStart3"),
				eleTimeSegItem.getTuesdayEnd3(), I18nUtil.i18nCode("common_timeSeg_tuesdayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}

		// 星期三
		checkResult = checkTimeseg(eleTimeSegItem.getWednesdayStart1(), I18nUtil.i18nCode("common_timeSeg_wednesdayStart1"),
				eleTimeSegItem.getWednesdayEnd1(), I18nUtil.i18nCode("common_timeSeg_wednesdayEnd1"),
				eleTimeSegItem.getWednesdayStart2(), I18nUtil.i18nCode("common_timeSeg_wednesdayStart2"),
				eleTimeSegItem.getWednesdayEnd2(), I18nUtil.i18nCode("common_timeSeg_wednesdayEnd2"),
				eleTimeSegItem.getWednesdayStart3(), I18nUtil.i18nCode("common_timeSeg_wednesdayStart3"),
				eleTimeSegItem.getWednesdayEnd3(), I18nUtil.i18nCode("common_timeSeg_wednesdayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}

		// 星期四
		checkResult = checkTimeseg(eleTimeSegItem.getThursdayStart1(), I18nUtil.i18nCode("common_timeSeg_thursdayStart1"),
				eleTimeSegItem.getThursdayEnd1(), I18nUtil.i18nCode("common_timeSeg_thursdayEnd1"),
				eleTimeSegItem.getThursdayStart2(), I18nUtil.i18nCode("common_timeSeg_thursdayStart2"),
				eleTimeSegItem.getThursdayEnd2(), I18nUtil.i18nCode("common_timeSeg_thursdayEnd2"),
				eleTimeSegItem.getThursdayStart3(), I18nUtil.i18nCode("common_timeSeg_thursdayStart3"),
				eleTimeSegItem.getThursdayEnd3(), I18nUtil.i18nCode("common_timeSeg_thursdayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}

		// 星期五
		checkResult = checkTimeseg(eleTimeSegItem.getFridayStart1(), I18nUtil.i18nCode("common_timeSeg_fridayStart1"),
				eleTimeSegItem.getFridayEnd1(), I18nUtil.i18nCode("common_timeSeg_fridayEnd1"),
				eleTimeSegItem.getFridayStart2(), I18nUtil.i18nCode("common_timeSeg_fridayStart2"),
				eleTimeSegItem.getFridayEnd2(), I18nUtil.i18nCode("common_timeSeg_fridayEnd2"),
				eleTimeSegItem.getFridayStart3(), I18nUtil.i18nCode("common_timeSeg_fridayStart3"),
				eleTimeSegItem.getFridayEnd3(), I18nUtil.i18nCode("common_timeSeg_fridayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}

		// 星期六
		checkResult = checkTimeseg(eleTimeSegItem.getSaturdayStart1(), I18nUtil.i18nCode("common_timeSeg_saturdayStart1"),
				eleTimeSegItem.getSaturdayEnd1(), I18nUtil.i18nCode("common_timeSeg_saturdayEnd1"),
				eleTimeSegItem.getSaturdayStart2(), I18nUtil.i18nCode("common_timeSeg_saturdayStart2"),
				eleTimeSegItem.getSaturdayEnd2(), I18nUtil.i18nCode("common_timeSeg_saturdayEnd2"),
				eleTimeSegItem.getSaturdayStart3(), I18nUtil.i18nCode("common_timeSeg_saturdayStart3"),
				eleTimeSegItem.getSaturdayEnd3(), I18nUtil.i18nCode("common_timeSeg_saturdayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}

		// 星期日
		checkResult = checkTimeseg(eleTimeSegItem.getSundayStart1(), I18nUtil.i18nCode("common_timeSeg_sundayStart1"),
				eleTimeSegItem.getSundayEnd1(), I18nUtil.i18nCode("common_timeSeg_sundayEnd1"),
				eleTimeSegItem.getSundayStart2(), I18nUtil.i18nCode("common_timeSeg_sundayStart2"),
				eleTimeSegItem.getSundayEnd2(), I18nUtil.i18nCode("common_timeSeg_sundayEnd2"),
				eleTimeSegItem.getSundayStart3(), I18nUtil.i18nCode("common_timeSeg_sundayStart3"),
				eleTimeSegItem.getSundayEnd3(), I18nUtil.i18nCode("common_timeSeg_sundayEnd3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}
			// 节假日1
		checkResult = checkTimeseg(eleTimeSegItem.getHolidayType1Start1(), I18nUtil.i18nCode("common_timeSeg_holidaytype1Start1"),
				eleTimeSegItem.getHolidayType1End1(), I18nUtil.i18nCode("common_timeSeg_holidaytype1End1"),
				eleTimeSegItem.getHolidayType1Start2(), I18nUtil.i18nCode("common_timeSeg_holidaytype1Start2"),
				eleTimeSegItem.getHolidayType1End2(), I18nUtil.i18nCode("common_timeSeg_holidaytype1End2"),
				eleTimeSegItem.getHolidayType1Start3(), I18nUtil.i18nCode("common_timeSeg_holidaytype1Start3"),
				eleTimeSegItem.getHolidayType1End3(), I18nUtil.i18nCode("common_timeSeg_holidaytype1End3"));

		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}
		// 节假日2
		checkResult = checkTimeseg(eleTimeSegItem.getHolidayType2Start1(), I18nUtil.i18nCode("common_timeSeg_holidaytype2Start1"),
				eleTimeSegItem.getHolidayType2End1(), I18nUtil.i18nCode("common_timeSeg_holidaytype2End1"),
				eleTimeSegItem.getHolidayType2Start2(), I18nUtil.i18nCode("common_timeSeg_holidaytype2Start2"),
				eleTimeSegItem.getHolidayType2End2(), I18nUtil.i18nCode("common_timeSeg_holidaytype2End2"),
				eleTimeSegItem.getHolidayType2Start3(), I18nUtil.i18nCode("common_timeSeg_holidaytype2Start3"),
				eleTimeSegItem.getHolidayType2End3(), I18nUtil.i18nCode("common_timeSeg_holidaytype2End3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}
		// 节假日3
		checkResult = checkTimeseg(eleTimeSegItem.getHolidayType3Start1(), I18nUtil.i18nCode("common_timeSeg_holidaytype3Start1"),
				eleTimeSegItem.getHolidayType3End1(), I18nUtil.i18nCode("common_timeSeg_holidaytype3End1"),
				eleTimeSegItem.getHolidayType3Start2(), I18nUtil.i18nCode("common_timeSeg_holidaytype3Start2"),
				eleTimeSegItem.getHolidayType3End2(), I18nUtil.i18nCode("common_timeSeg_holidaytype3End2"),
				eleTimeSegItem.getHolidayType3Start3(), I18nUtil.i18nCode("common_timeSeg_holidaytype3Start3"),
				eleTimeSegItem.getHolidayType3End3(), I18nUtil.i18nCode("common_timeSeg_holidaytype3End3"));
		if (checkResult != null) {
			resultMsg.setData(checkResult);
			return I18nUtil.i18nMsg(resultMsg);
		}
		resultMsg.setData(result);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * Checks one day's three slots. First, each start/end pair must be in order. Then the slots
	 * must be filled from the first one onward without gaps. Finally, each filled slot must start
	 * strictly after the previous slot ends. The method returns the first localized error it
	 * finds, or null when the day is valid.
	 */
	private String checkTimeseg(String start1, String start1Vname, String end1, String end1Vname, String start2,
			String start2Vname, String end2, String end2Vname, String start3, String start3Vname, String end3,
			String end3Vname) {
		// 起始时间是否大于或等于结束时间的判断
		String checkResult = checkStartEndTime(start1, start1Vname, end1, end1Vname);
		if (checkResult != null) {
			return checkResult;
		}

		checkResult = checkStartEndTime(start2, start2Vname, end2, end2Vname);
		if (checkResult != null) {
			return checkResult;
		}

		checkResult = checkStartEndTime(start3, start3Vname, end3, end3Vname);
		if (checkResult != null) {
			return checkResult;
		}

		// Slot 1 counts as unused only when both values are exactly "00:00", because this is a
		// text comparison. In that case every later field must also be "00:00", and fillError1
		// names the first one that is not.
		if (start1.equals("00:00") && end1.equals("00:00")) {
			if (!start2.equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError1", start2Vname);
			}
			if(!end2.equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError1", end2Vname);
			}
			if(!start3.equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError1", start3Vname);
			}
			if(!end3.equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError1", end3Vname);
			}
		}
		else if(start2.toString().equals("00:00") && end2.toString().equals("00:00")) {
			// Reached when slot 1 is in use but slot 2 is "00:00"–"00:00". Slot 3 must then be
			// empty too, otherwise fillError2 names its first non-zero field.
			if(!start3.toString().equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError2", start3Vname);
			}
			if(!end3.toString().equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError2", end3Vname);
			}
		}else {
			// Slots 1 and 2 are both in use here. For example, 08:00–12:00 followed by 12:00–18:00
			// fails, because start2 is not later than end1. Moving start2 to 12:01 lets it pass.
			Date start2Time = DateUtil.stringToDate(start2, DateUtil.DateStyle.HH_MM);
			Date end1Time = DateUtil.stringToDate(end1, DateUtil.DateStyle.HH_MM);
			if (start2Time.getTime() <= end1Time.getTime()) {
				return I18nUtil.i18nCode("common_timeSeg_fillError3", start2Vname, end1Vname);
			}
			//第三个时段不为空必须大于第二个时段
			if(!end3.equals("00:00")) {
				// Slot 3 is compared with slot 2 only when its end is not "00:00", and then it
				// must start strictly after end2.
				Date start3Time = DateUtil.stringToDate(start3, DateUtil.DateStyle.HH_MM);
				Date end2Time = DateUtil.stringToDate(end2, DateUtil.DateStyle.HH_MM);
				if (start3Time.getTime() <= end2Time.getTime()) {
					return I18nUtil.i18nCode("common_timeSeg_fillError3", start3Vname, end2Vname);
				}
			}
		}

		return null;
	}

	/**
	 * Both values are parsed with the HH_MM style, so the comparison stays within one day. A start
	 * later than its end gives fillError4, for example 09:00–08:00. Equal times give fillError5,
	 * for example 08:00–08:00. The one exception is "00:00"–"00:00", which returns null because it
	 * marks an unused slot.
	 */
	private String checkStartEndTime(String startTime, String startVname, String endTime, String endVname) {
		Date startDate = DateUtil.stringToDate(startTime, DateUtil.DateStyle.HH_MM);
		Date endDate = DateUtil.stringToDate(endTime, DateUtil.DateStyle.HH_MM);
		if (startDate.getTime() > endDate.getTime()) {
			return I18nUtil.i18nCode("common_timeSeg_fillError4", startVname, endVname);
		} else if (startDate.getTime() == endDate.getTime()) {
			// The text, not the parsed time, decides whether an equal pair is the empty marker.
			if (!startTime.toString().equals("00:00")) {
				return I18nUtil.i18nCode("common_timeSeg_fillError5", startVname, endVname);
			}
		}
		return null;
	}

	/**
	 * Returns whatever list the service builds, wrapped in the result message without changing it.
	 */
	@Override
	public ZKResultMsg getTimeSegList() {
		return new ZKResultMsg(this.eleTimeSegService.getTimeSegList());
	}
}

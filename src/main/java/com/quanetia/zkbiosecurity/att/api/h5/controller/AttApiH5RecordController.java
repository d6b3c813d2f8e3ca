/*
 * Serves seven read endpoints under /api/v1/att for one person's attendance: day info, a paged
 * list, the sign-in list, a month report, day detail, valid cards for a day and the shift
 * calendar. The GET methods take customerId and a date from request params, reject a blank
 * customerId and check the date with ValidatorsUtils.isDate or isMonth, depending on whether a day
 * or a month is wanted. They then delegate to AttApiH5RecordService and localise with I18nUtil.
 * The paged method reads a raw JSONObject and localises its ZKPageResultMsg with I18nMsgUtil
 * instead.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttSignInItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5RecordService;
import com.quanetia.zkbiosecurity.att.util.I18nMsgUtil;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 考勤Controller类
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5RecordController {
	/**
	 * 服务接口
	 */
	@Autowired
	private AttApiH5RecordService attApiRecordH5Service;

	/**
	 * 获取考勤数据
	 *
	 * @param customerId
	 * @param date
	 * @return
	 */
	@RequestMapping(path = "/getAttendanceInfo", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getAttendanceInfo(@RequestParam(name = "customerId") String customerId,
			@RequestParam(name = "date") String date) {
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			// customerId is a required param, so Spring rejects it when absent; this check catches
			// an empty or whitespace-only value.
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}

		// 参数校验年月日
		if (!ValidatorsUtils.isDate(date)) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}

		// 返回结果
		return I18nUtil.i18nMsg(attApiRecordH5Service.getAttendanceInfo(customerId, date));
	}

	/**
	 * 获取考勤数据,分页
	 *
	 * @param data
	 * @return
	 */
	@RequestMapping(path = "/getAttendancePage", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getAttendancePage(@RequestBody JSONObject data) {
		// JSONObject getters return null for absent keys, so a missing customerId reaches the
		// service as null; this method makes no blank check on it.
		String customerId = data.getString("customerId");
		String date = data.getString("date");
		// getInteger converts numeric values, so a string "2" becomes 2, and it yields null when
		// the key is absent.
		Integer page = data.getInteger("page");
		Integer pageSize = data.getInteger("pageSize");

		// 参数校验年月日
		if (!ValidatorsUtils.isDate(date)) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}
		// Only absence is rejected; zero or negative page and pageSize values pass through to the
		// service.
		if (page == null || pageSize == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}

		return I18nMsgUtil.i18nMsg(attApiRecordH5Service.getAttendancePage(customerId, date, page, pageSize));
	}

	/**
	 * 获取签到列表
	 * 
	 * @param appAttSignInItem
	 * @return
	 */
	@RequestMapping(path = "/getSignInList", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getSignInList(@RequestBody AppAttSignInItem appAttSignInItem) {
		// Here the values come from the body instead of request params, so missing fields arrive
		// as null; a null customerId fails the blank check below.
		String customerId = appAttSignInItem.getCustomerId();
		String date = appAttSignInItem.getDate();
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}

		// 参数校验年月日
		if (!ValidatorsUtils.isDate(date)) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}

		// 返回结果
		return I18nUtil.i18nMsg(attApiRecordH5Service.getSignInList(appAttSignInItem));
	}

	/**
	 * 获取月考勤报表
	 *
	 * @param customerId
	 * @param date
	 * @return
	 */
	@RequestMapping(path = "/getMonthReport", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getMonthReport(@RequestParam(name = "customerId") String customerId,
			@RequestParam(name = "date") String date) {
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}

		// 参数校验年月
		if (!ValidatorsUtils.isMonth(date)) {
			// This is a month-level endpoint, so date is checked with isMonth instead of isDate.
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}

		// 返回结果
		return I18nUtil.i18nMsg(attApiRecordH5Service.getMonthReport(customerId, date));
	}

	/**
	 * 获取日考勤详情数据
	 *
	 * @param customerId
	 * @param date
	 * @return
	 */
	@RequestMapping(path = "/getDayDetailReport", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getDayDetailReport(@RequestParam(name = "customerId") String customerId,
			@RequestParam(name = "date") String date) {
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// 参数校验年月日
		if (!ValidatorsUtils.isDate(date)) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}
		// 返回结果
		return I18nUtil.i18nMsg(attApiRecordH5Service.getDayDetailReport(customerId, date));
	}

	/**
	 * 获取人员指定日期的有效卡
	 * 
	 * @param customerId
	 * @param date
	 * @return
	 */
	@RequestMapping(path = "/getDayValidCard", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getDayValidCard(@RequestParam(name = "customerId") String customerId,
			@RequestParam(name = "date") String date) {
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// 参数校验年月日
		if (!ValidatorsUtils.isDate(date)) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}
		// 返回结果
		return I18nUtil.i18nMsg(attApiRecordH5Service.getDayValidCard(customerId, date));
	}

	/**
	 * 获取轮班月历
	 *
	 * @param customerId
	 * @param schDate
	 * @return
	 */
	@RequestMapping(path = "/getAttCalendar", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getAttCalendar(@RequestParam(name = "customerId") String customerId,
			@RequestParam(name = "schDate") String schDate) {
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}

		// 参数校验年月
		if (!ValidatorsUtils.isMonth(schDate)) {
			// The calendar is fetched per month, so schDate must pass isMonth. The param is named
			// schDate, not date as in the other GET methods here.
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}

		// 返回结果
		return I18nUtil.i18nMsg(attApiRecordH5Service.getAttCalendar(customerId, schDate));
	}

}

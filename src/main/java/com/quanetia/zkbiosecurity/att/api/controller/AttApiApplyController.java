/*
 * Exposes REST endpoints for attendance applications: working out an applied duration, listing
 * leave types, submitting sign, overtime and leave requests, and uploading a leave image. Each
 * POST method checks the JSON body's required fields in a fixed order. It returns code -1 with a
 * localized message at the first failure, and only then delegates to AttApiService, whose result
 * is passed back unchanged. The leave-type list takes no input and delegates directly.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyLeaveImageItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyLeaveItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyOvertimeItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplySignItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTimeLongItem;
import com.quanetia.zkbiosecurity.att.service.AttApiService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/attApply")
@Api(tags = "AttApply", description = "att apply")
public class AttApiApplyController {

	private static final Logger log = LoggerFactory.getLogger(AttApiApplyController.class);
	@Autowired
	private AttApiService attApiService;


	/**
	 * Checks run in order (pin, leave type, start, end, then start before end), so a caller
	 * missing several fields learns only about the first.
	 */
	@ResponseBody
	@RequestMapping(value = "/getApplyTimeLong", method = RequestMethod.POST, produces = "application/json")
	@ApiOperation(value = "Apply Time", notes = "Apply Time", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = {"personPin", "leaveTypeNo", "startDatetime", "endDatetime"})
	public ApiResultMessage getApplyTimeLong(@RequestBody AttApiApplyTimeLongItem attApiApplyTimeLongItem){

		if(StringUtils.isBlank(attApiApplyTimeLongItem.getPersonPin())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "personPin"));
		}

		if(StringUtils.isBlank(attApiApplyTimeLongItem.getLeaveTypeNo())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "leaveTypeNo"));
		}

		if(StringUtils.isBlank(attApiApplyTimeLongItem.getStartDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "startDatetime"));
		}

		if(StringUtils.isBlank(attApiApplyTimeLongItem.getEndDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "endDatetime"));
		}

		// This is a plain string comparison, so it orders datetimes correctly only when both share
		// one fixed-width format. For example, "9:00" compares greater than "10:00". Equal values
		// are rejected as well, so a zero-length span never reaches the service.
		if (attApiApplyTimeLongItem.getStartDatetime().compareTo(attApiApplyTimeLongItem.getEndDatetime()) >= 0) {
			return ApiResultMessage.message(-1,I18nUtil.i18nCode("att_api_startDateGeEndDate"));
		}

		return attApiService.getApplyTimeLong(attApiApplyTimeLongItem);
	}

	@ApiOperation(value = "Get LeaveType List", notes = "Get LeaveType List", response = ApiResultMessage.class)
	@RequestMapping(value = "/getLeaveTypeList", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	@ApiLogRequest
	public ApiResultMessage getLeaveTypeList() {
		// No input to validate; the service's result is returned unchanged.
		return attApiService.getLeaveTypeList();
	}

	@ResponseBody
	@RequestMapping(value = "/applySign", method = RequestMethod.POST, produces = "application/json")
	@ApiOperation(value = "Apply Sign", notes = "Apply Sign", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = {"personPin", "signDatetime"})
	public ApiResultMessage applySign(@RequestBody AttApiApplySignItem attApiApplySignItem){
		if(StringUtils.isBlank(attApiApplySignItem.getPersonPin())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "personPin"));
		}

		// Only presence is checked here; the sign time's format is left to the service.
		if(StringUtils.isBlank(attApiApplySignItem.getSignDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "signDatetime"));
		}

		return attApiService.applySign(attApiApplySignItem);
	}

	@ResponseBody
	@RequestMapping(value = "/applyOvertime", method = RequestMethod.POST, produces = "application/json")
	@ApiOperation(value = "Apply Overtime", notes = "Apply Overtime", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = {"personPin", "startDatetime", "endDatetime"})
	public ApiResultMessage applyOvertime(@RequestBody AttApiApplyOvertimeItem attApiApplyOvertimeItem){
		if(StringUtils.isBlank(attApiApplyOvertimeItem.getPersonPin())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "personPin"));
		}

		if(StringUtils.isBlank(attApiApplyOvertimeItem.getStartDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "startDatetime"));
		}

		if(StringUtils.isBlank(attApiApplyOvertimeItem.getEndDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "endDatetime"));
		}

		// Same lexicographic check as in getApplyTimeLong: it needs matching formats and also
		// rejects equal start and end values.
		if (attApiApplyOvertimeItem.getStartDatetime().compareTo(attApiApplyOvertimeItem.getEndDatetime()) >= 0) {
			return ApiResultMessage.message(-1,I18nUtil.i18nCode("att_api_startDateGeEndDate"));
		}

		return attApiService.applyOvertime(attApiApplyOvertimeItem);
	}

	@ResponseBody
	@RequestMapping(value = "/applyLeave", method = RequestMethod.POST, produces = "application/json")
	@ApiOperation(value = "Apply Leave", notes = "Apply Leave", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = {"personPin", "leaveTypeNo", "startDatetime", "endDatetime", "leaveImagePath"})
	public ApiResultMessage applyLeave(@RequestBody AttApiApplyLeaveItem attApiApplyLeaveItem){
		if(StringUtils.isBlank(attApiApplyLeaveItem.getPersonPin())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "personPin"));
		}

		if(StringUtils.isBlank(attApiApplyLeaveItem.getLeaveTypeNo())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "leaveTypeNo"));
		}

		if(StringUtils.isBlank(attApiApplyLeaveItem.getStartDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "startDatetime"));
		}

		if(StringUtils.isBlank(attApiApplyLeaveItem.getEndDatetime())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "endDatetime"));
		}

		// Equal or reversed start and end values are rejected before any image checks run.
		if (attApiApplyLeaveItem.getStartDatetime().compareTo(attApiApplyLeaveItem.getEndDatetime()) >= 0) {
			return ApiResultMessage.message(-1,I18nUtil.i18nCode("att_api_startDateGeEndDate"));
		}

		// The image path list is optional and is checked only when it is not blank.
		String leaveImagePath = attApiApplyLeaveItem.getLeaveImagePath();
		if (StringUtils.isNotBlank(leaveImagePath)) {
			// Paths are comma-separated, and more than four is rejected: "a,b,c,d,e" splits into
			// 5. Because split drops trailing empty strings, "a,b,c,d," counts as 4 and passes.
			String[] imageArray = leaveImagePath.split(",");
			if(imageArray.length > 4) {
				return ApiResultMessage.message(-1,I18nUtil.i18nCode("att_leave_maxFileCount"));

			}

			// The 2000-character limit applies to the whole joined string, commas included, and is
			// checked only after the count.
			if(leaveImagePath.length() > 2000) {
				return ApiResultMessage.message(-1,I18nUtil.i18nCode("att_api_imageLengthNot2000"));
			}
		}

		return attApiService.applyLeave(attApiApplyLeaveItem);
	}

	@ApiOperation(value = "Upload Leave Image", notes = "Upload Leave Image", response = ApiResultMessage.class)
	@RequestMapping(value = "/uploadLeaveImage", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	@ApiLogRequest(requestParams = {"base64Image"})
	public ApiResultMessage uploadLeaveImage(@RequestBody AttApiApplyLeaveImageItem attApiApplyLeaveImageItem) {
		// Only blankness is checked; whether the text is valid Base64 image data is left to the
		// service.
		if(StringUtils.isBlank(attApiApplyLeaveImageItem.getBase64Image())) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull", "base64Image"));
		}

		return attApiService.uploadLeaveImage(attApiApplyLeaveImageItem);
	}
}

/*
 * Serves a paged GET query of capture records, filtered by an optional person pin and date range,
 * with photos included on request. The list handler first runs checkParam, which returns either an
 * error result or null. Only on null does it parse the dates and ask the capture service for one
 * page of items.
 */
package com.quanetia.zkbiosecurity.vms.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiCaptureRecordItem;
import com.quanetia.zkbiosecurity.vms.service.VmsCaptureService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/captureRecord")
@Api(tags = "VmsCaptureRecord", description = "vms capture record")
public class VmsApiCaptureRecordController {

	@Autowired
	private VmsCaptureService vmsCaptureService;
	
	@ResponseBody
	@RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get VmsCaptureRecord List", notes = "Return VmsCaptureRecord List", response = ApiResultMessage.class)
	public ApiResultMessage list( @RequestParam(name="includePhoto") String needPictures,
			@RequestParam(name="personPin", required=false) String personPin,
			@RequestParam(name="startDate", required=false) String startDate,
			@RequestParam(name="endDate", required=false) String endDate,
			@RequestParam(name="pageNo") Integer pageNo,
			@RequestParam(name="pageSize") Integer pageSize
			) {
		
		ApiResultMessage checkParamMessage = checkParam(startDate, endDate, pageNo, pageSize);
		if(checkParamMessage != null) return checkParamMessage;

		Date startTime = null;
		Date endTime = null;
    	// Dates are used only when both are given. If just one is present, neither bounds the
    	// query.
    	if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
    		startTime = DateUtil.stringToDate(startDate);
    		endTime = DateUtil.stringToDate(endDate);
    	}
    	
    	List<VmsApiCaptureRecordItem> vmsApiCaptureRecordItemList = vmsCaptureService.
    	getVmsApiCaptureRecordItem(needPictures, personPin, startTime, endTime, pageNo, pageSize);
    	return ApiResultMessage.successMessage(vmsApiCaptureRecordItemList);
	}
	
	private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {
    	// Codes: -90 for a page number or size of zero or less, and -91 for a size above 1000. A
    	// size of exactly 1000 passes.
    	if(pageNo <= 0 || pageSize <= 0) {
    		return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
    	} else if(pageSize > 1000) {
    		return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
    	} 
    	// The same both-or-neither rule as in list applies. Here the dates are parsed only to
    	// validate them, and list parses them again.
    	if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
    		Date startTime = DateUtil.stringToDate(startDate);
    		Date endTime = DateUtil.stringToDate(endDate);
    		// A null result from the conversion is treated here as an unparsable date and gives
    		// -100.
    		if(startTime == null || endTime == null) {
    			return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
    		}
    		// Only a start strictly after the end fails with -101. Equal times pass.
    		if(startTime.getTime() > endTime.getTime()) {
    			return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
    		}
    	}
		return null;
	}
}

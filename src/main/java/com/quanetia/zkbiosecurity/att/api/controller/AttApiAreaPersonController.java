/*
 * Provides area and area-person endpoints: a paged area list, area lookup by code, and adding or
 * removing people, identified by pins, for an area. Listing, lookup and delete validate input here
 * and return distinct negative codes. Set passes the body straight to the service and turns any
 * thrown exception into a generic -1 error.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiAreaPersonItem;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/attAreaPerson")
@Api(tags = "AttAreaPerson", description = "att area person")
public class AttApiAreaPersonController {

	private static final Logger log = LoggerFactory.getLogger(AttApiAreaPersonController.class);
	
	@Autowired
	private AttAreaPersonService attAreaPersonService;

	@ApiLogRequest(requestParams = {"pageNo","pageSize"})
    @ApiOperation(value = "Get Area List", notes = "Return Area List",response = ApiResultMessage.class)
	@RequestMapping(value = "/area/list", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public ApiResultMessage listArea(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
		// Both values must be positive, otherwise the result is -90. Within that range a page size
		// above 1000 gives -91. For example, pageNo=1 with pageSize=1001 gets -91, while pageNo=0
		// gets -90 whatever the size.
		if(pageNo > 0 && pageSize > 0) {
			if(pageSize > 1000) {
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
			}
			List<AuthApiAreaItem> apiBaseAreas = attAreaPersonService.getApiAreaList(pageNo, pageSize);
			return ApiResultMessage.successMessage(apiBaseAreas);
		}
		return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
	}

	@ApiLogRequest(requestParams = {"code"})
    @ApiOperation(value = "Get Area By Code", notes = "Return Area",response = ApiResultMessage.class)
    @RequestMapping(value = "/area/get/{code}", method = {RequestMethod.GET}, produces = "application/json")
    @ResponseBody
	public ApiResultMessage getArea(@PathVariable String code) {
		// A code made only of whitespace also counts as blank and is rejected with -83.
		if(StringUtils.isBlank(code)) {
			return ApiResultMessage.message(-83, I18nUtil.i18nCode("att_api_areaCodeNotNull"));
		}

		// Whatever the service returns, including no item, is wrapped as a success.
		AuthApiAreaItem attApiAreaItem = attAreaPersonService.getApiAreaByCode(code);
		return ApiResultMessage.successMessage(attApiAreaItem);
	}

	@ApiLogRequest(requestParams = {"code", "pins"})
	@ApiOperation(value = "Set Area Person", notes = "Set Area Person",response = ApiResultMessage.class)
	@RequestMapping(value = "/set", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ApiResultMessage setAreaPerson(@RequestBody AttApiAreaPersonItem areaPerson) {

		// Set applies no validation of its own; the service builds the result, and any exception
		// is logged and reported as a generic program error.
		ApiResultMessage rs = null;
		try {
			rs = attAreaPersonService.addApiAreaPerson(areaPerson);
		}catch(Exception e) {
			log.error("api attAreaPerson/set error ",e);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}


	@ApiLogRequest(requestParams = {"code", "pins"})
	@ResponseBody
	@RequestMapping(value = "/delete", method = RequestMethod.POST, produces = "application/json")
	@ApiOperation(value = "Delete Area Person", notes = "Delete Area Person",response = ApiResultMessage.class)
	public ApiResultMessage delAreaPerson(@RequestBody AttApiAreaPersonItem areaPerson) {
		// Checks run in order: blank code gives -83, a null or empty pin list gives -81, and more
		// than 500 pins gives -82. Exactly 500 pins are accepted.
		if(StringUtils.isBlank(areaPerson.getCode())) {
			return ApiResultMessage.message(-83, I18nUtil.i18nCode("att_api_areaCodeNotNull"));
		}
		if(areaPerson.getPins() == null || areaPerson.getPins().isEmpty()) {
			return ApiResultMessage.message(-81, I18nUtil.i18nCode("att_api_pinsNotNull"));
		}

		if(areaPerson.getPins().size() > 500) {
			return ApiResultMessage.message(-82, I18nUtil.i18nCode("att_api_pinsOverSize"));
		}

		return attAreaPersonService.delApiAreaPerson(areaPerson);
	}
}

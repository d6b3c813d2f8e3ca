/*
 * Serves access devices over /api/device. The query endpoints turn each stored AccDeviceItem into
 * an AccApiDeviceItem and add its current connect state, which comes from a separate getStatus
 * call. The command endpoints (reboot, time sync, enable, disable) hand the serial number string
 * to AccApiDeviceService and return its ApiResultMessage unchanged. Those command calls are
 * wrapped so that any exception is logged and replaced by code -1. The query endpoints check their
 * own inputs and return -1, -90 or -91 directly.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiDeviceItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccApiDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/device")
@Api(tags = "AccDevice", description = "acc device")
public class AccApiDeviceController {
	private static final Logger log = LoggerFactory.getLogger(AccApiDeviceController.class);

	@Autowired
	private AccDeviceService accDeviceService;
	@Autowired
	private AccApiDeviceService accApiDeviceService;
	/**
	 * 根据序列号获取设备
	 * @param sn
	 * @return
	 */
	@ApiOperation(value = "Get Acc Device Info By Sn", notes = "Return Acc Device Object", response = ApiResultMessage.class)
	@RequestMapping(value = "/getAcc", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ApiResultMessage getBySn(@RequestParam(name = "sn") String sn){
		ApiResultMessage rs = ApiResultMessage.successMessage();
		// A null item means no device has that serial number, which gives code -1 with the
		// acc_api_devSnNoExist message.
		AccDeviceItem accDeviceItem = accDeviceService.getItemByDevSn(sn);
		if(accDeviceItem != null) {
			AccApiDeviceItem accApiDeviceItem = AccApiDeviceItem.createAccDevice(accDeviceItem);
			// The connect state is not copied from the stored item by createAccDevice. It is
			// looked up by the item's own sn each time.
			accApiDeviceItem.setConnectState(accDeviceService.getStatus(accDeviceItem.getSn()));
			rs.setData(accApiDeviceItem);
			return rs;
		}else {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("acc_api_devSnNoExist"));
		}
	}


	/**
	 * 设备列表
	 * @param pageNo 页码
	 * @param pageSize 一页个数
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/accList", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "Get Acc Devices", notes = "Return Acc Device List", response = ApiResultMessage.class)
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
	})
	public ApiResultMessage list(@RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
		List<AccApiDeviceItem> accApiDeviceItemList = Lists.newArrayList();
		// pageNo and pageSize must both be above zero, or the request returns -90. The 1000 cap is
		// checked only after that, so pageSize 1001 gives -91 while pageSize 0 gives -90.
		if (pageNo > 0 && pageSize > 0) {
			if (pageSize > 1000){
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
			}
			// The API page number is reduced by one before the service call: pageNo 1 asks for
			// index 0, and pageNo 3 with pageSize 20 asks for index 2.
			List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemsByPage(new AccDeviceItem(), pageNo - 1, pageSize).getData();
			// An empty page still returns success, with an empty list as data.
			if(!accDeviceItemList.isEmpty()) {
				accDeviceItemList.forEach(accDeviceItem -> {
					AccApiDeviceItem m = AccApiDeviceItem.createAccDevice(accDeviceItem);
					// getStatus is called once for each device on the page, so a full page of 1000
					// makes 1000 status lookups.
					m.setConnectState(accDeviceService.getStatus(accDeviceItem.getSn()));
					accApiDeviceItemList.add(m);
				});
			}
			return ApiResultMessage.successMessage(accApiDeviceItemList);
		} else {
			return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
		}
	}
	/**
	 * 重启设备
	 * @param sn
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/rebootDevice", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "Reboot Acc Device", notes = "Reboot an acc device", response = ApiResultMessage.class)
	public ApiResultMessage rebootDevice(@RequestParam(name = "sn") String sn) {
		// Whatever code the service puts in its result, success or failure, is returned to the
		// caller unchanged.
		ApiResultMessage rs = null;
		try{
			rs = accApiDeviceService.rebootDevice(sn);
		}catch (Exception ex){
			log.error("/api/device/rebootDevice api error ", ex);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}

	/**
	 * 校准时间
	 * @param sn
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/syncTime", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "Sync Acc Device Time", notes = "Sync an acc device time", response = ApiResultMessage.class)
	public ApiResultMessage synAccDeviceTime(@RequestParam("sn") String sn) {
		ApiResultMessage rs;
		try {
			// Like the reboot endpoint, this returns the service's own result and maps only thrown
			// exceptions to -1.
			rs = accApiDeviceService.syncTime(sn);
		} catch (Exception ex) {
			log.error("/api/accDevice/syncTime api error ", ex);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}

	/**
	 * Enable and disable share enOrDisAccDevice and differ only in the AccConstants flag. The sns
	 * string is passed whole, and how the service reads it is left to that service.
	 */
	@ResponseBody
	@RequestMapping(value = "/enableDevice", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "Enable Acc Device", notes = "Enable acc devices", response = ApiResultMessage.class)
	public ApiResultMessage enableAccDevice(@RequestParam("sns") String sns) {
		ApiResultMessage rs;
		try{
			rs = accApiDeviceService.enOrDisAccDevice(sns, AccConstants.API_ENABLED);
		} catch (Exception ex){
			log.error("/api/accDevice/enableDevice api error ", ex);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}

		return rs;
	}

	@ResponseBody
	@RequestMapping(value = "/disableDevice", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "Disable Acc Device", notes = "Disable acc devices", response = ApiResultMessage.class)
	public ApiResultMessage disableDevice(@RequestParam("sns") String sns) {
		ApiResultMessage rs;
		try {
			// API_DISABLED is the only difference from the enable call. Errors are handled the
			// same way, by logging and returning -1.
			rs = accApiDeviceService.enOrDisAccDevice(sns, AccConstants.API_DISABLED);
		} catch (Exception ex) {
			log.error("/api/accDevice/disableDevice api error ", ex);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}
}

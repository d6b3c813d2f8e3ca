/*
 * Exposes two JSON endpoints for parking channels. One opens a channel's gate for an optional
 * license plate, and the other returns a page of channels. Both build an ApiResultMessage whose
 * code is 0 on success and negative on failure, with messages resolved through I18nUtil. Any
 * exception is logged and turned into code -1 with a generic program-error message. Opening a gate
 * first confirms through ParkChannelService that the channel exists, then passes a
 * ParkCheckOutInfo to ParkRecordoutService.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiChannelItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiOpenGateItem;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;

import io.swagger.annotations.Api;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Api-parkChannel-Controller
 *
 */
@Controller
@RequestMapping(value = "/api/parkChannel")
@Api(tags = "ParkChannel", description = "parkChannel operation")
public class ParkApiChannelController {

	private static final Logger log = LoggerFactory.getLogger(ParkApiChannelController.class);

	@Autowired
	private ParkChannelService parkChannelService;

	@Autowired
	private ParkRecordoutService parkRecordoutService;

	@ResponseBody
	@RequestMapping(value = "/openGate", method = RequestMethod.POST, produces = {
			MediaType.APPLICATION_JSON_VALUE
	})
	public ApiResultMessage openChannelGate( @RequestBody ParkApiOpenGateItem item) {
		ApiResultMessage rs = new ApiResultMessage();
		try {
			// A blank channel id is rejected before any lookup and returns -1 with a localized
			// message.
			if (StringUtils.isBlank(item.getChannelId())) {
				return ApiResultMessage.message(-1, I18nUtil.i18nCode("park_channel_id_not_null"));
			}
			ParkChannelItem channel = parkChannelService.getItemById(item.getChannelId());
			// A channel that is found but has a blank id is treated the same as a missing channel.
			if (null == channel || StringUtils.isBlank(channel.getId())) {
				return ApiResultMessage.message(-1, I18nUtil.i18nCode("park_channel_not_exist"));
			}
			ParkCheckOutInfo info = new ParkCheckOutInfo();
			info.setParkChannelId(item.getChannelId());
			// The plate is copied without a check, so it may be null or blank here; only the
			// channel id is validated.
			info.setLicense(item.getLicensePlate());
			ZKResultMsg msg = parkRecordoutService.openGateByChannelId(info);
			if (msg.isSuccess()) {
				rs.setCode(0);
			}else {
				rs.setCode(-1);
			}
			// The service's message is used as an i18n key, so the response text is the localized
			// form of whatever key the service returned, whether it succeeded or failed.
			rs.setMessage(I18nUtil.i18nCode(msg.getMsg()));
		} catch (Exception ex) {
			log.error("api parkChannel/openGate error ", ex);
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}

	@ResponseBody
	@RequestMapping(value = "/getChannelList", method = RequestMethod.GET, produces = {
			MediaType.APPLICATION_JSON_VALUE
	})
	public ApiResultMessage getChannelList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
		ApiResultMessage rs = new ApiResultMessage();
		List<ParkApiChannelItem> list = new ArrayList<>();
		try {
			// Both values must be at least 1; for example, pageNo=0 returns -90 before the size
			// limit is checked.
			if (pageNo <= 0 || pageSize <= 0) {
				return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
			}
			if (pageSize > 1000) {
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
			}
			// The API's page number starts at 1, but the service takes a 0-based index, so
			// pageNo=1 with pageSize=20 asks for index 0, the first 20 channels.
			list = parkChannelService.getChannelList(pageNo - 1, pageSize);
		}catch (Exception ex) {
			log.error("api parkChannel/getChannelList error ", ex);
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		// Reached only when validation passed and no exception was thrown; the fetched list
		// becomes the response data.
		rs.setCode(0);
		rs.setData(list);
		return rs;
	}
}

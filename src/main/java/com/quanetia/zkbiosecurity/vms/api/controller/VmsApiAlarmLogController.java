/*
 * Receives alarm log records posted as JSON and passes them to the alarm log service, dropping
 * repeats. A repeat has the same serial number, parameter, alarm type and stop flag as an earlier
 * event, and its time is zero or one unit later. A repeat still gets a success result. The latest
 * time for each key is kept in a static map that every request shares.
 */
package com.quanetia.zkbiosecurity.vms.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiAlarmLogItem;
import com.quanetia.zkbiosecurity.vms.service.VmsApiAlarmLogService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/tokenVmsAlarmLog")
public class VmsApiAlarmLogController {
	private static final Logger log = LoggerFactory.getLogger(VmsApiAlarmLogController.class);
	
	@Autowired
	VmsApiAlarmLogService vmsApiAlarmLogService;
	
	/**
	 * The shown code only adds or overwrites entries here and never removes them.
	 */
	private static Map<String, Integer> multiRequestFilterMap = new ConcurrentHashMap<>();
	ApiResultMessage rs = null;
	
	@RequestMapping(value = "/send", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public ApiResultMessage addVmsAlarmLog(@RequestBody VmsApiAlarmLogItem alarmLogItem) {
		ApiResultMessage rs = null;
		try {
			if (!hasSame(alarmLogItem)) {
				rs = vmsApiAlarmLogService.addAlarmLog(alarmLogItem);
			} else {
				rs = ApiResultMessage.successMessage();
			}
		} catch (Exception e) {
			log.error("api alarm log/send error", e);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}

	/**
	 * Example: the stored time is 100. Time 101 gives a difference of 1 and returns true without
	 * storing anything. Time 102 stores 102 and returns false. A non-numeric time makes parseInt
	 * throw, and the caller reports that as a program error.
	 */
	private boolean hasSame(VmsApiAlarmLogItem alarmLogItem) {
		String eventKey = String.format("%s_%s_%s_%s", alarmLogItem.getSerialNum(),
				alarmLogItem.getParam(), alarmLogItem.getAlarmType(), alarmLogItem.getIsStoped());
		int eventTime = Integer.parseInt(alarmLogItem.getTimeUTC());
		// The check and the put run under one lock, so two identical requests arriving together
		// cannot both pass.
		synchronized (multiRequestFilterMap) {
			if (multiRequestFilterMap.containsKey(eventKey)) {
				Integer lastSameEventTime = multiRequestFilterMap.get(eventKey);
				if ((eventTime - lastSameEventTime) <=1 && (eventTime - lastSameEventTime) >= 0) {
					return true;
				}
			}
			multiRequestFilterMap.put(eventKey, eventTime);
			return false;
		}
	}
	
}
